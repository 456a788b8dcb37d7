/*
 * Holds the month calendar's observable state in LiveData holders that start without a value:
 * error, loading flag, selected day, shown month and date counts.
 */
package ru.raldeno.fallgamlet.fitness.ui.schedule.month

import androidx.lifecycle.MutableLiveData
import java.util.Date
import ru.raldeno.fallgamlet.fitness.ui.models.DateCount

/**
 * Equality and copy work on the holder objects, not on their current values.
 */
data class MonthCalendarViewState(
    var error: MutableLiveData<Throwable> = MutableLiveData(),
    var loading: MutableLiveData<Boolean> = MutableLiveData(),
    val selectedDate: MutableLiveData<Date> = MutableLiveData(),
    val monthDate: MutableLiveData<Date> = MutableLiveData(),
    val dateCounts: MutableLiveData<List<DateCount>> = MutableLiveData()
)
