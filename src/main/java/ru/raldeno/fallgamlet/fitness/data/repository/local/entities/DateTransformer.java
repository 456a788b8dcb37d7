/*
 * Room type converters that map a Date to its millisecond count since the epoch and back, passing
 * null through unchanged in both directions.
 */
package ru.raldeno.fallgamlet.fitness.data.repository.local.entities;

import androidx.room.TypeConverter;

import java.util.Date;

final public class DateTransformer {

    public static final DateTransformer INSTANCE = new DateTransformer();

    private DateTransformer() { }

    @TypeConverter
    public static Long fromDate(Date date) {
        return date != null ? date.getTime() : null;
    }

    @TypeConverter
    public static Date toDate(Long time) {
        // For example, new Date(1500) is stored as 1500L and read back as an equal Date.
        return time == null ? null : new Date(time);
    }

}
