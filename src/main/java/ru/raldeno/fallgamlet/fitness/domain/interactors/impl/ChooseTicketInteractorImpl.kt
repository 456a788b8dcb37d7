/*
 * Passes ticket and nomenclature queries to their repositories using shared state set beforehand.
 * setUnit sends the unit id to both repositories, and setData stores the query arguments that both
 * getters use. Until setData is called, queries use a default CustomerTicketsArgs.
 */
package ru.raldeno.fallgamlet.fitness.domain.interactors.impl

import io.reactivex.Single

import ru.raldeno.fallgamlet.fitness.domain.interactors.ChooseTicketInteractor
import ru.raldeno.fallgamlet.fitness.domain.model.dto.NomenclaturePrice
import ru.raldeno.fallgamlet.fitness.domain.model.dto.TicketDto
import ru.raldeno.fallgamlet.fitness.domain.repository.NomenclatureRepository
import ru.raldeno.fallgamlet.fitness.domain.repository.TicketRepository
import ru.raldeno.fallgamlet.fitness.domain.repository.data.CustomerTicketsArgs

class ChooseTicketInteractorImpl(
    private val ticketRepository: TicketRepository,
    private val nomenclatureRepository: NomenclatureRepository
) : ChooseTicketInteractor {

    private var unitId = ""
    private var args = CustomerTicketsArgs()

    override fun setData(data: CustomerTicketsArgs) {
        args = data
    }

    override fun setUnit(unitId: String) {
        this.unitId = unitId
        ticketRepository.setUnit(unitId)
        nomenclatureRepository.setUnit(unitId)
    }

    override fun getAvailableTickets(): Single<List<TicketDto>> {
        // Uses the same args object as getNomenclatures, so both lists follow one setData call.
        return ticketRepository.getTickets(args)
    }

    override fun getNomenclatures(): Single<List<NomenclaturePrice>> {
        return nomenclatureRepository.getNomenclatures(args)
    }

}
