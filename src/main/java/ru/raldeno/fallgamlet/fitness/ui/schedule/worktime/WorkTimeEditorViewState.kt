/*
 * Holds the observable state of the work-time editor screen as separate MutableLiveData fields, so
 * a view can observe each part (errors, loading, date, time groups, units) on its own while the
 * screen's logic posts updates.
 */
package ru.raldeno.fallgamlet.fitness.ui.schedule.worktime

import androidx.lifecycle.MutableLiveData

import java.util.Date

import ru.raldeno.fallgamlet.fitness.domain.model.dto.UnitDto
import ru.raldeno.fallgamlet.fitness.ui.models.WorkTimeSelectableGroup

/**
 * Every field defaults to a fresh MutableLiveData with no value set, so observers receive nothing
 * until a value is first posted.
 */
data class WorkTimeEditorViewState(
    val error: MutableLiveData<Throwable> = MutableLiveData(),
    val loading: MutableLiveData<Boolean> = MutableLiveData(),
    val date: MutableLiveData<Date> = MutableLiveData(),
    val timeGroups: MutableLiveData<List<WorkTimeSelectableGroup>> = MutableLiveData(),
    val applyEnabled: MutableLiveData<Boolean> = MutableLiveData(),
    val unitTitle: MutableLiveData<String> = MutableLiveData(),
    val units: MutableLiveData<List<UnitDto>> = MutableLiveData()
)
