/*
 * Fetches the service list for the current unit through the API fetcher and turns each JSON entry
 * into a ServiceDto. getItems reads unitId when it builds the request chain, so setUnit should
 * come first; otherwise the initial empty id is used.
 */
package ru.raldeno.fallgamlet.fitness.data.repository

import io.reactivex.Single
import ru.lannera.api.models.ServiceJson
import ru.lannera.api.models.ServicesReq
import ru.raldeno.fallgamlet.fitness.data.repository.api.FitnessApiFetcher
import ru.raldeno.fallgamlet.fitness.domain.model.dto.ServiceDto
import ru.raldeno.fallgamlet.fitness.domain.repository.ServiceRepository

class ServiceRepositoryImpl(
    private val apiFetcher: FitnessApiFetcher
): ServiceRepository {

    private var unitId: String = ""

    override fun setUnit(unitId: String) {
        this.unitId = unitId
    }

    override fun getItems(): Single<List<ServiceDto>> {
        return apiFetcher.getApiForUnit(unitId)
            .flatMap {
                it.getServices(ServicesReq.Data())
            }
            .map { list -> mapServices(list) }
    }

    private fun mapServices(list: List<ServiceJson>): List<ServiceDto> {
        // Entries with a null or blank id are dropped. Other null fields fall back to defaults: a
        // missing activityType becomes -1, and a null paymentRequired becomes false.
        return list
            .filter { !it.id.isNullOrBlank() }
            .map {
                ServiceDto(
                    id = it.id ?: "",
                    title = it.name ?: "",
                    duration = it.duration ?: 0,
                    activityType = it.activityType ?: -1,
                    roomId = it.hallId ?: "",
                    capacity = it.capacity ?: 0,
                    paymentRequired = it.paymentRequired == true
                )
            }
    }
}
