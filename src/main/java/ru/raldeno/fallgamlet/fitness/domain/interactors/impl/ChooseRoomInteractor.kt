/*
 * Supplies rooms for a chooser. The list from RoomRepository is cached in localItems along with
 * the time it was loaded, reused for up to ten minutes, and filtered in memory by a
 * case-insensitive title match on the trimmed filter. A unit change drops the cache; clear drops
 * the cache and the filter but leaves lastUpdated.
 */
package ru.raldeno.fallgamlet.fitness.domain.interactors.impl

import java.util.Date

import io.reactivex.Single

import ru.raldeno.fallgamlet.fitness.domain.interactors.ChooseInteractor
import ru.raldeno.fallgamlet.fitness.domain.model.dto.RoomDto
import ru.raldeno.fallgamlet.fitness.domain.repository.RoomRepository
import ru.raldeno.fallgamlet.fitness.utils.toLocalDateTime

import org.threeten.bp.LocalDateTime

class ChooseRoomInteractor(
        private val roomRepository: RoomRepository
) : ChooseInteractor<RoomDto> {

    // filter params
    private var unitId: String = ""
    private var filter: String = ""

    private var localItems: List<RoomDto> = emptyList()
    /**
     * Epoch milliseconds of the last successful load; it stays 0 until the first load.
     */
    private var lastUpdated: Long = 0L

    override fun clear() {
        localItems = emptyList()
        filter = ""
    }

    override fun getItems(): Single<List<RoomDto>> {

        // The filter is captured now, so a later setFilter does not affect a load already in
        // flight.
        val thisFilter = filter

        val loadItemsTask: Single<List<RoomDto>> = if (canUseCache()) {
            Single.just(localItems)
        } else {
            roomRepository.getItems().doOnSuccess { list ->
                localItems = list
                lastUpdated = System.currentTimeMillis()
            }
        }

        return loadItemsTask.map { filterItems(thisFilter) }
    }

    override fun setUnitId(unitId: String) {
        // The unit id is stored only when it changes, but the repository is given the unit on
        // every call.
        if (this.unitId != unitId) {
            localItems = emptyList()
            this.unitId = unitId
        }

        roomRepository.setUnit(unitId)
    }

    override fun setStaffId(staffId: String) {
    }

    override fun setFilter(filter: String?) {
        this.filter = filter?.trim() ?: ""
    }

    // HELPERS

    private fun canUseCache(): Boolean {

        // check is empty
        if (localItems.isEmpty()) return false

        // check is expired
        val diff = Date(lastUpdated)
                .toLocalDateTime()
                .plusMinutes(10)
                .isAfter(LocalDateTime.now())

        // A list loaded 9 minutes ago is reused, while one loaded 11 minutes ago is reloaded and
        // stamped with the new time.
        return diff
    }

    private fun filterItems(filter: String): List<RoomDto> {
        return when {
            // setFilter trims the text, so an all-whitespace filter is blank here and returns
            // every room.
            filter.isBlank() -> localItems
            else -> localItems.filter { isChecked(it, filter) }
        }
    }

    private fun isChecked(dto: RoomDto?, filter: String): Boolean {
        // A null dto or null title becomes empty text and never matches a non-blank filter.
        val value = dto?.run {
            title
        } ?: ""

        return value.contains(filter, ignoreCase = true)
    }
}
