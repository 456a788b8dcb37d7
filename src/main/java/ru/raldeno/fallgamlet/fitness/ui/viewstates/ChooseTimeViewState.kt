/*
 * Holds the time-picking screen's observable state as separate MutableLiveData fields for errors,
 * loading, the selected date, the choosable dates and grouped times. Each instance gets fresh
 * holders, so no two instances share state.
 */
package ru.raldeno.fallgamlet.fitness.ui.viewstates

import androidx.lifecycle.MutableLiveData
import java.util.Date
import ru.raldeno.fallgamlet.fitness.ui.models.ChoosableDate
import ru.raldeno.fallgamlet.fitness.ui.models.ChoosableTimeGroup

data class ChooseTimeViewState(
        val error: MutableLiveData<Throwable> = MutableLiveData(),
        val loading: MutableLiveData<Boolean> = MutableLiveData(),
        val selectedDate: MutableLiveData<Date> = MutableLiveData(),
        val dates: MutableLiveData<ChoosableDate> = MutableLiveData(),
        val times: MutableLiveData<List<ChoosableTimeGroup>> = MutableLiveData()
)
