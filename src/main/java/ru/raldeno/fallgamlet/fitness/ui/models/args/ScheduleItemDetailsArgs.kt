/*
 * Passes a ScheduleItemDto through a Bundle as one Gson JSON string under a single key.
 */
package ru.raldeno.fallgamlet.fitness.ui.models.args

import android.os.Bundle

import com.google.gson.Gson

import ru.raldeno.fallgamlet.fitness.domain.model.dto.ScheduleItemDto

data class ScheduleItemDetailsArgs(
    val item: ScheduleItemDto
) {

    constructor(bundle: Bundle?) : this(bundle?.getString(PARAM_ARGS))

    /**
     * Gson returns null for null input, so a missing bundle or key falls back to a default
     * ScheduleItemDto.
     */
    private constructor(s: String?) : this(
        Gson().fromJson<ScheduleItemDto>(s, ScheduleItemDto::class.java) ?: ScheduleItemDto()
    )

    fun toBundle(): Bundle = Bundle().apply {
        putString(PARAM_ARGS, Gson().toJson(item))
    }

    companion object {
        private const val PARAM_ARGS = "schedule_details_args"
    }
}
