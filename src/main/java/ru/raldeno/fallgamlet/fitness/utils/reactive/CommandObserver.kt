/*
 * Buffers each value it receives as an Observer in a concurrent queue and forwards it to a
 * PublishSubject only while that subject has subscribers. Values sent while nobody listens wait in
 * the queue until observe() gains a subscriber. Each new subscription schedules a flush. Errors
 * and completion skip the buffer and go straight to the subject.
 */
package ru.raldeno.fallgamlet.fitness.utils.reactive

import io.reactivex.subjects.PublishSubject
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.Subject
import java.util.Queue
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.ConcurrentLinkedQueue

class CommandObserver<T : Any>: Observer<T> {

    private val subject: Subject<T> = PublishSubject.create()
    private val commands: Queue<T> = ConcurrentLinkedQueue()

    internal fun emitFromBuffer() {
        while (!commands.isEmpty() && subject.hasObservers()) {
            // If another thread drains the queue between the check and the poll, poll returns null
            // and the loop ends.
            subject.onNext(commands.poll() ?: break)
        }
    }

    fun clearBuffer() {
        if (!commands.isEmpty()) {
            commands.clear()
        }
    }

    override fun onSubscribe(d: Disposable) {}

    override fun onError(e: Throwable) = subject.onError(e)

    override fun onNext(t: T) {
        // The value is queued before the flush, so it keeps its place behind older buffered
        // values.
        commands.offer(t)
        emitFromBuffer()
    }

    fun observe(): Observable<T> {
        // flush buffered commands asynchronously once a new observer subscribes
        return subject.doOnSubscribe {
            // The flush runs on a Timer thread with zero delay, so it happens after the
            // subscription call rather than inside the doOnSubscribe callback.
            Timer().schedule(object : TimerTask() {
                override fun run() {
                    emitFromBuffer()
                }
            }, 0L)
        }
    }

    override fun onComplete() = subject.onComplete()

}
