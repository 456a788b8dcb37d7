/*
 * Holds the report form's state as separate LiveData fields, so a screen can observe each value on
 * its own and the form can update them one at a time. Every field starts as a MutableLiveData with
 * no value set.
 */
package ru.raldeno.fallgamlet.fitness.ui.report

import androidx.lifecycle.MutableLiveData

import java.io.File

import ru.raldeno.fallgamlet.fitness.domain.model.dto.SimpleItemDto

import org.threeten.bp.LocalDateTime

@Suppress("PropertyName")
data class ReportFormViewState(
    val error: MutableLiveData<Throwable> = MutableLiveData(),
    val loading: MutableLiveData<Boolean> = MutableLiveData(),

    val timeStart: MutableLiveData<LocalDateTime> = MutableLiveData(),
    val timeEnd: MutableLiveData<LocalDateTime> = MutableLiveData(),
    val unit: MutableLiveData<SimpleItemDto?> = MutableLiveData(),
    val staff: MutableLiveData<SimpleItemDto?> = MutableLiveData(),
    val activityType: MutableLiveData<String?> = MutableLiveData(),
    val format: MutableLiveData<String?> = MutableLiveData(),
    val columns: MutableLiveData<List<String>> = MutableLiveData(),

    val reportFile: MutableLiveData<File?> = MutableLiveData(),
)
