/*
 * Holds the observable state of the appointment edit screen as one data class of MutableLiveData
 * holders, so the screen logic can set each part separately and the view can observe each part on
 * its own.
 */
package ru.raldeno.fallgamlet.fitness.ui.editappointment.details

import androidx.lifecycle.MutableLiveData
import java.util.Date
import ru.raldeno.fallgamlet.fitness.domain.model.dto.VisitorDto

/**
 * Each holder starts with no value, so observers get nothing until a value is set. Editable
 * appointment attributes are wrapped in Field, while the other holders carry plain values. All
 * properties are vals holding mutable holders, so copy() reuses the same holder instances rather
 * than creating new ones.
 */
data class AppointmentEditViewState(
    val error: MutableLiveData<Throwable> = MutableLiveData(),
    val loading: MutableLiveData<Boolean> = MutableLiveData(),
    val message: MutableLiveData<Int> = MutableLiveData(),
    val comment: MutableLiveData<Field<String>> = MutableLiveData(),
    val cancellationReason: MutableLiveData<Field<String>> = MutableLiveData(),
    val unit: MutableLiveData<Field<String>> = MutableLiveData(),
    val staff: MutableLiveData<Field<String>> = MutableLiveData(),
    val room: MutableLiveData<Field<String>> = MutableLiveData(),
    val service: MutableLiveData<Field<String>> = MutableLiveData(),
    val start: MutableLiveData<Field<Date>> = MutableLiveData(),
    val duration: MutableLiveData<Field<Int>> = MutableLiveData(),
    val maxCapacity: MutableLiveData<Field<Int>> = MutableLiveData(),
    val arrivedCount: MutableLiveData<Field<Int>> = MutableLiveData(),
    val status: MutableLiveData<Field<Int>> = MutableLiveData(),
    val statusDoneEnabled: MutableLiveData<Boolean> = MutableLiveData(),
    val statusPlanedEnabled: MutableLiveData<Boolean> = MutableLiveData(),
    val statusCanceledEnabled: MutableLiveData<Boolean> = MutableLiveData(),
    val visitors: MutableLiveData<List<VisitorDto>> = MutableLiveData(),

    val visitorAddEnabled: MutableLiveData<Boolean> = MutableLiveData(),
    val removeVisitorEnabled: MutableLiveData<Boolean> = MutableLiveData(),
    val saveEnabled: MutableLiveData<Boolean> = MutableLiveData()
)
