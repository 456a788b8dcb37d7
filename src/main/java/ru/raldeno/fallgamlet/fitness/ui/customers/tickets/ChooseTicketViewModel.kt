/*
 * Loads the tickets and nomenclatures a customer can choose for one club unit and publishes them
 * to the screen state. A pick sends the chosen item back to the previous screen through the
 * router's result holder. setData stores the arguments and configures the interactor, then calls
 * loadData. loadData zips the account, tickets and nomenclatures, and handleLoadResult keeps the
 * result in viewDto and pushes it to viewState. selectTicket and selectNomenclature index into
 * that stored viewDto, so they do nothing until a load has succeeded.
 */
package ru.raldeno.fallgamlet.fitness.ui.customers.tickets

import androidx.lifecycle.ViewModel

import io.reactivex.Single

import ru.raldeno.fallgamlet.fitness.domain.interactors.AccountInteractor
import ru.raldeno.fallgamlet.fitness.domain.interactors.ChooseTicketInteractor
import ru.raldeno.fallgamlet.fitness.domain.model.dto.NomenclaturePrice
import ru.raldeno.fallgamlet.fitness.domain.model.dto.TicketDto
import ru.raldeno.fallgamlet.fitness.domain.model.dto.UnitDto
import ru.raldeno.fallgamlet.fitness.domain.repository.data.CustomerTicketsArgs
import ru.raldeno.fallgamlet.fitness.ui.helpers.comparatorForNomenclaturePrice
import ru.raldeno.fallgamlet.fitness.ui.helpers.comparatorForTicketDto
import ru.raldeno.fallgamlet.fitness.ui.models.args.ChooseTicketArgs
import ru.raldeno.fallgamlet.fitness.ui.router.RouterFacade
import ru.raldeno.fallgamlet.fitness.utils.reactive.doOnLiveStateChanged
import ru.raldeno.fallgamlet.fitness.utils.reactive.schedulersIoToUi
import ru.raldeno.fallgamlet.fitness.utils.reactive.subscribeDisposable

class ChooseTicketViewModel(
    private val accountInteractor: AccountInteractor,
    private val chooseTicketInteractor: ChooseTicketInteractor,
    private val router: RouterFacade) : ViewModel()
{
    val viewState = ChooseTicketViewState()

    var viewDto = ChooseTicketViewDto.EMPTY
        private set

    private var args = ChooseTicketArgs.EMPTY

    /**
     * Runs the zipped load on IO and delivers it on the UI thread. The lists are published even
     * when one source failed, and only the first collected error reaches the screen.
     */
    private fun handleLoadResult(source: Single<PreparedResult>) {
        source
            .schedulersIoToUi()
            .doOnSuccess { data ->
                viewDto = ChooseTicketViewDto(data.availableTickets, data.nomenclatures, data.unit.currency)
                viewState.data.value = viewDto
                viewState.error.value = data.errors.firstOrNull()
            }
            .doOnLiveStateChanged { isActive ->
                viewState.loading.value = isActive
            }
            .subscribeDisposable()
    }

    private fun mapNomenclature(dto: NomenclaturePrice) =
        ChooseTicketViewDto.Nomenclature(dto.id, dto.title, dto.price)

    private fun mapTicket(dto: TicketDto) =
        ChooseTicketViewDto.Ticket(dto.id, dto.title, dto.paid, dto.notPaid)

    fun loadData() {
        val accountSubj =
            accountInteractor.observeModel()
                .firstOrError()

        // Errors are turned into an empty list paired with the error, so one failing source does
        // not fail the zip: a failed nomenclature request still shows the tickets.
        val ticketsSubj = chooseTicketInteractor.getAvailableTickets()
            .map { createTicketsResult(it) }
            .onErrorReturn { e -> createTicketsResult(e = e) }

        val nomenclaturesSubj = chooseTicketInteractor.getNomenclatures()
            .map { createNomenclatureResult(it) }
            .onErrorReturn { e -> createNomenclatureResult(e = e) }

        // The account source has no such fallback, so if it errors, or completes with no item and
        // firstOrError fails, the whole zip fails and doOnSuccess never runs.
        Single.zip(
            accountSubj,
            ticketsSubj,
            nomenclaturesSubj
        )
        { account, ticketResult, nomenclatureResult ->
            val unit = account.units.find { it.clubId == args.unitId } ?: UnitDto.EMPTY
            val tickets = ticketResult.first.sortedWith(comparatorForTicketDto()).map { mapTicket(it) }
            val nomenclatures = nomenclatureResult.first.sortedWith(comparatorForNomenclaturePrice()).map { mapNomenclature(it) }
            // Holds zero, one or two errors, because the null second values from successful
            // sources are dropped.
            val errors = listOf(ticketResult.second, nomenclatureResult.second).mapNotNull { it }
            PreparedResult(unit, tickets, nomenclatures, errors)
        }.let { handleLoadResult(it) }
    }

    /**
     * An index outside the loaded list is ignored. Otherwise the screen is closed and the
     * nomenclature is sent under its result key.
     */
    fun selectNomenclature(index: Int) {
        viewDto.nomenclatures.getOrNull(index)?.let {
            val nomenclature =
                NomenclaturePrice(it.id, it.name, it.price)

            router.back()
            router.resultHolder.sendResult("SERVICE_CUSTOMER_NOMENCLATURE", nomenclature)
        }
    }

    fun selectTicket(index: Int) {
        viewDto.availableTickets.getOrNull(index)?.let {
            val ticket = TicketDto(it.id, it.name, it.isPaid, it.notPaidAlert)
            router.back()
            router.resultHolder.sendResult("SERVICE_CUSTOMER_TICKET", ticket)
        }
    }

    /**
     * Stores args before loadData reads args.unitId. Also passes the unit, customer, service,
     * staff and time range to the interactor before loading.
     */
    fun setData(data: ChooseTicketArgs) {
        args = data
        chooseTicketInteractor.setUnit(args.unitId)
        chooseTicketInteractor.setData(
            CustomerTicketsArgs(
                data.customerId, data.serviceId, data.staffId, data.start, data.end)
        )
        loadData()
    }

    data class PreparedResult(
        val unit: UnitDto,
        val availableTickets: List<ChooseTicketViewDto.Ticket>,
        val nomenclatures: List<ChooseTicketViewDto.Nomenclature>,
        val errors : List<Throwable>
    )

    /**
     * The result pairs the list with an error; the list is empty whenever the error is set.
     */
    private fun createNomenclatureResult(
        value: List<NomenclaturePrice> = listOf(),
        e: Throwable? = null
    ): Pair<List<NomenclaturePrice>, Throwable?> {
        return Pair(value, e)
    }

    private fun createTicketsResult(
        value: List<TicketDto> = listOf(),
        e: Throwable? = null
    ): Pair<List<TicketDto>, Throwable?> {
        return Pair(value, e)
    }

    fun exit() {
        router.back()
    }
}
