/*
 * Room type converters that turn a DbSimpleItem list into one JSON string with a shared Gson
 * instance and back again, returning null when parsing fails.
 */
package ru.raldeno.fallgamlet.fitness.data.repository.local.entities;

import androidx.room.TypeConverter;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.List;

import com.google.gson.reflect.TypeToken;

final public class SimpleItemListTransformer {

    public static final SimpleItemListTransformer INSTANCE = new SimpleItemListTransformer();
    private static final Gson gson = new Gson();
    /**
     * Captures the generic element type so that Gson builds DbSimpleItem objects instead of
     * generic maps.
     */
    private static final Type type = new TypeToken<List<? extends DbSimpleItem>>() { }.getType();

    private SimpleItemListTransformer() {}

    @TypeConverter
    static public String toJson(List<DbSimpleItem> value) {
        return gson.toJson(value);
    }

    @TypeConverter
    static public List<DbSimpleItem> fromJson(String value) {
        Object result = null;
        try {
            result = (List<DbSimpleItem>) gson.fromJson(value, type);
        } catch (Throwable throwable) {
            result = throwable;
        }

        // Any Throwable thrown while parsing, malformed JSON included, ends up here and becomes a
        // null list.
        if (result instanceof Throwable) {
            result = null;
        }
        return (List<DbSimpleItem>) result;
    }

}
