/*
 * Fetches the priced service nomenclatures of a club, filtered by customer, service and trainer
 * over a time range, and maps them to NomenclaturePrice. The request object is built as soon as
 * getNomenclatures runs, but nothing is sent until the returned Single is subscribed and the
 * unit's api has resolved.
 */
package ru.raldeno.fallgamlet.fitness.data.repository

import io.reactivex.Single
import ru.lannera.api.models.ServiceNomenclatureReq
import ru.raldeno.fallgamlet.fitness.data.repository.api.FitnessApiFetcher
import ru.raldeno.fallgamlet.fitness.domain.model.dto.NomenclaturePrice
import ru.raldeno.fallgamlet.fitness.domain.repository.NomenclatureRepository
import ru.raldeno.fallgamlet.fitness.domain.repository.data.CustomerTicketsArgs
import ru.raldeno.fallgamlet.fitness.utils.toLocalDateTime

class NomenclatureRepositoryImpl(
    private val apiFetcher: FitnessApiFetcher
) : NomenclatureRepository {

    /**
     * Empty until setUnit is called; the api is looked up for the unit stored at call time.
     */
    private var unitId: String = ""

    override fun setUnit(unitId: String) {
        this.unitId = unitId
    }

    /**
     * Start and end go out as local date-time text without a zone, so the server reads them as
     * wall-clock times of the device.
     */
    override fun getNomenclatures(args: CustomerTicketsArgs): Single<List<NomenclaturePrice>> {
        // Blank ids are sent as null, so the request leaves that filter unset, as for tickets.
        val data = ServiceNomenclatureReq.Data(
            clientId = args.customerId.takeIf { it.isNotBlank() },
            serviceId = args.serviceId.takeIf { it.isNotBlank() },
            trainerId = args.staffId.takeIf { it.isNotBlank() },
            start = args.start.toLocalDateTime().toString(),
            end = args.end.toLocalDateTime().toString()
        )
        // unitId is read when this method runs, so a later setUnit does not change where an
        // already built Single sends its request.
        return apiFetcher.getApiForUnit(unitId)
            .flatMap {
                it.getServiceNomenclatures(data)
            }
            .map { list -> mapNomenclatures(list) }
    }

    private fun mapNomenclatures(list: List<ServiceNomenclatureReq.ResultItem>): List<NomenclaturePrice> {
        // Items with a null or blank id are dropped; a missing title becomes empty and a missing
        // price 0, e.g. {id="7", price=null} gives price 0.
        return list
            .filter { !it.id.isNullOrBlank() }
            .map {
                NomenclaturePrice(
                    id = it.id ?: "",
                    title = it.title ?: "",
                    price = it.price ?: 0
                )
            }
    }
}
