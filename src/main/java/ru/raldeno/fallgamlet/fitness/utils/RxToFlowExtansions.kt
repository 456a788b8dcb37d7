package ru.raldeno.fallgamlet.fitness.utils

import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import n9.h_2
import n9.m_2

/**
 * Items are sent into the flow; an error closes it with that error, completion closes it normally.
 * trySendBlocking blocks the emitter while the buffer is full.
 */
fun <T> h_2<T>.toFLow(): Flow<T> {
    return channelFlow {
        this@toFLow.N({
            trySendBlocking(it)
            Unit
        }, { error ->
            close(error)
            Unit
        }, {
            close()
            Unit
        })
    }
}

fun <T> m_2<T>.toFlow(): Flow<T> {
    return channelFlow {
        this@toFlow.v({
            trySendBlocking(it)
            Unit
        }, { error ->
            close(error)
            Unit
        })
    }
}
