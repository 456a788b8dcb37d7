/*
 * Maps a nomenclature status string to a display colour and a localized label, with an optional
 * date suffix formatted by a pattern supplied at construction. getColor and getText both match the
 * same five status names. Any other value falls back to the secondary text colour and an empty
 * label.
 */
package ru.raldeno.fallgamlet.fitness.ui.mappers

import android.content.Context
import androidx.annotation.ColorInt
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import ru.raldeno.fallgamlet.fitness.R
import org.threeten.bp.LocalDateTime
import org.threeten.bp.format.DateTimeFormatter

class NomenclatureStatusMapper(
        private val context: Context,
        datePattern: String
) {

    /**
     * Built once from datePattern, so an invalid pattern throws when the mapper is constructed,
     * not when a date is formatted.
     */
    private val formatter: DateTimeFormatter = DateTimeFormatter.ofPattern(datePattern)

    fun getColor(status: String): Int =
            when(status) {
                "Locked" -> R.color.colorRed.color
                "NotActive" -> R.color.colorRed.color
                "Active" -> R.color.colorGreen.color
                "Closed" -> R.color.colorRed.color
                "Frozen" -> R.color.colorBlue.color
                else -> R.color.colorTextSecondary.color
            }

    /**
     * Frozen takes frozenDate, while Active and Closed take until; a null date leaves just the
     * status title.
     */
    fun getText(status: String, frozenDate:LocalDateTime? = null, until: LocalDateTime? = null): String =
            when(status) {
                "Locked" -> R.string.nomenclature_status_locked.string
                "NotActive" -> R.string.nomenclature_status_not_active.string
                "Active" -> getStatusString(context, R.string.nomenclature_status_active, R.string.until, until)
                "Closed" -> getStatusString(context, R.string.nomenclature_status_closed, R.string.until, until)
                "Frozen" -> getStatusString(context, R.string.nomenclature_status_frozen, R.string.until, frozenDate)
                else -> ""
            }

    /**
     * Resolves a colour resource id to its ARGB value through the stored context.
     */
    private val Int.color: Int
        @ColorInt get() = ContextCompat.getColor(context, this)

    private val Int.string: String
        get() = context.getString(this)

    /**
     * Result is the status title, then a space, the date title, another space and the formatted
     * date; with a null date only the status title is returned.
     */
    private fun getStatusString(context: Context, @StringRes statusTitle: Int, @StringRes dateTitle: Int,  date: LocalDateTime? ): String {
        var result = context.getString(statusTitle)
        date?.let {
            val strUntil = " ${context.getString(dateTitle)} "
            val strDate = it.format(formatter)
            result +=  "$strUntil$strDate"
        }
        return result
    }
}
