package ru.raldeno.fallgamlet.fitness.ui.viewstates

import androidx.lifecycle.MutableLiveData

/**
 * Each field defaults to its own fresh MutableLiveData, so instances share no state.
 */
data class ChooseDurationViewState(
        val loading: MutableLiveData<Boolean> = MutableLiveData(),
        val error: MutableLiveData<Throwable> = MutableLiveData(),
        val items: MutableLiveData<List<Int>> = MutableLiveData())
