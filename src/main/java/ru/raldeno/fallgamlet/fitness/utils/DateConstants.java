/*
 * Holds one shared LocalDateTime made from the epoch instant, a Date of zero milliseconds
 * converted by DateExtensionsKt. A static initializer builds it once, and the singleton INSTANCE
 * exposes it.
 */
package ru.raldeno.fallgamlet.fitness.utils;

import java.util.Date;

import org.threeten.bp.LocalDateTime;

public final class DateConstants {

    public static final DateConstants INSTANCE = new DateConstants();

    public final LocalDateTime getLOCAL_DATE_TIME_EMPTY() {
        return LOCAL_DATE_TIME_EMPTY;
    }

    private static final LocalDateTime LOCAL_DATE_TIME_EMPTY;

    private DateConstants() {
    }

    static {
        LOCAL_DATE_TIME_EMPTY = DateExtensionsKt.toLocalDateTime(new Date(0L));
    }
}
