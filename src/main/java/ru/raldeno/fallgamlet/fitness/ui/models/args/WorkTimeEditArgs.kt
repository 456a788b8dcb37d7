/*
 * Passes one date through a Bundle as epoch milliseconds under ARG_WORK_TIME, and rebuilds the
 * date from that number.
 */
package ru.raldeno.fallgamlet.fitness.ui.models.args

import android.os.Bundle
import java.util.Date

data class WorkTimeEditArgs(
    val date: Date = Date()
) {

    fun toBundle(): Bundle {
        return Bundle().apply {
            putLong(ARG_WORK_TIME, date.time)
        }
    }

    companion object {
        const val ARG_WORK_TIME = "arg_work_time"

        fun fromBundle(bundle: Bundle?): WorkTimeEditArgs? {
            // A null bundle or a missing key gives null, not the default current date.
            return if (bundle != null
                && bundle.containsKey(ARG_WORK_TIME)
            ) {
                val workTime = Date(bundle.getLong(ARG_WORK_TIME, 0L))
                return WorkTimeEditArgs(date = workTime)
            } else {
                null
            }
        }
    }

}
