package ru.raldeno.fallgamlet.fitness.ui.editappointment.details

import androidx.lifecycle.x_2
import java.util.Date
import ru.raldeno.fallgamlet.fitness.domain.model.dto.VisitorDto

/**
 * Every field is its own holder created empty by default, so a fresh state carries no values; each
 * piece of the screen is set and observed separately rather than by copying the whole state.
 */
data class AppointmentEditViewState(
    val error: x_2<Throwable> = x_2(),
    val loading: x_2<Boolean> = x_2(),
    val message: x_2<Int> = x_2(),
    val comment: x_2<Field<String>> = x_2(),
    val cancellationReason: x_2<Field<String>> = x_2(),
    val unit: x_2<Field<String>> = x_2(),
    val staff: x_2<Field<String>> = x_2(),
    val room: x_2<Field<String>> = x_2(),
    val service: x_2<Field<String>> = x_2(),
    val start: x_2<Field<Date>> = x_2(),
    val duration: x_2<Field<Int>> = x_2(),
    val maxCapacity: x_2<Field<Int>> = x_2(),
    val arrivedCount: x_2<Field<Int>> = x_2(),
    val status: x_2<Field<Int>> = x_2(),
    val statusDoneEnabled: x_2<Boolean> = x_2(),
    val statusPlanedEnabled: x_2<Boolean> = x_2(),
    val statusCanceledEnabled: x_2<Boolean> = x_2(),
    val visitors: x_2<List<VisitorDto>> = x_2(),

    val visitorAddEnabled: x_2<Boolean> = x_2(),
    val removeVisitorEnabled: x_2<Boolean> = x_2(),
    val saveEnabled: x_2<Boolean> = x_2()
)
