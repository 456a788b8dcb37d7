package ru.raldeno.fallgamlet.fitness.utils.reactive

import io.reactivex.observers.c_2
import ru.raldeno.fallgamlet.fitness.utils.LogUtils

/**
 * Ignores success; only errors are logged.
 */
class EmptySingleObserver<T> : c_2<T>() {
    override fun onError(e: Throwable) {
        LogUtils.log("EmptySingleObserver", "finish with error", e)
    }

    override fun onSuccess(o: T) {}
}
