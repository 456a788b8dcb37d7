package ru.raldeno.fallgamlet.fitness.ui.viewstates

import androidx.lifecycle.x_2
import java.util.Date
import ru.raldeno.fallgamlet.fitness.ui.models.ChoosableDate
import ru.raldeno.fallgamlet.fitness.ui.models.ChoosableTimeGroup

/**
 * selectedDate and dates are separate holders, so the chosen day can change without replacing the
 * dates; times holds groups of time slots.
 */
data class ChooseTimeViewState(
        val error: x_2<Throwable> = x_2(),
        val loading: x_2<Boolean> = x_2(),
        val selectedDate: x_2<Date> = x_2(),
        val dates: x_2<ChoosableDate> = x_2(),
        val times: x_2<List<ChoosableTimeGroup>> = x_2()
)
