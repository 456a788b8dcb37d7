/*
 * Holds the schedule screen's state as separate LiveData fields, each starting without a value;
 * ScheduleViewModel writes the date, edit permission, filter flags, view type and errors into
 * them.
 */
package ru.raldeno.fallgamlet.fitness.ui.schedule

import androidx.lifecycle.MutableLiveData
import java.util.Date

data class ScheduleViewState(
    val loading: MutableLiveData<Boolean> = MutableLiveData(),
    val error: MutableLiveData<Throwable> = MutableLiveData(),

    val date: MutableLiveData<Date> = MutableLiveData(),
    val editEnabled: MutableLiveData<Boolean> = MutableLiveData(),
    val filterEnabled: MutableLiveData<Boolean> = MutableLiveData(),
    val filterActivated: MutableLiveData<Boolean> = MutableLiveData(),
    val scheduleViewType: MutableLiveData<String> = MutableLiveData()
)
