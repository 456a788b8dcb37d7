/*
 * A DisposableObserver that ignores values and completion and only logs an error through LogUtils.
 * Useful where a subscription's results are not needed.
 */
package ru.raldeno.fallgamlet.fitness.utils.reactive

import io.reactivex.observers.DisposableObserver
import ru.raldeno.fallgamlet.fitness.utils.LogUtils

class EmptyDisposableObserver<T : Any> : DisposableObserver<T>() {

    override fun onError(e: Throwable) {
        LogUtils.log("EmptyDisposableObserver", "finish with error", e)
    }

    override fun onComplete() {}

    override fun onNext(o: T) {}
}
