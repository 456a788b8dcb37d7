/*
 * A DisposableMaybeObserver that ignores both success and empty completion. An error is passed to
 * LogUtils and nothing else happens.
 */
package ru.raldeno.fallgamlet.fitness.utils.reactive

import io.reactivex.observers.DisposableMaybeObserver
import ru.raldeno.fallgamlet.fitness.utils.LogUtils

class EmptyMaybeObserver<T : Any> : DisposableMaybeObserver<T>() {

    override fun onError(e: Throwable) {
        LogUtils.log("EmptyMaybeObserver", "finish with error", e)
    }

    override fun onComplete() {}

    override fun onSuccess(o: T) {}
}
