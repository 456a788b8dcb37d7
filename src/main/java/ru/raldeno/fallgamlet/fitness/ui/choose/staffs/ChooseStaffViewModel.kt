/*
 * Backs a screen that lists one unit's staff from the account model and returns the one the user
 * picks. setData must be called first: it stores the arguments, resets state for new arguments and
 * starts loading the account model. When a load ends, and on each filter change, the state in the
 * behavior subject is rebuilt from the cached model, arguments and query. Load errors go to the
 * command stream; picking an item goes back and sends the staff id under the arguments' result
 * key.
 */
package ru.raldeno.fallgamlet.fitness.ui.choose.staffs

import androidx.lifecycle.ViewModel
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject
import ru.raldeno.fallgamlet.fitness.domain.interactors.AccountInteractor
import ru.raldeno.fallgamlet.fitness.domain.model.AccountModel
import ru.raldeno.fallgamlet.fitness.domain.model.dto.StaffDto
import ru.raldeno.fallgamlet.fitness.ui.models.args.ChooseStaffArgs
import ru.raldeno.fallgamlet.fitness.ui.router.RouterFacade
import ru.raldeno.fallgamlet.fitness.utils.reactive.CommandObserver
import ru.raldeno.fallgamlet.fitness.utils.reactive.doOnLiveStateChanged
import ru.raldeno.fallgamlet.fitness.utils.reactive.schedulersIoToUi
import ru.raldeno.fallgamlet.fitness.utils.reactive.subscribeDisposable
import ru.raldeno.fallgamlet.fitness.utils.reactive.subscribeOnIo
import ru.raldeno.fallgamlet.fitness.utils.reactive.subscribeWithDisposable
import ru.raldeno.fallgamlet.fitness.utils.reactive.update

class ChooseStaffViewModel constructor(
    private val accountInteractor: AccountInteractor,
    private val router: RouterFacade,
) : ViewModel() {

    private var disposable: Disposable? = null
    private var args: ChooseStaffArgs = ChooseStaffArgs.EMPTY
    private var accountModel = AccountModel.EMPTY
    /**
     * A blank query keeps every staff item; it is reset to empty whenever the arguments change.
     */
    private var queryFilter = ""

    private val commands = CommandObserver<Any>()
    /**
     * Starts with the empty state, so observers get a value before any load finishes.
     */
    private val stateSubject: BehaviorSubject<ChooseStaffViewState> = BehaviorSubject.createDefault(ChooseStaffViewState.EMPTY)

    //region Setup data
    private fun loadData() {
        disposable = accountInteractor.getModel()
            .doOnSuccess { accountModel = it }
            .doOnError {
                // Clearing the cache means doFinally rebuilds the list from the empty model rather
                // than from data left by an earlier load.
                accountModel = AccountModel.EMPTY
                commands.onNext(it)
            }
            .doOnLiveStateChanged { isLoading ->
                stateSubject.update { it.copy(isLoading = isLoading) }
            }
            .doFinally { updateViewState() }
            .schedulersIoToUi()
            .subscribeWithDisposable()
    }
    //endregion
    //region State update
    private fun getUpdatedViewState(state: ChooseStaffViewState): ChooseStaffViewState {
        val unit = accountModel.getUnitOrEmpty(args.unitId)

        val mainStaffId = unit.mainStaff.id
        // Items are filtered by title, ignoring case, then sorted with the main staff at key 0
        // ahead of the others at key 1, with ties broken by title: with main staff "B" and others
        // "C" and "A", the order is B, A, C.
        return state.copy(
            unitTitle = unit.clubTitle,
            items = unit.allStaffs
                .filter { queryFilter.isBlank() || it.title.contains(queryFilter, ignoreCase = true) }
                .map { mapStaff(it) }
                // main staff first, then by title
                .sortedWith(compareBy<ChooseStaffViewState.Item>({ if (it.id == mainStaffId) 0 else 1 }, { it.title })),
        )
    }

    /**
     * An item is selected when its id equals the selected staff id in the arguments; enabled keeps
     * its default of true.
     */
    private fun mapStaff(staff: StaffDto) = ChooseStaffViewState.Item(
        id = staff.id,
        title = staff.title,
        selected = staff.id == args.selectedStaffId,
    )

    private fun updateViewState() {
        // The rebuild is wrapped in a Single so it runs on the scheduler chosen by subscribeOnIo
        // rather than on the caller's thread.
        Single.fromCallable {
            stateSubject.update(::getUpdatedViewState)
        }
        .subscribeOnIo()
        .subscribeDisposable()
    }
    //endregion

    override fun onCleared() {
        super.onCleared()
        disposable?.dispose()
    }

    //region API
    fun selectItem(staffId: String) {
        // The result is sent under the key taken from the current arguments.
        router.back()
        router.resultHolder.sendResult(args.resultKey, staffId)
    }

    fun setData(args: ChooseStaffArgs) {
        // With the same arguments, the current state, buffered commands and filter are kept; the
        // model is reloaded either way.
        if (this.args != args) {
            this.args = args
            stateSubject.onNext(ChooseStaffViewState.EMPTY)
            commands.clearBuffer()
            queryFilter = ""
        }
        loadData()
    }

    fun setFilter(query: String) {
        queryFilter = query
        updateViewState()
    }

    fun exit() {
        router.back()
    }

    //endregion
    //region Rx streams
    fun observeCommands(): Observable<Any> = commands.observe()

    /**
     * Each subscriber reaches the subject when it subscribes and first receives the latest state.
     */
    fun observeState(): Observable<ChooseStaffViewState> = Observable.defer { stateSubject }
    //endregion
}
