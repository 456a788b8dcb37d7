/*
 * Drives a customer list screen with a favorites page and a search page, scoped to one unit of the
 * signed-in account. Public actions write an InputData snapshot into _inputState, and a debounced
 * collector started in init passes each snapshot to updateState. updateState refreshes the unit
 * header first, then reloads the active page through RxJava chains that push their results into
 * _state. Customer rows live in two id-keyed caches that both pages, the add and remove actions
 * and item selection all read and patch. setData must run first, because updateState ignores input
 * until a unit is chosen, and errors are funneled into a buffered channel exposed as errors.
 */
package ru.raldeno.fallgamlet.fitness.ui.customers.list

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import ru.raldeno.fallgamlet.fitness.domain.interactors.AccountInteractor
import ru.raldeno.fallgamlet.fitness.domain.model.AccountModel
import ru.raldeno.fallgamlet.fitness.domain.model.dto.CustomerDto
import ru.raldeno.fallgamlet.fitness.domain.model.dto.UnitDto
import ru.raldeno.fallgamlet.fitness.domain.model.dto.VisitorDto
import ru.raldeno.fallgamlet.fitness.domain.repository.CustomerFavoriteRepository
import ru.raldeno.fallgamlet.fitness.domain.repository.CustomerRepository
import ru.raldeno.fallgamlet.fitness.domain.repository.data.CustomerArgs
import ru.raldeno.fallgamlet.fitness.ui.models.args.CustomerDetailsArgs
import ru.raldeno.fallgamlet.fitness.ui.models.args.CustomersArgs
import ru.raldeno.fallgamlet.fitness.ui.models.args.SingleChoiceArgs
import ru.raldeno.fallgamlet.fitness.ui.router.RouterFacade
import ru.raldeno.fallgamlet.fitness.utils.toMap
import ru.raldeno.fallgamlet.fitness.utils.reactive.schedulersIoToUi
import ru.raldeno.fallgamlet.fitness.utils.reactive.subscribeDisposable
import ru.raldeno.fallgamlet.fitness.utils.reactive.subscribeOnIo
import java.util.regex.Pattern

