package ru.raldeno.fallgamlet.fitness.data.repository

import io.reactivex.Single
import ru.lannera.api.models.HallJson
import ru.lannera.api.models.HallsReq
import ru.raldeno.fallgamlet.fitness.data.repository.api.FitnessApiFetcher
import ru.raldeno.fallgamlet.fitness.domain.model.dto.RoomDto
import ru.raldeno.fallgamlet.fitness.domain.repository.RoomRepository

/**
 * Lists the rooms (halls) of the current unit.
 */
class RoomRepositoryImpl(
    private val apiFetcher: FitnessApiFetcher
) : RoomRepository {

    /**
     * Empty until setUnit is called; the api is looked up for the unit stored at call time.
     */
    private var unitId: String = ""

    override fun setUnit(unitId: String) {
        this.unitId = unitId
    }

    override fun getItems(): Single<List<RoomDto>> {
        // No trainer filter is sent, so every room of the club comes back.
        return apiFetcher.getApiForUnit(unitId)
            .flatMap {
                it.getHalls(HallsReq.Data())
            }
            .map { list -> mapRooms(list) }
    }

    private fun mapRooms(list: List<HallJson>): List<RoomDto> {
        return list
            .filter { !it.id.isNullOrBlank() }
            .map {
                RoomDto(
                    id = it.id ?: "",
                    title = it.name ?: ""
                )
            }
    }
}
