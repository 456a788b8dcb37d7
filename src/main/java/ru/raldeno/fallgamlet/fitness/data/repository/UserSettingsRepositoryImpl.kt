/*
 * Stores the selected unit and the schedule view type in preferences. Each setting has its own
 * BehaviorSubject, which republishes every change to observers so new subscribers get the latest
 * value at once.
 */
package ru.raldeno.fallgamlet.fitness.data.repository

import io.reactivex.subjects.BehaviorSubject
import io.reactivex.Observable
import io.reactivex.Single
import ru.raldeno.fallgamlet.fitness.data.repository.local.prefs.UserSettingsPrefs
import ru.raldeno.fallgamlet.fitness.domain.repository.UserSettingsRepository

class UserSettingsRepositoryImpl(
    private val userSettingsPrefs: UserSettingsPrefs
): UserSettingsRepository {

    private val unitSubject: BehaviorSubject<String> = BehaviorSubject.create<String>()
    private val viewTypeSubject: BehaviorSubject<String> = BehaviorSubject.create<String>()

    override fun observeSelectedUnit(): Observable<String> {
        // The subject is seeded from preferences on the first observe call only. Later calls reuse
        // the subject's current value instead of rereading preferences.
        if (!unitSubject.hasValue()) {
            unitSubject.onNext(userSettingsPrefs.selectedUnit)
        }
        return Observable.defer { unitSubject }
    }

    override fun setUnit(unitId: String): Single<Boolean> {
        // The write runs on subscription, not when setUnit is called. Preferences are updated
        // before subscribers are notified, and the Single emits true unless the write throws.
        return Single.fromCallable {
            userSettingsPrefs.selectedUnit = unitId
            unitSubject.onNext(unitId)
            true
        }
    }

    override fun observeScheduleViewType(): Observable<String> {
        // Same lazy seeding as the unit subject: preferences are read once, on the first observe
        // call.
        if (!viewTypeSubject.hasValue()) {
            viewTypeSubject.onNext(userSettingsPrefs.scheduleViewType)
        }
        return Observable.defer { viewTypeSubject }
    }

    override fun setScheduleViewType(type: String): Single<Boolean> {
        return Single.fromCallable {
            userSettingsPrefs.scheduleViewType = type
            viewTypeSubject.onNext(type)
            true
        }
    }
}
