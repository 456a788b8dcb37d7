/*
 * Drives the main screen: it listens for error notifications, watches for a sign-in result, and
 * loads the account model when the screen is created. After a load it sends the user to the
 * schedule, to sign-in, or to a splash error. Shared state is the `viewState` fields the UI
 * observes, the `lastTimeUpdate` timestamp that decides whether cached data is stale, and
 * `loadingDisposable`, which stops a second load from starting. `onCleared` undoes what `init` set
 * up: the `AUTH` listener and both long-lived subscriptions.
 */
package ru.raldeno.fallgamlet.fitness.ui.start

import android.accounts.NetworkErrorException
import androidx.lifecycle.ViewModel
import java.net.SocketTimeoutException
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import ru.raldeno.fallgamlet.fitness.data.NotificationAction
import ru.raldeno.fallgamlet.fitness.data.OpenAppointmentActionArgsDto
import ru.raldeno.fallgamlet.fitness.domain.interactors.AccountInteractor
import ru.raldeno.fallgamlet.fitness.domain.interactors.AppRateInteractor
import ru.raldeno.fallgamlet.fitness.domain.interactors.ScheduleInteractor
import ru.raldeno.fallgamlet.fitness.domain.model.AccountModel
import ru.raldeno.fallgamlet.fitness.domain.repository.ErrorNotificationRepository
import ru.raldeno.fallgamlet.fitness.exceptions.CustomException
import ru.raldeno.fallgamlet.fitness.ui.models.args.CustomersArgs
import ru.raldeno.fallgamlet.fitness.ui.router.RouterFacade
import ru.raldeno.fallgamlet.fitness.utils.reactive.doOnLiveStateChanged
import ru.raldeno.fallgamlet.fitness.utils.reactive.schedulersIoToUi
import ru.raldeno.fallgamlet.fitness.utils.reactive.subscribeDisposable
import ru.raldeno.fallgamlet.fitness.utils.reactive.subscribeWithDisposable
import org.threeten.bp.Duration
import org.threeten.bp.LocalDateTime

