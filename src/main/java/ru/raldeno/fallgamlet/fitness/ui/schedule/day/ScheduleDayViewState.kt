/*
 * Groups the LiveData holders that the schedule-day screen observes. Each starts with no value,
 * and ScheduleDayViewModel writes loading, error, scheduleUpdated and date.
 */
package ru.raldeno.fallgamlet.fitness.ui.schedule.day

import androidx.lifecycle.MutableLiveData
import ru.raldeno.fallgamlet.fitness.ui.models.DayScheduleItem
import java.util.Date

data class ScheduleDayViewState (
        val loading: MutableLiveData<Boolean> = MutableLiveData(),
        val error: MutableLiveData<Throwable> = MutableLiveData(),
        val scheduleItems: MutableLiveData<List<DayScheduleItem>> = MutableLiveData(),
        val scheduleUpdated: MutableLiveData<Boolean> = MutableLiveData(),
        val date: MutableLiveData<Date> = MutableLiveData(),
        val searchFilter: MutableLiveData<String> = MutableLiveData()
)
