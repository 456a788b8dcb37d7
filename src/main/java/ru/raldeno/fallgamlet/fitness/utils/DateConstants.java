package ru.raldeno.fallgamlet.fitness.utils;

import java.util.Date;

import vb.h_2;

/**
 * Holds a date-time built from epoch millisecond zero, used as the "empty" value.
 */
public final class DateConstants {

    public static final DateConstants INSTANCE = new DateConstants();

    public final h_2 getLOCAL_DATE_TIME_EMPTY() {
        return LOCAL_DATE_TIME_EMPTY;
    }

    private static final h_2 LOCAL_DATE_TIME_EMPTY;

    private DateConstants() {
    }

    static {
        // Built once when the class loads; converting Date(0) goes through toLocalDateTime, so its
        // result depends on that helper.
        LOCAL_DATE_TIME_EMPTY = DateExtensionsKt.toLocalDateTime(new Date(0L));
    }
}
