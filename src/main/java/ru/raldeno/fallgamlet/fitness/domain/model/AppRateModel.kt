package ru.raldeno.fallgamlet.fitness.domain.model

import vb.f_2
import zb.b_2

data class AppRateModel(
    val time: Long = 0,
    val version: Int = 0,
    val isWaitingToRate: Boolean = false,
    val counter: Int = 0
) {

    /**
     * Counter and waiting flag are ignored; only zero time and zero version mean empty.
     */
    val isEmpty: Boolean get() {
        return time == 0L && version == 0
    }

    /**
     * Never true while a reset is due, so a version change blocks rating until reset.
     */
    fun isNeedRate(currentVersion: Int, minCounter: Int = 0): Boolean {
        return !isNeedReset(currentVersion) &&
            isWaitingToRate &&
            counter >= minCounter &&
            f_2.I(time).h(10, b_2.DAYS).E(f_2.H())
    }

    fun isNeedReset(currentVersion: Int): Boolean {
        return isEmpty || version != currentVersion
    }

    /**
     * Counter is kept, so counts survive moving to a new version.
     */
    fun toWaiting(newVersion: Int): AppRateModel {
        return copy(
            time = f_2.H().S(),
            version = newVersion,
            isWaitingToRate = true
        )
    }

    /**
     * Time and version are kept; only the flag and counter reset.
     */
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
