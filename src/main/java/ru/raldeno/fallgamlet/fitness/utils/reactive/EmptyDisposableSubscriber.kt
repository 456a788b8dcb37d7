/*
 * A DisposableSubscriber for Flowables that drops every value and completion signal. A failure is
 * only written to LogUtils.
 */
package ru.raldeno.fallgamlet.fitness.utils.reactive

import io.reactivex.subscribers.DisposableSubscriber
import ru.raldeno.fallgamlet.fitness.utils.LogUtils

class EmptyDisposableSubscriber<T : Any> : DisposableSubscriber<T>() {

    override fun onError(t: Throwable) {
        LogUtils.log("EmptyDisposableSubscriber", "finish with error", t)
    }

    override fun onComplete() {}

    override fun onNext(o: T) {}
}