class CustomersViewModel(
    private val accountInteractor: AccountInteractor,
    private val customerRepository: CustomerRepository,
    private val customerFavoriteRepository: CustomerFavoriteRepository,
    private val router: RouterFacade
) : ViewModel() {

    /**
     * Holds every input the screen reacts to. Because it is a data class held in a StateFlow,
     * writing a copy equal to the current value emits nothing and triggers no reload.
     */
    data class InputData(
        val unit: UnitDto = UnitDto.EMPTY,
        val filter: String = "",
        val activePage: String = "",
    )

    /**
     * Used with matches(), so the whole text must be an optional plus followed by digits: "+7912"
     * counts as a phone, "12-34" does not.
     */
    private val phonePattern = Pattern.compile("\\+?\\d+")
    private val minFilterLength = 3
    private val selectUnitResultKey = "customers-select-unit"

    private var args: CustomersArgs = CustomersArgs.EMPTY
    private var accountModel: AccountModel = AccountModel.EMPTY

    /**
     * Keyed by customer id. The map is replaced with a new one when the unit changes and patched
     * in place by the favorite actions.
     */
    private var cachedFavoritesItems: MutableMap<String, CustomerDto> = mutableMapOf()
    private var cachedSearchItems: MutableMap<String, CustomerDto> = mutableMapOf()
    /**
     * Holds the running search so that a newer search can dispose it, and a slow, stale response
     * cannot overwrite fresher results.
     */
    private var searchDisposable: Disposable? = null

    /**
     * BUFFERED lets putException's send return without waiting for a collector until the buffer
     * fills; receiveAsFlow hands each error to one collector only.
     */
    private val errorChannel: Channel<Throwable> = Channel(Channel.BUFFERED)
    val errors: Flow<Throwable> = errorChannel.receiveAsFlow()

    private val _inputState: MutableStateFlow<InputData> = MutableStateFlow(InputData())

    private val _state: MutableStateFlow<CustomersViewState> = MutableStateFlow(CustomersViewState.EMPTY)
    val state: StateFlow<CustomersViewState> = _state


    init {
        initResultListeners()
        // debounce(100) turns a burst of setFilter calls made within 100 ms of each other into one
        // updateState call with the last value.
        viewModelScope.launch {
            _inputState
                .debounce(100)
                .collect {
                    updateState(it)
                }
        }
    }

    /**
     * The row's own favorite flag comes from the dto, while isFavorite and isAddable are
     * page-level flags supplied by the caller.
     */
    private fun createCustomer(dto: CustomerDto, isFavorite: Boolean = false, isAddable: Boolean = false): CustomersViewState.Item {
        return CustomersViewState.Item(
            dto.id,
            dto.title,
            dto.phone,
            dto.birthday,
            dto.isFavorite(),
            isFavorite,
            isAddable,
            true,
        )
    }

    // region utils

    private fun getFavoriteState(data: InputData): CustomersViewState.State {
        // An empty filter matches every cached favorite, because contains("") is true; matching
        // ignores case on both title and phone.
        val items = cachedFavoritesItems.values.toList()
            .filter {
                it.title.contains(data.filter, true)
                        || it.phone.contains(data.filter, true)
            }
            .map { createCustomer(it, true) }
            .sortedBy { it.title.lowercase() }
        return CustomersViewState.State(
            items = items,
            isComplete = true,
        )
    }

    private fun getSearchArgs(text: String): CustomerArgs? {
        // Examples: "" or "   " returns CustomerArgs() with defaults; "+7912" passes the whole
        // text as the first argument; "ivan" passes it as the second; "iv" returns null, so the
        // search cache is emptied and nothing is requested.
        val canFind = text.length >= minFilterLength
        val isPhone = phonePattern.matcher(text).matches()
        // A blank filter requests all customers, a too short one requests nothing
        return when {
            text.isBlank() -> CustomerArgs()
            canFind -> CustomerArgs(
                if (isPhone) text else "",
                if (isPhone) "" else text,
            )
            else -> null
        }
    }

    private fun getSearchState(data: InputData): CustomersViewState.State {
        // A row offers "add" only when the unit supports favorites and the customer is not already
        // one; search rows get their favorite flag from updateSearchItemsCache.
        val canAddToFavorites = data.unit.hasFeature("favorites")
        val items = cachedSearchItems.values.toList().map {
            createCustomer(
                dto = it,
                isAddable = canAddToFavorites && !it.isFavorite(),
            )
        }
            .sortedBy { it.title.lowercase() }
        return CustomersViewState.State(
            items = items,
            minSearchLength = minFilterLength,
            isComplete = true,
        )
    }

    private fun handleChangeInputForFavorites(data: InputData, isChangedUnit: Boolean = false) {
        observeStatesForFavorites(data, isChangedUnit)
            .map {
                // _state.value is read at emission time rather than captured earlier, so fields
                // written in the meantime by the preview step or the other page are kept.
                _state.value.copy(
                    favorites = it,
                )
            }
            .doOnNext { _state.value = it }
            .doOnError { putException(it) }
            .subscribeOnIo()
            .subscribeDisposable()
    }

    private fun handleChangeInputForSearch(data: InputData, isChangedUnit: Boolean = false) {
        observeStatesForSearch(data, isChangedUnit)
            .map {
                _state.value.copy(
                    searchedItems = it,
                )
            }
            .doOnNext { _state.value = it }
            .subscribeOnIo()
            .doOnSubscribe {
                // Runs before the upstream starts, so the previous search is cancelled the moment
                // a new one is subscribed.
                searchDisposable?.dispose()
                searchDisposable = it
            }
            .subscribeDisposable()
    }

    private fun handleChangeInputPreview(data: InputData) {
        val value = _state.value
        // Compares club ids only; the page change that updateState also counts is not considered
        // here.
        val isChangedUnit = data.unit.clubId != value.unitId
        val canAddToFavorites = data.unit.hasFeature("favorites")
        val pages = if (canAddToFavorites) listOf("page_favorites", "page_search") else listOf("page_search")
        val favorites = if (canAddToFavorites) value.favorites else CustomersViewState.State.EMPTY

        if (isChangedUnit) {
            // Both repositories are repointed before the caches are dropped, so the load that
            // updateState starts next reads from the new unit.
            customerFavoriteRepository.setUnit(data.unit.clubId)
            customerRepository.setUnit(data.unit.clubId)

            cachedFavoritesItems = mutableMapOf()
            cachedSearchItems = mutableMapOf()
        }

        // The unit button is enabled only if the args allow switching and some other unit of the
        // account has the favorites feature; it is shown only when the account has more than one
        // unit.
        val canChangeUnit = accountModel.units.any {
            data.unit.clubId != it.clubId && it.hasFeature("favorites")
        }

        _state.value = value.copy(
            unitId = data.unit.clubId,
            unitTitle = data.unit.clubTitle,

            unitVisible = accountModel.units.size > 1,
            unitChangeEnabled = args.changeUnitAllowed && canChangeUnit,
            pages = pages,
            activePage = data.activePage,
            favorites = favorites,
        )

    }

    private fun initResultListeners() {
        // A unit picked on the single-choice screen comes back under this key and is applied
        // through setUnit.
        router.resultHolder.setListener<String>(selectUnitResultKey) { key ->
            setUnit(key)
        }
    }

    private fun observeStatesForFavorites(data: InputData, isChangedUnit: Boolean = false): Observable<CustomersViewState.State> {
        // First emits the current favorites marked as loading, then the filtered result once the
        // cache step finishes. On failure, the error is reported and the stream completes with the
        // current favorites state, loading cleared, so it never ends in error.
        return Observable.fromCallable {
            _state.value.favorites.copy(isLoading = true)
        }.concatWith(
            updateFavoritesCache(data, isChangedUnit).map {
                getFavoriteState(data)
            }
        )
            .doOnError {
                putException(it)
            }
            .onErrorReturn {
                _state.value.favorites.copy(isLoading = false)
            }
    }

    private fun observeStatesForSearch(data: InputData, isChangedUnit: Boolean = false): Observable<CustomersViewState.State> {
        return Observable.fromCallable {
            _state.value.searchedItems.copy(isLoading = true)
        }.concatWith(
            updateSearchItemsCache(data, isChangedUnit).map {
                getSearchState(data)
            }
        )
            .doOnError {
                putException(it)
            }
            .onErrorReturn {
                _state.value.searchedItems.copy(isLoading = false)
            }
    }

    private fun prepareData(args: CustomersArgs): Single<Boolean> {
        // Must be computed before this.args is replaced, because prepareDataIsNeed compares the
        // incoming args with the stored ones.
        val isNeed = prepareDataIsNeed(args)
        this.args = args
        return when {
            // false means nothing was reloaded; setData's success handler still runs and rebuilds
            // the input from the existing account model.
            isNeed.not()->  Single.just(false)
            else->  accountInteractor.observeModel().firstOrError()
                .doOnSuccess { accountModel = it }
                .map { _->
                    true
                }
        }
    }

    private fun prepareDataIsNeed(args: CustomersArgs): Boolean {
        // The account is reloaded when the args differ, when no account is loaded yet, or when no
        // unit has been chosen.
        return this.args != args || accountModel.isEmpty() || _inputState.value.unit.isEmpty()
    }

    private fun toMap(customers: List<CustomerDto>): MutableMap<String, CustomerDto> {
        // Customers with blank ids never enter the caches.
        return customers.filter { it.id.isBlank().not() }
            .toMap { it.id }
            .toMutableMap()
    }

    private fun updateFavoritesCache(data: InputData, isChangedUnit: Boolean): Single<Boolean> {
        return when {
            // When neither the unit nor the page changed, favorites are only re-filtered from the
            // cache, so typing in the filter causes no reload.
            isChangedUnit.not() -> Single.just(false)
            else -> customerFavoriteRepository.getCustomers()
                .map {
                    cachedFavoritesItems = toMap(it)
                    true
                }
        }
    }

    private fun updateSearchItemsCache(data: InputData, isChangedUnit: Boolean): Single<Boolean> {
        val searchArgs = getSearchArgs(data.filter)
        return when {
            searchArgs == null -> {
                cachedSearchItems = mutableMapOf()
                Single.just(false)
            }
            else -> customerRepository.getCustomers(searchArgs)
                .map { originItems ->
                    val items = originItems.map { item ->
                        val isAddedToFavorites = cachedFavoritesItems.containsKey(item.id)
                        // A customer found in the cached favorites is shown as a favorite even if
                        // the search response does not flag it.
                        item.copy(isFavorite = item.isFavorite() || isAddedToFavorites)
                    }
                    cachedSearchItems = toMap(items)
                    true
                }
        }
    }

    private fun updateState(data: InputData) {
        // Input that arrives before setData has chosen a unit, including the initial InputData(),
        // is ignored.
        if (data.unit.isEmpty()) {
            return
        }

        val value = _state.value
        // Read before handleChangeInputPreview overwrites unitId and activePage in _state;
        // computed afterwards, it would always be false. Switching to the favorites page or
        // changing the unit therefore refetches favorites.
        val isChangedUnit = data.activePage != value.activePage || data.unit.clubId != value.unitId
        handleChangeInputPreview(data)

        when (data.activePage) {
            "page_favorites" -> handleChangeInputForFavorites(data, isChangedUnit)
            "page_search" -> handleChangeInputForSearch(data, isChangedUnit)
        }
    }
    // endregion

    // region Public actions ============================================================================================

    fun addToFavorite(id: String) {
        // Search rows are preferred over favorite rows when both caches hold the id.
        val item = cachedSearchItems[id] ?: cachedFavoritesItems[id] ?: return
        item.copy(isFavorite = true).let {
            // Only a true result updates the caches; a false result completes silently through
            // filter.
            customerFavoriteRepository.add(id)
                .filter { isSuccessful -> isSuccessful }
                .doOnSuccess { isSuccessful ->
                    cachedFavoritesItems[id] = it
                    if (cachedSearchItems.containsKey(id)) {
                        cachedSearchItems[id] = it
                    }

                    // Called directly instead of writing _inputState, because the input is
                    // unchanged and the StateFlow would not emit. Unit and page are the same, so
                    // favorites are rebuilt from the patched cache without a refetch.
                    updateState(_inputState.value)
                }
                .doOnError { putException(it) }
                .schedulersIoToUi()
                .subscribeDisposable()
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Unregisters the listener that initResultListeners added under the same key.
        router.resultHolder.removeListener(selectUnitResultKey)
    }

    fun removeFromFavorite(id: String) {
        // Nothing is deleted for an id that neither cache holds.
        val removeFromSearchList = cachedSearchItems.containsKey(id)
        val removeFromFavoriteList = cachedFavoritesItems.containsKey(id)
        if (removeFromFavoriteList.not() && removeFromSearchList.not()) {
            return
        }

        customerFavoriteRepository.delete(id)
            .filter { isSuccessful -> isSuccessful }
            .doOnSuccess {
                cachedFavoritesItems.remove(id)
                // The search row stays listed but loses its favorite flag, which makes it addable
                // again.
                cachedSearchItems[id]?.let {
                    cachedSearchItems[id] = it.copy(isFavorite = false)
                }

                updateState(_inputState.value)
            }
            .doOnError { putException(it) }
            .schedulersIoToUi()
            .subscribeDisposable()
    }

    fun selectItem(id: String)  {
        val item = cachedSearchItems[id] ?: cachedFavoritesItems[id] ?: return

        // With a result key, the screen acts as a picker: it goes back and returns the chosen
        // customer. Otherwise it opens that customer's details for the current unit.
        if (args.resultKey.isBlank().not()) {
            exit()
            router.resultHolder.sendResult(args.resultKey, item)
        } else {
            _inputState.value.apply {
                router.navigateToClientDetails(
                    data = CustomerDetailsArgs(
                        unitId = unit.clubId,
                        staffId = unit.staffId,
                        visitor = VisitorDto(customer = item),
                    )
                )
            }
        }
    }

    fun selectUnit() {
        val currentUnitId = _inputState.value.unit.clubId
        // Units without the favorites feature are listed but disabled, and the current unit is
        // checked.
        router.navigateToSingleChoice(SingleChoiceArgs(
            requestCode = selectUnitResultKey,
            title = "choose_unit",
            items = accountModel.units.map { unit ->
                SingleChoiceArgs.Item(
                    id = unit.clubId,
                    title = unit.clubTitle,
                    enabled = unit.hasFeature("favorites"),
                    checked = unit.clubId == currentUnitId,
                )
            }
        ))
    }

    fun setActivePage(pageId: String) {
        _inputState.value = _inputState.value.copy(
            activePage = pageId,
        )
    }

    fun setData(args: CustomersArgs) {
        prepareData(args)
            .doOnSuccess {
                // Without a unit id in the args, the first unit with favorites is chosen, else the
                // last unit, else EMPTY, which leaves the screen idle. The input is replaced
                // whole, so any filter is reset.
                val unit = if (args.unitId.isBlank())
                    accountModel.units.firstOrNull { it.hasFeature("favorites") }
                        ?: accountModel.units.lastOrNull()
                        ?: UnitDto.EMPTY
                else
                    accountModel.getUnitOrEmpty(args.unitId)

                val page = when {
                    unit.hasFeature("favorites") -> "page_favorites"
                    else -> "page_search"
                }

                _inputState.value = InputData(
                    activePage = page,
                    unit = unit,
                )
            }
            .doOnError { putException(it) }
            .schedulersIoToUi()
            .subscribeDisposable()
    }

    fun setFilter(value: String) {
        // Lowercasing makes "Ivan" and "ivan" the same input, so a change in letter case alone
        // does not start a new search.
        _inputState.value = _inputState.value.copy(
            filter = value.lowercase()
        )
    }

    private fun setUnit(unitId: String) {
        accountModel.getUnitOrDefault(unitId).let { unit ->
            _inputState.value.apply {
                // When the old and new units differ in favorites support, the page is forced to
                // search; otherwise the current page is kept.
                val isChangedFavoriteFeature = unit.hasFeature("favorites") != this.unit.hasFeature("favorites")
                _inputState.value = _inputState.value.copy(
                    unit = unit,
                    activePage = when {
                        isChangedFavoriteFeature -> "page_search"
                        else -> activePage
                    }
                )
            }
        }
    }

    private fun putException(e: Throwable) {
        // A coroutine is needed because send may suspend, and putException is called from Rx
        // callbacks that run outside any coroutine.
        viewModelScope.launch {
            errorChannel.send(e)
        }
    }

    fun exit() {
        // Also used by selectItem before it sends a picker result.
        router.back()
    }

    // endregion
}
