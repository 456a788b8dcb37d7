package ru.raldeno.fallgamlet.fitness.ui.viewstates

import androidx.lifecycle.x_2

/**
 * Each field is a separate x_2 so observers can watch loading, errors, clearing and items
 * independently.
 */
class BaseChooseViewState<T>(
        val loading: x_2<Boolean> = x_2(),
        val error: x_2<Throwable> = x_2(),
        val clear: x_2<Boolean> = x_2(),
        val items: x_2<List<T>> = x_2()
)
