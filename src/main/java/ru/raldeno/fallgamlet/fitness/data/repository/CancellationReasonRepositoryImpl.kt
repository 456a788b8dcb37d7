/*
 * Loads cancellation reasons for one unit from the fitness API and converts them to DTOs. setUnit
 * should run before getItems, because getItems looks up the API with whatever unitId is stored at
 * the moment it is called.
 */
package ru.raldeno.fallgamlet.fitness.data.repository

import io.reactivex.Single

import ru.lannera.api.models.CancellationReasonJson
import ru.raldeno.fallgamlet.fitness.data.repository.api.FitnessApiFetcher
import ru.raldeno.fallgamlet.fitness.domain.model.dto.CancellationReasonDto
import ru.raldeno.fallgamlet.fitness.domain.repository.CancellationReasonRepository

class CancellationReasonRepositoryImpl constructor(
    private val apiFetcher: FitnessApiFetcher,
) : CancellationReasonRepository {

    private var unitId = ""

    override fun getItems(): Single<List<CancellationReasonDto>> {
        // The unit is read when getItems is called, not at subscription, so a later setUnit does
        // not change a Single that was already built.
        val api = apiFetcher.getApiForUnit(unitId)
        return api.flatMap { it.getCancellationReasons() }
            .map(this::mapCancellationReasons)
    }

    override fun setUnit(unitId: String) {
        this.unitId = unitId
    }

    private fun mapCancellationReasons(result: List<CancellationReasonJson>): List<CancellationReasonDto> {
        return result
            .filter {
                val id = it.id
                id != null && !id.isBlank()
            }
            .map { src ->
                CancellationReasonDto(
                    id = src.id ?: "",
                    title = src.name ?: ""
                )
            }
    }
}
