package ru.raldeno.fallgamlet.fitness.data;

/**
 * Maps one item of type F to one item of type T; an implementation may return null when there is
 * nothing to map to.
 */
public interface Mapper<F, T> {

    /**
     * May return null; BaseMapper.getItems leaves such results out.
     */
    T getItem(F from);

}
