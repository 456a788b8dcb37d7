/*
 * Tracks when to ask for an app rating. toWaiting stamps the current time and version,
 * increaseCounter counts events, isNeedRate checks them, and toRated clears the wait. Each step
 * returns a copy, so callers must keep the returned value.
 */
package ru.raldeno.fallgamlet.fitness.domain.model

import org.threeten.bp.Instant
import org.threeten.bp.temporal.ChronoUnit

data class AppRateModel(
    val time: Long = 0,
    val version: Int = 0,
    val isWaitingToRate: Boolean = false,
    val counter: Int = 0
) {

    val isEmpty: Boolean get() {
        return time == 0L && version == 0
    }

    fun isNeedRate(currentVersion: Int, minCounter: Int = 0): Boolean {
        // All four must hold. For example, with time set on day 0 this turns true only after day
        // 10, and only while the version still matches and counter has reached minCounter.
        return !isNeedReset(currentVersion) &&
            isWaitingToRate &&
            counter >= minCounter &&
            Instant.ofEpochMilli(time).plus(10, ChronoUnit.DAYS).isBefore(Instant.now())
    }

    fun isNeedReset(currentVersion: Int): Boolean {
        // A zero time together with a zero version counts as never set, so it also forces a reset.
        return isEmpty || version != currentVersion
    }

    fun toWaiting(newVersion: Int): AppRateModel {
        // counter is kept unchanged here; only toRated sets it back to zero.
        return copy(
            time = Instant.now().toEpochMilli(),
            version = newVersion,
            isWaitingToRate = true
        )
    }

    fun toRated(): AppRateModel {
        return copy(
            isWaitingToRate = false,
            counter = 0
        )
    }

    fun increaseCounter(): AppRateModel {
        return copy(
            counter = counter + 1
        )
    }

}
