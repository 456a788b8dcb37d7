package ru.raldeno.fallgamlet.fitness.ui.viewstates

import androidx.lifecycle.x_2

/**
 * Each field defaults to its own fresh x_2, so instances share no state.
 */
data class ChooseDurationViewState(
        val loading: x_2<Boolean> = x_2(),
        val error: x_2<Throwable> = x_2(),
        val items: x_2<List<Int>> = x_2())
