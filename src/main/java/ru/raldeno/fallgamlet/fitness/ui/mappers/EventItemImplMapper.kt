/*
 * Turns schedule DTOs into display event items, giving each one the same context and the unit and
 * trainer flags fixed at construction.
 */
package ru.raldeno.fallgamlet.fitness.ui.mappers

import android.content.Context
import ru.raldeno.fallgamlet.fitness.data.BaseMapper
import ru.raldeno.fallgamlet.fitness.domain.model.dto.ScheduleItemDto
import ru.raldeno.fallgamlet.fitness.ui.models.EventItemImpl

class EventItemImplMapper(
    private val context: Context,
    private val showUnit: Boolean = true,
    private val showTrainer: Boolean = true
)
    : BaseMapper<ScheduleItemDto, EventItemImpl>() {
    /**
     * showTrainer defaults to true here, unlike EventItemImpl's own false default.
     */
    override fun getItem(from: ScheduleItemDto): EventItemImpl =
        EventItemImpl(from, context, showUnit, showTrainer)
}