class MainViewModelImpl(
    private val appRateInteractor: AppRateInteractor,
    private val accountInteractor: AccountInteractor,
    private val scheduleInteractor: ScheduleInteractor,
    private val router: RouterFacade,
    private val errorNotificationRepository: ErrorNotificationRepository
) : ViewModel() {

    /**
     * Kept so `onCleared` can end the error-notification stream, which otherwise outlives this
     * view model.
     */
    private var errorObserveDisposable: Disposable? = null

    val viewState = MenuNavigationViewState()

    private var loadingDisposable: Disposable? = null
    /**
     * `MIN` marks the cache as never loaded, so `isCacheExpired` is true. Errors and
     * `loadDataTryAgain` reset it to this value to force a refresh.
     */
    private var lastTimeUpdate: LocalDateTime = LocalDateTime.MIN

    init {
        initErrorObserving()
        viewState.navigationMenuOpen.value = false

        // Registered under the `AUTH` key and removed under the same key in `onCleared`, so both
        // strings must stay equal.
        router.resultHolder.setListener<Boolean>("AUTH") {
            onAuthResult(it)
        }

        // `lastTimeUpdate` is still `MIN` here, so the first load always calls
        // `accountInteractor.update()`.
        loadDataIfNeeded()
    }

    private fun checkForAppRate() {
        appRateInteractor.checkToRate()
            .schedulersIoToUi()
            .doOnSuccess { viewState.needRateApp.value = it }
            .subscribeDisposable()
    }

    private fun closeMenu() {
        viewState.visibleSplashError.value = false
        viewState.navigationMenuOpen.value = false
    }

    private fun initErrorObserving() {
        errorObserveDisposable = errorNotificationRepository.observe()
            .schedulersIoToUi()
            .doOnNext {
                viewState.error.value = it
            }
            .subscribeWithDisposable()
    }

    private fun isAuthError(e: Throwable) = when (e) {
        is CustomException -> when (e.code) {
            // These codes send the user to the sign-in screen in `onPropertiesError`, instead of
            // showing the splash error.
            401, -9001 -> true
            else -> false
        }
        else -> false
    }

    private fun isCacheExpired(): Boolean {
        val now = LocalDateTime.now()
        // Counts whole days only. Last update yesterday at 10:00 and now 09:59 is 23 h 59 min,
        // `toDays()` gives 0, and the cache is still fresh.
        return Duration.between(lastTimeUpdate, now).toDays() >= 1L
    }

    private fun isNetworkError(e: Throwable?): Boolean {
        e ?: return false
        // A null error is never a network error. A `CustomException` counts only for the listed
        // codes, and other throwables count only if they are one of the two network exception
        // types.
        return when (e) {
            is CustomException -> when (e.code) {
                -10001, -10000, 408, -10101, 500 -> true
                else -> false
            }
            else -> when (e) {
                is NetworkErrorException,
                is SocketTimeoutException -> true
                else -> false
            }
        }
    }

    private fun isServer1CAuthError(e: Throwable) = when (e) {
        is CustomException -> e.code == -9002
        else -> false
    }

    private fun loadDataIfNeeded() {
        // A non-null, undisposed subscription means a load is still running, so the call is
        // ignored. Null or disposed lets a new load start.
        if (loadingDisposable?.isDisposed == false) {
            return
        }

        loadingDisposable = accountInteractor.model
            .flatMap {
                // Refreshes when the data is a day old or the account has no units. After
                // `update()` it reads the model again so the refreshed copy is used.
                if(isCacheExpired() || it.units.isEmpty()) {
                    accountInteractor.update()
                        .flatMap { accountInteractor.model }
                } else {
                    Single.just(it)
                }
            }
            .schedulersIoToUi()
            .doOnSuccess(this::onPropertiesSuccess)
            .doOnError(this::onPropertiesError)
            .doOnSubscribe {
                viewState.loading.value = true
                viewState.visibleSplashError.value = false
            }
            .doFinally {
                viewState.loading.value = false
                // Disposing here turns the guard in `loadDataIfNeeded` back off, so later calls
                // can load again.
                loadingDisposable?.dispose()
            }
            .subscribeWithDisposable()
    }

    private fun openAppointment(action: NotificationAction) {
        // Acts only when the notification carries both a non-blank unit id and a non-blank
        // appointment id. Otherwise it quietly does nothing.
        action
            .getArgs(OpenAppointmentActionArgsDto::class.java)
            ?.takeIf { it.unitId.isNotBlank() }
            ?.takeIf { it.appointmentId.isNotBlank() }
            ?.let { args ->
                accountInteractor
                    .selectedUnit(args.unitId)
                    .flatMap {
                        // The unit is selected first, so the schedule lookup runs against the unit
                        // named in the notification.
                        scheduleInteractor.getScheduleItem(args.appointmentId, args.unitId)
                    }
                    .schedulersIoToUi()
                    .doOnSuccess {
                        router.navigateToAppointmentEdit(it)
                    }
                    .doOnLiveStateChanged {
                        // The loading spinner follows the subscription's live state, on while it
                        // runs and off when it ends.
                        viewState.loading.value = it
                    }
                    .doOnError {
                        viewState.error.value = it
                    }
                    .subscribeDisposable()
            }
    }

    private fun onAuthResult(authorized: Boolean) {
        if (authorized) {
            // A sign-in (perhaps as another trainer) always reloads the account, however fresh the
            // cached one is.
            loadDataTryAgain()
        }
    }

    private fun onPropertiesError(e: Throwable) {
        // Resetting the timestamp makes the next attempt refresh from the server rather than reuse
        // the cache.
        lastTimeUpdate = LocalDateTime.MIN
        viewState.error.value = e

        val networkError = isNetworkError(e)
        val authError = isAuthError(e)
        val server1CAuthError = isServer1CAuthError(e)

        // An auth error publishes the error and then routes to sign-in, leaving the splash-error
        // flag unchanged.
        if (authError) {
            router.navigateToAuth()
            return
        }

        // The splash error appears only for network errors or code -9002. Any other failure shows
        // just the published error.
        viewState.visibleSplashError.value = networkError || server1CAuthError
    }

    private fun onPropertiesSuccess(properties: AccountModel) {
        // Starts the one-day freshness window checked by `isCacheExpired`.
        lastTimeUpdate = LocalDateTime.now()
        viewState.visibleSplashError.value = false
        viewState.navigationMenuOpen.value = false
        closeMenu()
        router.navigateToSchedule()
        // An account with no units never triggers the app-rate prompt.
        if(properties.units.isNotEmpty()) {
            checkForAppRate()
        }
    }

    fun loadDataTryAgain() {
        // Clearing the timestamp makes `loadDataIfNeeded` refresh, unless a load is already
        // running.
        lastTimeUpdate = LocalDateTime.MIN
        loadDataIfNeeded()
    }

    fun makeAppRated() {
        appRateInteractor.makeRated().subscribeDisposable()
    }

    /**
     * Returns true only when the action is recognised; `open_appointment` is the only name
     * handled.
     */
    fun notificationAction(name: String?): Boolean {
        val action = NotificationAction.create(name)

        when {
            action.isAction("open_appointment") -> {
                openAppointment(action)
                return true
            }
        }

        return false
    }

    fun onAboutSelected() {
        closeMenu()
        router.navigateToAbout()
    }

    fun onAuthSelected() {
        closeMenu()
        router.navigateToAuth()
    }

    fun onBackPressed() {
        router.back()
    }

    override fun onCleared() {
        super.onCleared()

        with(router) {
            resultHolder.removeListener("AUTH")
        }
        // Disposing the running load keeps its callbacks from touching `viewState` or the router
        // after the view model is cleared.
        loadingDisposable?.dispose()
        loadingDisposable = null

        errorObserveDisposable?.dispose()
        errorObserveDisposable = null
    }

    fun onCustomersSelected() {
        closeMenu()
        router.navigateToCustomers(CustomersArgs())
    }

    fun onFeedbackSelected() {
        closeMenu()
        // Builds the feedback arguments from the account model each time, so they reflect the
        // currently loaded account.
        accountInteractor
            .model
            .schedulersIoToUi()
            .doOnSuccess { client ->
                val feedbackArgs = FeedbackHelper.getFeedbackArgs(client)
                router.navigateToFeedback(feedbackArgs)
            }
            .doOnError {
                viewState.error.value = it
            }
            .subscribeDisposable()
    }

    fun onReportSelected() {
        closeMenu()
        router.navigateToReportForm()
    }

    fun onUnitSelected(unitId: String?) {
        // return if unitId is blank or null
        if (unitId.isNullOrBlank()) {
            return
        }

        accountInteractor
            .selectedUnit(unitId)
            .schedulersIoToUi()
            .doOnSuccess {
                // After switching units this reloads only when the cache is stale or has no units.
                // Otherwise it reuses the model and navigates to the schedule again.
                loadDataIfNeeded()
            }
            .doOnError {
                viewState.error.value = it
            }
            .doOnSubscribe {
                viewState.navigationMenuOpen.value = false
            }
            .subscribeDisposable()
    }
    
    fun onViewTypeSelected(viewType: String) {
        // Closes the menu at once, before the view type is saved. A save failure is only published
        // through `viewState.error`.
        viewState.navigationMenuOpen.value = false

        scheduleInteractor.setViewType(viewType)
            .schedulersIoToUi()
            .doOnError {
                viewState.error.value = it
            }
            .subscribeDisposable()
    }

}
