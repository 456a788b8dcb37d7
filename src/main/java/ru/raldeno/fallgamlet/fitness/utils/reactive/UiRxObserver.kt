/*
 * Binds an Observable to an Android lifecycle. On construction the instance registers itself as a
 * lifecycle observer. On each ON_RESUME it subscribes itself as the Rx Observer, and on ON_PAUSE
 * it disposes the held Disposable. Values are debounced by 20 ms and passed through
 * schedulersIoToUi before reaching the callbacks. The companion extensions only build an instance,
 * so creating one is enough to start observing.
 */
package ru.raldeno.fallgamlet.fitness.utils.reactive

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

/**
 *  Behaviour details. Subscribe/unsubscribe only when lifecycleOwner goes to RESUME/PAUSE
 */
class UiRxObserver<T>(
        private val lifecycleOwner: LifecycleOwner,
        private val observable: Observable<T>,
        private val doOnNext: (T) -> Unit,
        private val doOnError: ((Throwable) -> Unit)? = null,
        private val doOnComplete: (() -> Unit)? = null,
        private val repeatSubscribeOnResume:Boolean = true
    ) : LifecycleEventObserver, Observer<T> {

    private var disposable: Disposable? = null

    init {
        lifecycleOwner.lifecycle.removeObserver(this)
        // If the owner is already resumed, addObserver delivers the missed ON_CREATE, ON_START and
        // ON_RESUME events, so subscribe runs at once.
        lifecycleOwner.lifecycle.addObserver(this)
    }

    private fun subscribe() {
        observable
                .debounce(20, TimeUnit.MILLISECONDS)
                .schedulersIoToUi()
                .subscribe(this)
    }

    override fun onSubscribe(d: Disposable) {
        // A new subscription disposes any earlier one, so two resumes without a pause never leave
        // two streams feeding the callbacks.
        this.disposable?.dispose()
        this.disposable = d
    }

    override fun onNext(t: T & Any) {
        doOnNext(t)
    }

    override fun onError(e: Throwable) {
        // After an error or completion the stream is finished, but the next ON_RESUME subscribes
        // to the observable again.
        doOnError?.invoke(e)
    }

    override fun onComplete() {
        doOnComplete?.invoke()
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> subscribe()
            Lifecycle.Event.ON_PAUSE -> {
                disposable?.dispose()
                disposable = null
                // With repeatSubscribeOnResume false the instance detaches after the first pause
                // and never resubscribes.
                if (!repeatSubscribeOnResume) {
                    lifecycleOwner.lifecycle.removeObserver(this)
                }
            }
            else -> {}
        }
    }

    companion object {
        fun <T> Observable<T>.observe(
                lifecycleOwner: LifecycleOwner,
                doOnNext: (T) -> Unit,
                doOnError: ((Throwable) -> Unit)? = null,
                doOnComplete: (() -> Unit)? = null,
                repeatSubscribeOnResume:Boolean = true
        ) = UiRxObserver<T>(
                lifecycleOwner = lifecycleOwner,
                observable = this,
                doOnNext = doOnNext,
                doOnError = doOnError,
                doOnComplete = doOnComplete,
                repeatSubscribeOnResume = repeatSubscribeOnResume
        )

        /**
         * No error or completion handlers are passed, so errors reaching onError are silently
         * ignored.
         */
        fun <T> Observable<T>.observeValue(
                lifecycleOwner: LifecycleOwner,
                doOnNext: (T) -> Unit,
                repeatSubscribeOnResume:Boolean = true
        ) = observe(lifecycleOwner, doOnNext, repeatSubscribeOnResume=repeatSubscribeOnResume)
    }
}
