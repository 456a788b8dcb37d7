package ru.raldeno.fallgamlet.fitness.domain.interactors.impl

import n9.m_2

import ru.raldeno.fallgamlet.fitness.domain.interactors.AppRateInteractor
import ru.raldeno.fallgamlet.fitness.domain.repository.AppRateRepository

/**
 * Decides whether to ask the user to rate the app for the current version, and records each check
 * in the repository.
 */
class AppRateInteractorImpl(
        private val currentVersionProvider: () -> Int,
        private val appRateRepository: AppRateRepository
): AppRateInteractor {

    private val checkCount = 10

    /**
     * return - flag to check
     */
    override fun checkToRate(): m_2<Boolean> {
        return appRateRepository.get().k { appRateModel ->
            val currentVersion = currentVersionProvider.invoke()
            // Rate check comes first. If it passes, nothing is saved and the counter is left as it
            // is.
            if (appRateModel.isNeedRate(currentVersion = currentVersion, checkCount = checkCount)) {
                m_2.n(true)
            } else if (appRateModel.isNeedReset(currentVersion = currentVersion)) {
                // A reset saves the model as waiting for the current version and reports false.
                appRateRepository.save(appRateModel.toWaiting(currentVersion)).o { false }
            } else {
                // Otherwise this check is counted and false is reported.
                appRateRepository.save(appRateModel.increaseCounter()).o { false }
            }
        }
    }

    override fun makeRated(): m_2<Boolean> {
        return appRateRepository.get().k { appRateModel ->
            appRateRepository.save(appRateModel.toRated())
        }
    }
}
