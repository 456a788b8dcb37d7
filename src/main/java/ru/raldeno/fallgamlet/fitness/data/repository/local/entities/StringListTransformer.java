/*
 * Room type converters that turn a list of strings into a single JSON array string with a shared
 * Gson instance and back again, returning null when parsing fails.
 */
package ru.raldeno.fallgamlet.fitness.data.repository.local.entities;

import androidx.room.TypeConverter;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.List;

import com.google.gson.reflect.TypeToken;

final public class StringListTransformer {

    public static final StringListTransformer INSTANCE = new StringListTransformer();
    private static final Gson gson = new Gson();
    private static final Type type = new TypeToken<List<? extends String>>() { }.getType();

    private StringListTransformer() {}

    @TypeConverter
    static public String toJson(List<String> value) {
        return gson.toJson(value);
    }

    @TypeConverter
    static public List<String> fromJson(String value) {
        Object result = null;
        try {
            // For example, the text ["a","b"] parses to a two-element list. Any Throwable thrown
            // while parsing leaves null instead.
            result = (List<String>) gson.fromJson(value, type);
        } catch (Throwable throwable) {
            result = throwable;
        }

        if (result instanceof Throwable) {
            result = null;
        }
        return (List<String>) result;
    }

}
