/*
 * Time slot with annotated status and edit-type strings; the private time still counts in
 * data-class equality.
 */
package ru.raldeno.fallgamlet.fitness.ui.models

import java.util.Date

data class WorkTimeSelectableDto(
        private val time: Date,
        @WorkTimeStatus val status: String,
        @WorkTimeEditType val type: String
) : TimeWrapper {
    override fun getTime(): Date = time
}
