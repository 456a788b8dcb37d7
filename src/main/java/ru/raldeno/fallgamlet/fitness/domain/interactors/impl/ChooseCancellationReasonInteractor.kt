/*
 * Supplies cancellation reasons for a chooser. The list is loaded once from
 * CancellationReasonRepository, cached in items, and filtered in memory by a case-insensitive
 * title match. Changing the unit or staff id drops the cache, so the next getItems reloads; clear
 * drops both the cache and the filter.
 */
package ru.raldeno.fallgamlet.fitness.domain.interactors.impl

import io.reactivex.Single

import ru.raldeno.fallgamlet.fitness.domain.interactors.ChooseInteractor
import ru.raldeno.fallgamlet.fitness.domain.model.dto.CancellationReasonDto
import ru.raldeno.fallgamlet.fitness.domain.repository.CancellationReasonRepository

class ChooseCancellationReasonInteractor(
        private val cancellationReasonRepository: CancellationReasonRepository
) : ChooseInteractor<CancellationReasonDto> {

    // filter params
    private var unitId = ""
    private var staffId = ""
    private var filter = ""

    /**
     * An empty list means "not loaded", so an empty result from the repository is fetched again on
     * every call.
     */
    private var items: List<CancellationReasonDto> = emptyList()

    override fun clear() {
        items = emptyList()
        filter = ""
    }

    override fun getItems(): Single<List<CancellationReasonDto>> {

        // The filter is captured when getItems is called, so a setFilter made before the load
        // finishes does not change this result.
        val thisFilter = filter

        val loadItemsTask: Single<List<CancellationReasonDto>> = if (items.isNotEmpty()) {
            Single.just(items)
        } else {
            cancellationReasonRepository.getItems().doOnSuccess { list ->
                items = list
            }
        }

        return loadItemsTask.map {
            // For a fresh load, doOnSuccess has already filled items before this map reads it.
            getFilteredItems(thisFilter)
        }
    }

    override fun setFilter(filter: String?) {
        this.filter = when (filter) {
            null -> ""
            else -> filter
        }
    }

    override fun setUnitId(unitId: String) {
        if (this.unitId != unitId) {
            items = emptyList()
        }

        this.unitId = unitId

        // The repository is given the unit on every call, even when the id is unchanged.
        cancellationReasonRepository.setUnit(unitId)
    }

    override fun setStaffId(staffId: String) {
        // The staff id only drops the cache; it is never passed to the repository.
        if (this.staffId != staffId) {
            items = emptyList()
        }

        this.staffId = staffId
    }

    // HELPERS

    private fun getFilteredItems(filter: String): List<CancellationReasonDto> {
        return when (filter) {
            "" -> items
            else -> items.filter { isChecked(it, filter) }
        }
    }

    private fun isChecked(dto: CancellationReasonDto?, filter: String): Boolean {
        // A null dto or null title counts as empty text, which never contains a non-empty filter.
        val value = dto?.run {
            title
        } ?: ""

        return value.contains(filter, ignoreCase = true)
    }
}
