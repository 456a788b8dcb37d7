package ru.raldeno.fallgamlet.fitness.ui.viewstates

import androidx.lifecycle.MutableLiveData

/**
 * Each field is a separate MutableLiveData so observers can watch loading, errors, clearing and items
 * independently.
 */
class BaseChooseViewState<T>(
        val loading: MutableLiveData<Boolean> = MutableLiveData(),
        val error: MutableLiveData<Throwable> = MutableLiveData(),
        val clear: MutableLiveData<Boolean> = MutableLiveData(),
        val items: MutableLiveData<List<T>> = MutableLiveData()
)
