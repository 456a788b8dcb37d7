package ru.raldeno.fallgamlet.fitness.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * java.util.Date helpers for day/time arithmetic and formatting. Times of day are milliseconds
 * since the midnight of the date's day (default time zone).
 */
public final class DateTimeUtils {

    /**
     * 1000L makes these long, so HOUR and DAY, and products like hours * HOUR, do not overflow
     * int.
     */
    public static final long MINUTE = 60 * 1000L;
    public static final long HOUR = 60 * MINUTE;
    public static final long DAY = 24 * HOUR;

    private DateTimeUtils() {
    }

    /**
     * Midnight of the given date's day.
     */
    public static Date getDateWithoutTime(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }

    public static Date addHours(Date date, int hours) {
        return addMilliseconds(date, hours * HOUR);
    }

    public static Date addMinutes(Date date, int minutes) {
        return addMilliseconds(date, minutes * MINUTE);
    }

    public static Date addMilliseconds(Date date, long milliseconds) {
        return new Date(date.getTime() + milliseconds);
    }

    /**
     * Milliseconds from start to end (negative if end is before start).
     */
    public static long getDuration(Date start, Date end) {
        return end.getTime() - start.getTime();
    }

    /**
     * Milliseconds since the midnight of the date's day; 0 for null.
     */
    public static long getDayTime(Date date) {
        if (date == null) {
            return 0L;
        }
        // This is the real elapsed time since midnight, so on a daylight-saving change day it
        // differs from the clock reading.
        return date.getTime() - getDateWithoutTime(date).getTime();
    }

    /**
     * "HH:mm"; an empty string for null.
     */
    public static String getTimeOnly(Date date) {
        if (date == null) {
            return "";
        }
        // A new formatter on each call, because SimpleDateFormat instances are not thread-safe to
        // share.
        return new SimpleDateFormat("HH:mm", Locale.getDefault()).format(date);
    }

    /**
     * True when both dates fall on the same calendar day; false if either is null.
     */
    public static boolean isEqualsByDay(Date first, Date second) {
        if (first == null || second == null) {
            return false;
        }
        Calendar a = Calendar.getInstance();
        a.setTime(first);
        Calendar b = Calendar.getInstance();
        b.setTime(second);
        // Compares year and day of year, both in the default time zone.
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR)
                && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }

    /**
     * Weekday, day and month, e.g. "понедельник, 5 марта".
     */
    public static String getDateNamed(Date date) {
        return new SimpleDateFormat("EEEE, d MMMM", Locale.getDefault()).format(date);
    }

    /**
     * Month name and year, e.g. "Март 2024".
     */
    public static String getNamedMonthYear(Date date, Locale locale) {
        // LLLL is the standalone month name, which some locales write in lower case.
        String text = new SimpleDateFormat("LLLL yyyy", locale).format(date);
        if (text.isEmpty()) {
            return text;
        }
        // Upper-cases only the first letter, using the locale's case rules.
        return text.substring(0, 1).toUpperCase(locale) + text.substring(1);
    }

    /**
     * Midnight of the first day of the month; month is 1-based (1 = January).
     */
    public static Date getMonthDateStart(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        // clear() resets the milliseconds, which set(...) leaves alone; without it the current
        // time's milliseconds would remain. Month 1 becomes Calendar.JANUARY (0).
        calendar.clear();
        calendar.set(year, month - 1, 1, 0, 0, 0);
        return calendar.getTime();
    }
}
