/*
 * Drives a searchable, paged pick-list screen for items of type T. Filter changes, refresh and
 * load-more calls all push true into one subject, which is debounced and switched into a fresh
 * interactor load. Each load first hands the current filter to the interactor, then writes the
 * items, the error and the loading flag into the shared view state. Subclasses supply the
 * interactor, decide what a selected item does and may change the debounce delay. The subscription
 * lives until onCleared.
 */
package ru.raldeno.fallgamlet.fitness.ui.viewmodels

import androidx.lifecycle.ViewModel
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import ru.raldeno.fallgamlet.fitness.domain.interactors.ChooseInteractor
import ru.raldeno.fallgamlet.fitness.ui.contracts.ChooseViewModel
import ru.raldeno.fallgamlet.fitness.ui.router.RouterFacade
import ru.raldeno.fallgamlet.fitness.ui.viewstates.BaseChooseViewState
import ru.raldeno.fallgamlet.fitness.utils.LogUtils
import ru.raldeno.fallgamlet.fitness.utils.reactive.doOnLiveStateChanged
import ru.raldeno.fallgamlet.fitness.utils.reactive.mapToBoolean
import ru.raldeno.fallgamlet.fitness.utils.reactive.schedulersIoToUi
import ru.raldeno.fallgamlet.fitness.utils.reactive.subscribeWithDisposable

abstract class BaseChooseViewModel<T>(
        private val chooseInteractor: ChooseInteractor<T>,
        private val router: RouterFacade,
        private val viewState: BaseChooseViewState<T> = BaseChooseViewState()
) : ViewModel(), ChooseViewModel<T> {

    override fun getViewState() = viewState

    val TAG: String = this::class.java.simpleName

    /**
     * Starts at false, which the filter below drops, so nothing loads until the first trigger.
     */
    private val loadingSubject = BehaviorSubject.createDefault(false)
    private var loadingDisposable: Disposable? = null

    var filter: String = ""
        private set

    init {
        // Every load request is debounced and switches to a fresh load of the items
        val dataLoading = loadingSubject
                .filter { it }
                .debounce(applyDelayMilliseconds, TimeUnit.MILLISECONDS)
                .schedulersIoToUi()
                .switchMap {
                    // switchMap drops a load still in flight when a newer trigger arrives. Mapping
                    // errors to false keeps the stream alive for later triggers.
                    loadData()
                            .onErrorReturnItem(false)
                            .toObservable()
                }
        loadingDisposable = dataLoading.subscribeWithDisposable()
    }

    override fun onCleared() {
        super.onCleared()

        loadingDisposable?.dispose()
        loadingDisposable = null
    }

    /**
     * This is read in the base init, before any subclass fields are set, so an override should
     * return a constant rather than depend on subclass state.
     */
    open val applyDelayMilliseconds: Long
        get() = 250

    override fun onItemSelected(item: T) {

    }

    override fun loadMore() {
        loadingSubject.onNext(true)
    }

    override fun refresh() {
        // Unlike loadMore, this resets the interactor and the view list before loading again.
        chooseInteractor.clear()
        viewState.clear.value = true
        loadingSubject.onNext(true)
    }

    override fun applySearch() {
        refresh()
    }

    override fun finish() {
        router.back()
    }

    override fun changeFilter(filter: String?) {
        // Null counts as empty and whitespace is trimmed, so changing " yoga" to "yoga " counts as
        // no change and triggers no load.
        val newFilter = (filter ?: "").trim()
        if (newFilter == this.filter) {
            return
        }
        this.filter = newFilter
        viewState.clear.value = true
        loadingSubject.onNext(true)
    }

    private fun loadData(): Single<Boolean> {
        chooseInteractor.setFilter(this.filter)
        return chooseInteractor.items
                .schedulersIoToUi()
                .doOnError(this::onLoadDataError)
                .doOnSuccess(this::onLoadDataSuccess)
                .mapToBoolean()
                .doOnLiveStateChanged(viewState.loading::setValue)
    }

    private fun onLoadDataError(err: Throwable) {
        LogUtils.log(TAG, "Load items failure", err)
        viewState.error.value = err
    }

    private fun onLoadDataSuccess(items: List<T>) {
        viewState.items.value = items
    }
}
