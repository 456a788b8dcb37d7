/*
 * Serves a list of services for the caller to choose from, filtered by a case-insensitive title
 * prefix and by activity type. Loaded items are cached together with their load time. getItems
 * answers from that cache while it is non-empty and under ten minutes old, and otherwise reloads
 * from the repository. Switching to a different unit or staff id empties the cache, so the next
 * getItems reloads. setUnitId also passes the unit on to the repository.
 */
package ru.raldeno.fallgamlet.fitness.domain.interactors.impl

import java.util.Date

import io.reactivex.Single

import ru.raldeno.fallgamlet.fitness.domain.interactors.ChooseServiceInteractor
import ru.raldeno.fallgamlet.fitness.domain.model.dto.ServiceDto
import ru.raldeno.fallgamlet.fitness.domain.repository.ServiceRepository
import ru.raldeno.fallgamlet.fitness.utils.toLocalDateTime

import org.threeten.bp.LocalDateTime

class ChooseServiceInteractorImpl(
    private val serviceRepository: ServiceRepository
) : ChooseServiceInteractor {

    private var unitId = ""
    private var staffId = ""
    private var appointmentTypes = listOf<Int>()

    /**
     * Holds the last repository result; an empty list always counts as no cache, so clear() does
     * not need to reset lastUpdated.
     */
    private var localItems = listOf<ServiceDto?>()
    private var lastUpdated = 0L

    private var filter = ""

    // Cached items stay valid for a short time after the last load
    private fun canUseCache() =
            localItems.isNotEmpty() && Date(lastUpdated)
                    .toLocalDateTime()
                    .plusMinutes(10)
                    .isAfter(LocalDateTime.now())

    /**
     * Items with activityType -1 always pass, and so does any item when no types are set; with
     * types [2, 3], type 3 passes and type 5 is dropped.
     */
    private fun checkByType(item: ServiceDto) =
            item.activityType
                    .let {
                        it == -1
                                || appointmentTypes.isEmpty()
                                || appointmentTypes.contains(it)
                    }

    /**
     * Null entries are dropped; an empty filter matches every title because any string starts with
     * "".
     */
    private fun isChecked(item: ServiceDto?, filter: String) =
            item
                    ?.run { title.startsWith(filter, true) && checkByType(this) }
                    ?: false

    private fun getFilteredItems(filter: String) = localItems
            .filter { isChecked(it, filter) }

    override fun clear() {
        localItems = listOf()
        filter = ""
    }

    override fun getItems(): Single<List<ServiceDto?>> {
        // Copies the filter now, so a setFilter call made before the Single emits does not change
        // this result.
        val filter = filter

        // Example: items loaded at 12:00 are served from the cache at 12:09, while a call at 12:11
        // reloads them.
        return (if (canUseCache()) {
            Single.just(localItems)
        } else {
            serviceRepository
                    .items
                    .doOnSuccess {
                        // Runs only on success, so a failed load leaves the previous cache and its
                        // timestamp as they were.
                        localItems = it
                        lastUpdated = System.currentTimeMillis()
                    }
        })
                .map { getFilteredItems(filter) }
    }

    override fun setStaffId(staffId: String) {
        if (this.staffId != staffId) {
            localItems = listOf()
        }
        this.staffId = staffId
    }

    override fun setUnitId(unitId: String) {
        if (this.unitId != unitId) {
            localItems = listOf()
        }
        this.unitId = unitId
        // The repository is updated on every call, even when the unit is unchanged.
        serviceRepository.setUnit(unitId)
    }

    override fun setFilter(value: String?) {
        filter = value.orEmpty()
    }

    override fun setTypes(types: List<Int>) {
        appointmentTypes = types
    }
}
