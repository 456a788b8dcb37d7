package ru.raldeno.fallgamlet.fitness.utils.reactive

import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject

/**
 * Rx helpers shared by the interactors and view models: work runs on the io scheduler, results
 * arrive on the main thread, fire-and-forget subscriptions go through the Empty* observers (which
 * only log errors).
 */

//region schedulersIoToUi
fun <T> Single<T>.schedulersIoToUi(): Single<T> =
    subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

fun <T> Observable<T>.schedulersIoToUi(): Observable<T> =
    subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

fun <T> Maybe<T>.schedulersIoToUi(): Maybe<T> =
    subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

/**
 * An extension compiles to a static method taking its receiver first, so without a distinct name
 * this would clash with Single.schedulersIoToUi() on the JVM.
 */
@JvmName("schedulersIoToUiSingle")
fun <T> schedulersIoToUi(source: Single<T>): Single<T> = source.schedulersIoToUi()

@JvmName("schedulersIoToUiObservable")
fun <T> schedulersIoToUi(source: Observable<T>): Observable<T> = source.schedulersIoToUi()
//endregion

//region subscribeOnIo
fun <T> Single<T>.subscribeOnIo(): Single<T> = subscribeOn(Schedulers.io())

fun <T> Observable<T>.subscribeOnIo(): Observable<T> = subscribeOn(Schedulers.io())
//endregion

//region subscribeDisposable: subscribe and forget, errors are only logged
fun <T : Any> Single<T>.subscribeDisposable() {
    // T : Any because RxJava 2 rejects null values.
    subscribe(EmptySingleObserver<T>())
}

fun <T : Any> Observable<T>.subscribeDisposable() {
    subscribe(EmptyDisposableObserver<T>())
}

fun <T : Any> Maybe<T>.subscribeDisposable() {
    subscribe(EmptyMaybeObserver<T>())
}

fun <T : Any> Flowable<T>.subscribeDisposable() {
    subscribe(EmptyDisposableSubscriber<T>())
}
//endregion

//region subscribeWithDisposable: as subscribeDisposable, but the caller keeps the Disposable
fun <T : Any> Single<T>.subscribeWithDisposable(): Disposable =
    subscribeWith(EmptySingleObserver<T>())

/**
 * subscribeWith returns the observer itself, which is the Disposable handed back.
 */
fun <T : Any> Observable<T>.subscribeWithDisposable(): Disposable =
    subscribeWith(EmptyDisposableObserver<T>())

fun <T : Any> Maybe<T>.subscribeWithDisposable(): Disposable =
    subscribeWith(EmptyMaybeObserver<T>())

fun <T : Any> Flowable<T>.subscribeWithDisposable(): Disposable =
    subscribeWith(EmptyDisposableSubscriber<T>())
//endregion

//region doOnLiveStateChanged: true on subscribe, false once the source ends or is disposed
fun <T> Single<T>.doOnLiveStateChanged(handler: (Boolean) -> Unit): Single<T> =
    doOnSubscribe { handler(true) }.doFinally { handler(false) }

/**
 * doFinally runs once, after success, error or disposal, whichever comes first.
 */
fun <T> Observable<T>.doOnLiveStateChanged(handler: (Boolean) -> Unit): Observable<T> =
    doOnSubscribe { handler(true) }.doFinally { handler(false) }

fun <T> Maybe<T>.doOnLiveStateChanged(handler: (Boolean) -> Unit): Maybe<T> =
    doOnSubscribe { handler(true) }.doFinally { handler(false) }
//endregion

//region mapToBoolean
fun <T : Any> Single<T>.mapToBoolean(): Single<Boolean> = map { true }

/**
 * Each item becomes true; errors pass through unchanged.
 */
fun <T : Any> Observable<T>.mapToBoolean(): Observable<Boolean> = map { true }
//endregion

//region mergeResults
/**
 * Runs every source (at once, results kept in source order) and never fails: values of the
 * sources that succeeded go to first, errors of those that failed go to second.
 */
fun <T : Any> List<Single<T>>.mergeResults(): Single<Pair<List<T>, List<Throwable>>> =
    Observable.fromIterable(this)
        .concatMapEager { source ->
            source
                .map { Pair<T?, Throwable?>(it, null) }
                .onErrorReturn { Pair(null, it) }
                .toObservable()
        }
        .toList()
        .map { results ->
            Pair(results.mapNotNull { it.first }, results.mapNotNull { it.second })
        }

/**
 * Same JVM name clash as schedulersIoToUi. An empty list gives a Pair of two empty lists.
 */
@JvmName("mergeResultsOf")
fun <T : Any> mergeResults(sources: List<Single<T>>): Single<Pair<List<T>, List<Throwable>>> =
    sources.mergeResults()
//endregion

//region update
/**
 * Pushes block(current value) into the subject; does nothing while the subject has no value.
 */
fun <T : Any> BehaviorSubject<T>.update(block: (T) -> T) {
    // value is null before the first item or after the subject terminates.
    val current = value ?: return
    onNext(block(current))
}

/**
 * Named apart for the same JVM clash. Here block takes the value as its receiver.
 */
@JvmName("updateSubject")
fun <T : Any> update(subject: BehaviorSubject<T>, block: T.() -> T) {
    subject.update { it.block() }
}
//endregion
