/*
 * Runs a customer-details screen. setArgData builds a view DTO from the navigation arguments, and
 * loadData then combines the account, customer and ticket loads into an updated DTO that viewState
 * publishes. Payment changes come in through router result listeners on two keys. Each one
 * replaces the held ticket/nomenclature pair and publishes the DTO again. exitWithResult navigates
 * back and, if a change was made and a result key exists, sends a visitor copy that carries the
 * new payment method. The DTO and the pending pair are reset only when the DTO is empty or the
 * arguments name a different customer.
 */
package ru.raldeno.fallgamlet.fitness.ui.customers.details

import androidx.lifecycle.ViewModel
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import ru.raldeno.fallgamlet.fitness.domain.interactors.AccountInteractor
import ru.raldeno.fallgamlet.fitness.domain.interactors.CustomerDetailsInteractor
import ru.raldeno.fallgamlet.fitness.domain.model.AccountModel
import ru.raldeno.fallgamlet.fitness.domain.model.dto.CustomerDto
import ru.raldeno.fallgamlet.fitness.domain.model.dto.CustomerTicket
import ru.raldeno.fallgamlet.fitness.domain.model.dto.NomenclaturePrice
import ru.raldeno.fallgamlet.fitness.domain.model.dto.TicketDto
import ru.raldeno.fallgamlet.fitness.ui.helpers.comparatorForCustomerTicket
import ru.raldeno.fallgamlet.fitness.ui.models.args.ChooseTicketArgs
import ru.raldeno.fallgamlet.fitness.ui.models.args.CustomerDetailsArgs
import ru.raldeno.fallgamlet.fitness.ui.router.RouterFacade
import ru.raldeno.fallgamlet.fitness.utils.LiveDataUtils
import ru.raldeno.fallgamlet.fitness.utils.reactive.doOnLiveStateChanged
import ru.raldeno.fallgamlet.fitness.utils.reactive.schedulersIoToUi
import ru.raldeno.fallgamlet.fitness.utils.reactive.subscribeWithDisposable
import ru.raldeno.fallgamlet.fitness.utils.toLocalDateTime

