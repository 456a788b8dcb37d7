package ru.raldeno.fallgamlet.fitness.data;

import java.util.ArrayList;
import java.util.List;

/**
 * Mapper that also maps whole lists: each element goes through getItem, and elements mapped to
 * null are left out of the result.
 */
public abstract class BaseMapper<F, T> implements Mapper<F, T> {

    @Override
    public abstract T getItem(F from);

    /**
     * A null list gives an empty list, never null, and the input order is kept.
     */
    public List<T> getItems(List<F> list) {
        List<T> result = new ArrayList<>();
        if (list == null) {
            return result;
        }
        for (F item : list) {
            T mapped = getItem(item);
            if (mapped != null) {
                result.add(mapped);
            }
        }
        return result;
    }
}
