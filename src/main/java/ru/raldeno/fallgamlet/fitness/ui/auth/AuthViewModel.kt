/*
 * Runs a two-step phone sign-in: the phone goes to authInit, and on success the screen moves to
 * the code step; a full-length code goes to authConfirm, which on success sends an "AUTH" result
 * and opens the schedule. All screen state lives in one BehaviorSubject of AuthViewState that each
 * method rewrites through copy. Errors go to a separate command stream. The phone and code fields
 * keep the last typed values so they can be sent and restored.
 */
package ru.raldeno.fallgamlet.fitness.ui.auth

import androidx.lifecycle.ViewModel
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject
import org.joda.time.DateTime
import ru.raldeno.fallgamlet.fitness.domain.interactors.AuthInteractor
import ru.raldeno.fallgamlet.fitness.domain.model.AuthTypes
import ru.raldeno.fallgamlet.fitness.ui.router.RouterFacade
import ru.raldeno.fallgamlet.fitness.utils.reactive.CommandObserver
import ru.raldeno.fallgamlet.fitness.utils.reactive.doOnLiveStateChanged
import ru.raldeno.fallgamlet.fitness.utils.reactive.schedulersIoToUi
import ru.raldeno.fallgamlet.fitness.utils.reactive.subscribeDisposable
import ru.raldeno.fallgamlet.fitness.utils.reactive.subscribeWithDisposable
import ru.raldeno.fallgamlet.fitness.utils.reactive.update

class AuthViewModel(
        private val authInteractor: AuthInteractor,
        private val router: RouterFacade
) : ViewModel() {

    /**
     * Seconds before a resend is allowed; handleApplyPhoneResult adds it to the current time.
     */
    private val waitingDuration = 60L

    /**
     * Typed codes are cut to this length, and reaching it submits the code automatically.
     */
    private val codeMaxLength = 4

    /**
     * Starts on the phone step, and new subscribers get the latest state at once.
     */
    private val stateSubject = BehaviorSubject.createDefault(AuthViewState(state = AuthViewState.State.PHONE))
    private val commands = CommandObserver<Any>()

    private var code = ""
    private var phone = ""

    /**
     * Non-null and not disposed while a confirm request is running.
     */
    private var requestDisposable: Disposable? = null

    fun applyCode() {
        // Skips a second confirm while one is still running.
        if (requestDisposable?.isDisposed?.not() == true) return

        authInteractor.authConfirm(code)
                .schedulersIoToUi()
                .doOnLiveStateChanged { update(stateSubject) { copy(isLoading = it)} }
                .doOnSuccess {
                    router.resultHolder.sendResult("AUTH", true)
                    router.navigateToSchedule()
                }
                .doOnError { commands.onNext(it) }
                .doFinally { requestDisposable = null }
                .subscribeWithDisposable()
                .let { requestDisposable = it }
    }

    fun applyPhone() {
        authInteractor.authInit(phone)
                .schedulersIoToUi()
                .doOnLiveStateChanged { update(stateSubject) { copy(isLoading = it) } }
                .doOnSuccess { handleApplyPhoneResult(it) }
                .doOnError { commands.onNext(it) }
                .subscribeDisposable()
    }

    fun back() {
        val state = stateSubject.value ?: return

        if (state.state == AuthViewState.State.PHONE) {
            router.back()
        } else {
            // Going back from the code step drops the typed code but keeps the phone.
            code = ""
            update(stateSubject) {
                copy(
                        state = AuthViewState.State.PHONE,
                        phone = phone,
                        code = code
                )
            }
        }
    }

    fun onCodeChanged(value: String) {
        if (code == value) return

        // For example, "12345" is stored as "1234" and then sent at once.
        code = value.take(codeMaxLength)
        update(stateSubject) { copy(code = code) }

        if (code.length == codeMaxLength) {
            applyCode()
        }
    }

    fun onPhoneChanged(value: String) {
        if (phone == value) return
        phone = value
        update(stateSubject) {
            copy(phone = value)
        }
    }

    fun observeCommand(): Observable<Any> = commands.observe()
    fun observeState(): Observable<AuthViewState> = Observable.defer { stateSubject }

    internal fun handleApplyPhoneResult(authTypes: AuthTypes) {
        code = ""
        update(stateSubject) {
            copy(
                    authType = authTypes.types.firstOrNull().orEmpty(),
                    state = AuthViewState.State.CODE,
                    code = code,
                    codeMaxLength = codeMaxLength,
                    resendAllowedSinceTime = DateTime.now().plusSeconds(waitingDuration.toInt()).millis
            )
        }
    }

}
