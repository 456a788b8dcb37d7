/*
 * Adapts RxJava sources to Flows: each collection subscribes once, ends on completion or error,
 * and disposes when collection stops.
 */
package ru.raldeno.fallgamlet.fitness.utils

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import io.reactivex.Observable
import io.reactivex.Single

fun <T> Observable<T>.toFLow(): Flow<T> {
    return channelFlow {
        val disposable = this@toFLow.subscribe({
            // Blocks the Rx thread until the collector's buffer has room.
            trySendBlocking(it)
            Unit
        }, { error ->
            close(error)
            Unit
        }, {
            close()
            Unit
        })
        awaitClose { disposable.dispose() }
    }
}

fun <T> Single<T>.toFlow(): Flow<T> {
    return channelFlow {
        val disposable = this@toFlow.subscribe({
            trySendBlocking(it)
            // A Single emits once, so the flow closes right after its value.
            close()
            Unit
        }, { error ->
            close(error)
            Unit
        })
        awaitClose { disposable.dispose() }
    }
}
