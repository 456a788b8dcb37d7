/*
 * Converts between java.util.Date, ThreeTen local types and text, trying several patterns when
 * parsing. It also turns colon-separated durations into milliseconds and shifts weekday numbers
 * between Sunday-first and Monday-first numbering. Conversions to and from Date use the device's
 * default time zone.
 */
package ru.raldeno.fallgamlet.fitness.utils

import org.threeten.bp.DateTimeUtils
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.LocalTime
import org.threeten.bp.ZoneId
import org.threeten.bp.format.DateTimeFormatter
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

const val HOUR: Long = 60 * 60 * 1000
const val MINUTE: Long = 60 * 1000
const val SECOND: Long = 1000

// Date
fun Date.isZero(): Boolean = this.time == 0L

fun Date.toLocalDate(): LocalDate = this.toLocalDateTime().toLocalDate()

/**
 * The instant passes through a SQL timestamp, whose default-zone fields become the LocalDateTime.
 */
fun Date.toLocalDateTime(): LocalDateTime =
    DateTimeUtils.toLocalDateTime(DateTimeUtils.toSqlTimestamp(DateTimeUtils.toInstant(this)))

fun Date.toLocalTime(): LocalTime = this.toLocalDateTime().toLocalTime()

// LocalTime
fun LocalTime.toMillisecondsOfDay(): Long = this.toNanoOfDay() / 1000000L

// LocalDateTime
fun LocalDateTime.toDateUnit(): Date =
    Date(this.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli())

fun LocalDateTime.isZero(): Boolean = DateConstants.INSTANCE.getLOCAL_DATE_TIME_EMPTY() == this

// String
fun String.toDateUtil(pattern: String): Date? {
    return this.toDateUtil(SimpleDateFormat(pattern, Locale.getDefault()))
}

fun String.toLocalDateTime(pattern: String): LocalDateTime {
    return LocalDateTime.parse(this, DateTimeFormatter.ofPattern(pattern))
}

fun String.toDateUtil(format: DateFormat): Date? {
    var d: Date?
    try {
        // A ParseException is printed and turned into null. Any other exception from the format
        // still propagates.
        d = format.parse(this)
    } catch (e: ParseException) {
        System.err.println("Parse date <" + this + "> err " + e)
        d = null
    }

    return d
}

fun String.toDateUtil(): Date? {
    // Patterns are tried in order and the first that parses wins. For example, "05.03.2020" fails
    // the four dash-based forms and is read as day.month.year.
    var date: Date? = this.toDateUtil("yyyy-MM-dd'T'HH:mm:ss")
    if (date == null) {
        date = this.toDateUtil("yyyy-MM-dd'T'HH:mm:ssZ")
        if (date == null) {
            date = this.toDateUtil("yyyy-MM-dd HH:mm:ss")
            if (date == null) {
                date = this.toDateUtil("yyyy-MM-dd")
                if (date == null) {
                    date = this.toDateUtil("dd.MM.yyyy")
                }
            }
        }
    }

    return date
}

fun String.timeToMils(): Long {
    // Blank text means zero. Otherwise the fields are hours, minutes and seconds in order, and a
    // non-numeric field throws NumberFormatException.
    if (this.isBlank()) return 0L
    val split = this.split(":")
    val hours = if (split.isNotEmpty()) split[0].toLong() else 0L
    val minutes = if (split.count() > 1) split[1].toLong() else 0L
    val seconds = if (split.count() > 2) split[2].toLong() else 0L

    // For example, "1:30" gives 1*3,600,000 + 30*60,000 = 5,400,000.
    return hours * (3_600_000) + minutes * (60_000) + seconds * 1000
}

fun String.timeToMilsOrNull(): Long? {
    return try {
        // A NumberFormatException is caught and reported as 0.
        this.timeToMils()
    } catch (e: NumberFormatException) {
        0L
    }
}

// Пн, Вт, Ср, Чт, Пт, Сб, Вс (Можно считать, что первым днем недели будет понедельник)
fun convertWeekdayEnglishToRussian(weekday: Int): Int {
    // weekday (1 - 7) ПН = 1, ПТ = 5, ВС = 7
    // Monday-first 2..7,1 maps to 1..7: 2 gives 1, 1 (Sunday) gives 7.
    return ((weekday - 1) + 6) % 7 + 1
}

// weekday (1 - 7) ПН = 2, ПТ = 6, ВС = 1
fun convertWeekdayRussianToEnglish(weekday: Int): Int {
    // For example, 1 (Monday) gives 1 % 7 + 1 = 2, and 7 (Sunday) gives 7 % 7 + 1 = 1.
    return ((weekday - 1) + 1) % 7 + 1
}
