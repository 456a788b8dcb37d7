package ru.raldeno.fallgamlet.fitness.utils.reactive

import io.reactivex.subscribers.a_2
import ru.raldeno.fallgamlet.fitness.utils.LogUtils

/**
 * Ignores all items and completion; only errors are logged.
 */
class EmptyDisposableSubscriber<T> : a_2<T>() {

    override fun onError(t: Throwable) {
        LogUtils.log("EmptyDisposableSubscriber", "finish with error", t)
    }

    override fun onComplete() {}

    override fun onNext(o: T) {}
}
