package ru.raldeno.fallgamlet.fitness.utils.reactive

import io.reactivex.observers.a_2
import ru.raldeno.fallgamlet.fitness.utils.LogUtils

/**
 * Ignores success and completion; only errors are logged.
 */
class EmptyMaybeObserver<T> : a_2<T>() {

    override fun onError(e: Throwable) {
        LogUtils.log("EmptyMaybeObserver", "finish with error", e)
    }

    override fun onComplete() {}

    override fun onSuccess(o: T) {}
}
