package ru.raldeno.fallgamlet.fitness.ui.schedule.filter

import androidx.lifecycle.MutableLiveData

/**
 * LiveData holders the staff filter screen observes; the view model posts loading state, errors,
 * the staff items and whether every item is selected.
 */
data class TrainersFilterViewState(
    val loading: MutableLiveData<Boolean> = MutableLiveData(),
    val error: MutableLiveData<Throwable> = MutableLiveData(),
    val filter: MutableLiveData<String> = MutableLiveData(),
    val isAllSelected: MutableLiveData<Boolean> = MutableLiveData(),
    val items: MutableLiveData<List<StaffFilterDto>> = MutableLiveData(),
)
