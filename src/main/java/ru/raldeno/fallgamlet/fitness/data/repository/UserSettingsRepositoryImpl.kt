package ru.raldeno.fallgamlet.fitness.data.repository

import ia.a_2
import n9.h_2
import n9.m_2
import ru.raldeno.fallgamlet.fitness.data.repository.local.prefs.UserSettingsPrefs
import ru.raldeno.fallgamlet.fitness.domain.repository.UserSettingsRepository

class UserSettingsRepositoryImpl(
    private val userSettingsPrefs: UserSettingsPrefs
): UserSettingsRepository {

    private val unitSubject: a_2<String> = a_2.Y<String>()
    private val viewTypeSubject: a_2<String> = a_2.Y<String>()

    override fun observeSelectedUnit(): h_2<String> {
        // The subject is seeded from prefs only once, on first observe, so later setUnit values
        // are not overwritten.
        if (!unitSubject.b0()) {
            unitSubject.onNext(userSettingsPrefs.selectedUnit)
        }
        return h_2.k { unitSubject }
    }

    override fun setUnit(unitId: String): m_2<Boolean> {
        // Prefs are written before the subject emits, so any observer that rereads prefs sees the
        // new unit.
        return m_2.m {
            userSettingsPrefs.selectedUnit = unitId
            unitSubject.onNext(unitId)
            true
        }
    }

    override fun observeScheduleViewType(): h_2<String> {
        // Same one-time seeding from prefs as the selected unit.
        if (!viewTypeSubject.b0()) {
            viewTypeSubject.onNext(userSettingsPrefs.scheduleViewType)
        }
        return h_2.k { viewTypeSubject }
    }

    override fun setScheduleViewType(type: String): m_2<Boolean> {
        return m_2.m {
            userSettingsPrefs.scheduleViewType = type
            viewTypeSubject.onNext(type)
            true
        }
    }
}
