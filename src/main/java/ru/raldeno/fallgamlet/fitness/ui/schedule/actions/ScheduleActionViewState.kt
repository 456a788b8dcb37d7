/*
 * Holds the LiveData the dialog observes: errors, loading, and one visibility flag per action,
 * each empty until set.
 */
package ru.raldeno.fallgamlet.fitness.ui.schedule.actions

import androidx.lifecycle.MutableLiveData

data class ScheduleActionViewState(
    val error: MutableLiveData<Throwable> = MutableLiveData(),
    val loading: MutableLiveData<Boolean> = MutableLiveData(),

    val workTimeEnabled: MutableLiveData<Boolean> = MutableLiveData(),
    val groupAppointmentEnabled: MutableLiveData<Boolean> = MutableLiveData(),
    val personalAppointmentEnabled: MutableLiveData<Boolean> = MutableLiveData()
)
