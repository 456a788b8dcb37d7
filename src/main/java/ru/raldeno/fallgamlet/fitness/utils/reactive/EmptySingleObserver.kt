/*
 * A DisposableSingleObserver that discards the success value and only logs errors through
 * LogUtils.
 */
package ru.raldeno.fallgamlet.fitness.utils.reactive

import io.reactivex.observers.DisposableSingleObserver
import ru.raldeno.fallgamlet.fitness.utils.LogUtils

class EmptySingleObserver<T : Any> : DisposableSingleObserver<T>() {
    override fun onError(e: Throwable) {
        LogUtils.log("EmptySingleObserver", "finish with error", e)
    }

    override fun onSuccess(o: T) {}
}
