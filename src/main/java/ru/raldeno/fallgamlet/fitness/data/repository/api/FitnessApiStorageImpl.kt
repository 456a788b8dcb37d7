package ru.raldeno.fallgamlet.fitness.data.repository.api

import io.reactivex.Single
import ru.lannera.api.FitnessApi
import ru.lannera.api.FitnessApiFactory
import ru.raldeno.fallgamlet.fitness.data.repository.local.entities.ServerData
import ru.raldeno.fallgamlet.fitness.domain.model.dto.UnitDto
import ru.raldeno.fallgamlet.fitness.utils.reactive.mergeResults

internal class FitnessApiStorageImpl constructor(
    private val buildVersion: String,
    private val buildCode: String,
    private val debug: Boolean = false,
    private val exceptionMapper: (Throwable) -> Throwable = { it },
    private val loggingHandler: ((message: String) -> Unit)? = null
): FitnessApiFetcher, FitnessApiStorage {

    private var apiList: List<FitnessApi> = listOf()

    // The lookup matches the API's clubId against the given id. When none matches, the
    // RuntimeException is thrown inside the lambda passed to Single.fromCallable.
    override fun getApiForUnit(unitId: String): Single<FitnessApi> {
        return Single.fromCallable {
            apiList.firstOrNull { it.clubId == unitId }
                ?: throw RuntimeException("Has no api for unit $unitId")
        }
    }

    // Each unit is looked up by its clubId, not by its own id, and paired with its API. A unit
    // without an API fails the whole lookup rather than dropping out of the list.
    override fun getApiForUnits(units: List<UnitDto>): Single<List<Pair<UnitDto, FitnessApi>>> {
        return units
            .map { unit -> getApiForUnit(unit.clubId).map { Pair(unit, it) }}
            .mergeResults()
            .map { (pairs, errors) -> errors.firstOrNull()?.let { throw it } ?: pairs }
    }

    // Replaces the whole list on every call. Items with a null or blank apiUrl get no API, so
    // getApiForUnit fails for them.
    override fun updateApiList(items: List<ServerData>) {
        val apiFactory = FitnessApiFactory(buildVersion, buildCode, debug, exceptionMapper, loggingHandler)
        apiList = items
            .filter { !it.apiUrl.isNullOrBlank() }
            .map {
                apiFactory.create(it.apiUrl, it.id, it.apiKey, it.apiToken)
            }
    }

    // Returns whatever list the last updateApiList call built, which is empty before the first
    // call.
    override fun getAvailableApi(): Single<List<FitnessApi>> {
        return Single.just(apiList)
    }

}
