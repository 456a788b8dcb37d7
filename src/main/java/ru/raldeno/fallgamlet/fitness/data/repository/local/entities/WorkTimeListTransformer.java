/*
 * Room type converters that turn a DbWorkTime list into one JSON string with a shared Gson
 * instance and back again, returning null when parsing fails.
 */
package ru.raldeno.fallgamlet.fitness.data.repository.local.entities;

import androidx.room.TypeConverter;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.List;

import com.google.gson.reflect.TypeToken;

final public class WorkTimeListTransformer {

    public static final WorkTimeListTransformer INSTANCE = new WorkTimeListTransformer();
    private static final Gson gson = new Gson();
    /**
     * Captures the generic element type so that Gson builds DbWorkTime objects, not generic maps.
     */
    private static final Type type = new TypeToken<List<? extends DbWorkTime>>() { }.getType();

    private WorkTimeListTransformer() {}

    @TypeConverter
    public static String toJson(List<DbWorkTime> value) {
        return gson.toJson(value);
    }

    @TypeConverter
    public static List<DbWorkTime> fromJson(String value) {
        Object result = null;
        try {
            result = (List<DbWorkTime>) gson.fromJson(value, type);
        } catch (Throwable throwable) {
            result = throwable;
        }

        // Parse failures of any kind are caught above and turned into null here.
        if (result instanceof Throwable) {
            result = null;
        }
        return (List<DbWorkTime>) result;
    }

}
