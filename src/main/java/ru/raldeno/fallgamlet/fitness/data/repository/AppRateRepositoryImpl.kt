/*
 * Stores an AppRateModel as four separate values in a private SharedPreferences file and rebuilds
 * it on request. Both reads and writes are wrapped in RxJava Singles, so the disk access runs only
 * when the caller subscribes. save and get share only the key constants in the companion object.
 */
package ru.raldeno.fallgamlet.fitness.data.repository

import android.content.Context
import androidx.core.content.edit

import io.reactivex.Single

import ru.raldeno.fallgamlet.fitness.domain.model.AppRateModel
import ru.raldeno.fallgamlet.fitness.domain.repository.AppRateRepository

class AppRateRepositoryImpl constructor(
    context: Context,
) : AppRateRepository {
    private val preferences = context.getSharedPreferences(
        "app_rate",
        Context.MODE_PRIVATE
    )

    /**
     * The androidx edit block applies changes asynchronously by default, so the emitted true means
     * the write was queued, not that it reached disk.
     */
    override fun save(data: AppRateModel): Single<Boolean> = Single.fromCallable {
        preferences.edit {
            putLong(FIELD_TIME, data.time)
            putInt(FIELD_VERSION, data.version)
            putBoolean(FIELD_IS_WAITING_TO_RATE, data.isWaitingToRate)
            putInt(FIELD_COUNTER, data.counter)
        }
        true
    }

    override fun get(): Single<AppRateModel> {
        return Single.fromCallable {
            // Keys that were never saved fall back to zero or false, so a fresh install reads back
            // as time 0, version 0, counter 0 and not waiting.
            val gottenTime = preferences.getLong(FIELD_TIME, 0)
            val gottenVersion = preferences.getInt(FIELD_VERSION, 0)
            val gottenIsWaitingToRate = preferences.getBoolean(FIELD_IS_WAITING_TO_RATE, false)
            val gottenCounter = preferences.getInt(FIELD_COUNTER, 0)

            AppRateModel(
                time = gottenTime,
                version = gottenVersion,
                isWaitingToRate = gottenIsWaitingToRate,
                counter = gottenCounter
            )
        }
    }

    companion object {
        private const val FIELD_TIME = "app_rate_time"
        private const val FIELD_VERSION = "app_rate_version"
        private const val FIELD_IS_WAITING_TO_RATE = "app_rate_is_waiting_to_rate"
        private const val FIELD_COUNTER = "app_rate_counter"
    }
}