class CustomerDetailsViewModel(
    private val accountInteractor: AccountInteractor,
    private val customerInteractor: CustomerDetailsInteractor,
    private val router: RouterFacade
): ViewModel() {

    /**
     * Holds the running loadData subscription. It is disposed before each reload, when the chain
     * ends and in onCleared.
     */
    private var disposable: Disposable? = null

    // Either the chosen ticket or the chosen nomenclature price; the other one stays empty
    private var changedPaymentMethod = Pair(TicketDto.EMPTY, NomenclaturePrice.EMPTY)

    /**
     * setResult, updateViewDto and chooseTicket read these arguments, so setArgData must run
     * before any of them.
     */
    private var args: CustomerDetailsArgs = CustomerDetailsArgs.EMPTY

    /**
     * The last built view DTO. Each change makes a copy of it, and refreshViewState publishes it.
     */
    private var dto: CustomerDetailsViewDto = CustomerDetailsViewDto.EMPTY
    val viewState: CustomerDetailsViewState = CustomerDetailsViewState()

    init {
        // Registered at construction. onCleared removes them with the same keys.
        router.resultHolder.setListener("SERVICE_CUSTOMER_TICKET", ::onTicketChanged)
        router.resultHolder.setListener("SERVICE_CUSTOMER_NOMENCLATURE", ::onNomenclatureChanged)
    }

    private fun clearDisposable() {
        disposable?.apply { if (!isDisposed) dispose() }
    }

    private fun clearResultListeners() {
        router.resultHolder.apply {
            removeListener("SERVICE_CUSTOMER_TICKET")
            removeListener("SERVICE_CUSTOMER_NOMENCLATURE")
        }
    }

    /**
     * True once either half of the pair is non-empty, that is, after any ticket or nomenclature
     * result since the last reset.
     */
    private fun isApplyChangesEnabled() = !changedPaymentMethod.first.isEmpty() || !changedPaymentMethod.second.isEmpty

    /**
     * An error is reported to viewState.error and replaced by CustomerDto.EMPTY, so the zip in
     * loadData can still emit.
     */
    private fun loadCustomerDetails() =
        customerInteractor.getCustomerDetails()
            .schedulersIoToUi()
            .doOnError {
                viewState.error.value = it
            }
            .onErrorReturnItem(CustomerDto.EMPTY)

    /**
     * An error is reported and replaced by an empty list, which leaves availableTickets empty
     * rather than failing the zip.
     */
    private fun loadCustomerTickets() =
        customerInteractor.getTicketsAll()
            .schedulersIoToUi()
            .doOnError {
                viewState.error.value = it
            }
            .onErrorReturnItem(emptyList())

    private fun mapCustomerTicket(ticket: CustomerTicket): CustomerDetailsViewDto.AvailableTicket {
        return CustomerDetailsViewDto.AvailableTicket(
            id = ticket.ticketId,
            name = ticket.title,
            type = ticket.type,
            status = ticket.status,
            count = ticket.count,
            endDate = ticket.endDate.toLocalDateTime(),
            statusDate = ticket.statusDate.toLocalDateTime()
        )
    }

    /**
     * Uses only the arguments. A visitor ticket or nomenclature with a blank id becomes the empty
     * placeholder, and availableTickets stays empty until loadData fills it.
     */
    private fun mapCustomerViewDto(args: CustomerDetailsArgs): CustomerDetailsViewDto {
        val visitor = args.visitor
        val service = args.service

        return CustomerDetailsViewDto(
            id = visitor.customer.id,
            name = visitor.customer.title,
            phone = visitor.customer.phone,
            photoUrl = visitor.customer.image,
            service = CustomerDetailsViewDto.Service(service.id, service.title),
            isApplyChangesEnabled = isApplyChangesEnabled(),
            timeStart = args.timeStart,
            timeEnd = args.timeEnd,
            ticket = (visitor.ticket.takeIf { !it.id.isBlank() }
                ?.let { ticketItemToDto(it) }
                ?: CustomerDetailsViewDto.TICKET_EMPTY),
            nomenclature = (visitor.nomenclaturePrice.takeIf { !it.id.isBlank() }
                ?.let { nomenclaturePriceToDto(it) }
                ?: CustomerDetailsViewDto.NOMENCLATURE_EMPTY),
            availableTickets = listOf()
        )
    }

    internal fun onDataLoaded(viewDto: CustomerDetailsViewDto) {
        dto = viewDto
        refreshViewState()
    }

    internal fun onNomenclatureChanged(newValue: NomenclaturePrice) {
        // Set before the copy so that isApplyChangesEnabled sees the new pair. Choosing a
        // nomenclature clears the ticket, which keeps at most one method chosen.
        changedPaymentMethod = Pair(TicketDto.EMPTY, newValue)
        dto = dto.copy(
            isApplyChangesEnabled = isApplyChangesEnabled(),
            ticket = CustomerDetailsViewDto.TICKET_EMPTY,
            nomenclature = nomenclaturePriceToDto(newValue)
        )
        refreshViewState()
    }

    internal fun onTicketChanged(newValue: TicketDto) {
        // Same rule from the other side: a chosen ticket clears the nomenclature before the flag
        // is computed.
        changedPaymentMethod = Pair(newValue, NomenclaturePrice.EMPTY)
        dto = dto.copy(
            isApplyChangesEnabled = isApplyChangesEnabled(),
            ticket = ticketItemToDto(newValue),
            nomenclature = CustomerDetailsViewDto.NOMENCLATURE_EMPTY
        )
        refreshViewState()
    }

    private fun nomenclaturePriceToDto(item: NomenclaturePrice): CustomerDetailsViewDto.Nomenclature {
        return CustomerDetailsViewDto.Nomenclature(item.id, item.title, item.price)
    }

    private fun ticketItemToDto(item: TicketDto): CustomerDetailsViewDto.Ticket {
        return CustomerDetailsViewDto.Ticket(item.id, item.title, item.paid)
    }

    private fun setResult() {
        // Sends nothing when no change was made or the caller gave no result key.
        if (!isApplyChangesEnabled()) return
        if (args.resultKey.isBlank()) return

        // Both fields are replaced, so the method that was not chosen is sent as its EMPTY value.
        val visitor = args.visitor.copy(
            ticket = changedPaymentMethod.first,
            nomenclaturePrice = changedPaymentMethod.second)

        router.resultHolder.sendResult(args.resultKey, visitor)
    }

    /**
     * Non-blank loaded customer fields override the DTO, and blank ones keep the current values.
     * For example, a blank loaded phone keeps the phone taken from the arguments. Ticket choice is
     * enabled only for a paying visitor in a unit with the "setticket" feature and a non-empty
     * service.
     */
    private fun updateViewDto(account: AccountModel, customer: CustomerDto, tickets: List<CustomerTicket>): CustomerDetailsViewDto {
        val unit = account.getUnitOrEmpty(args.unitId)
        val hasPayTicketFeature = unit.hasFeature("setticket")

        return dto.copy(
            name = if (!customer.title.isBlank()) customer.title else dto.name,
            phone = if (!customer.phone.isBlank()) customer.phone else dto.phone,
            photoUrl = if (!customer.image.isBlank()) customer.image else dto.photoUrl,

            isTicketEnabled = args.visitor.isPaying && hasPayTicketFeature && !args.service.isEmpty(),
            availableTickets = tickets.sortedWith(comparatorForCustomerTicket()).map { mapCustomerTicket(it) },
        )
    }


    fun loadData() {
        // Disposes any earlier load so that only the latest result reaches onDataLoaded.
        clearDisposable()

        // firstOrError takes one account value, so this stream can complete inside the zip.
        val accountSingle = accountInteractor.observeModel().firstOrError()
        val customerSingle = loadCustomerDetails()
        val ticketsSingle = loadCustomerTickets()

        disposable = Single.zip(accountSingle, customerSingle, ticketsSingle) { account, customer, tickets ->
                updateViewDto(account, customer, tickets)
            }
            .doOnSuccess { onDataLoaded(it) }
            .doOnError { viewState.error.value = it }
            .doOnLiveStateChanged { viewState.loading.value = it }
            .doFinally { clearDisposable() }
            .subscribeWithDisposable()

    }

    public override fun onCleared() {
        super.onCleared()
        clearDisposable()
        clearResultListeners()
    }

    /**
     * Publishes the current DTO to data observers.
     */
    fun refreshViewState() {
        LiveDataUtils.refreshSignal(viewState.loading, viewState.error)
        viewState.data.value = dto
    }

    fun setArgData(args: CustomerDetailsArgs) {
        this.args = args

        customerInteractor.setUnitId(args.unitId)
        customerInteractor.setCustomerId(args.visitor.customer.id)

        // If the same customer comes back, the previous DTO and any pending payment change are
        // kept. Otherwise both are rebuilt from the arguments.
        if (dto.isEmpty() || dto.id != args.visitor.customer.id) {
            changedPaymentMethod = Pair(TicketDto.EMPTY, NomenclaturePrice.EMPTY)
            dto = mapCustomerViewDto(args)
        }
        refreshViewState()

        // Reloads every time, even when the DTO was kept.
        loadData()
    }

    val viewDto get() = dto

    /**
     * Customer, service and time window come from the current DTO, while unit and staff come from
     * the arguments.
     */
    fun chooseTicket() {
        val dto = viewDto
        val chooseTicketArgs = ChooseTicketArgs(
            args.unitId,
            args.staffId,
            dto.id,
            dto.service.id,
            dto.timeStart,
            dto.timeEnd
        )
        router.navigateToChooseTicket(chooseTicketArgs)
    }

    fun exitWithResult() {
        // Navigates back first; setResult then sends a result only when its conditions hold.
        exit()
        setResult()
    }

    fun exit() {
        router.back()
    }

}
