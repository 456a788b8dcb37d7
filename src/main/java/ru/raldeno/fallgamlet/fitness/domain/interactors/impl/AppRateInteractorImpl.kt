/*
 * Decides whether to ask the user to rate the app by loading the stored rate model from
 * AppRateRepository, checking it against the version from currentVersionProvider, and saving the
 * updated model back.
 */
package ru.raldeno.fallgamlet.fitness.domain.interactors.impl

import io.reactivex.Single

import ru.raldeno.fallgamlet.fitness.domain.interactors.AppRateInteractor
import ru.raldeno.fallgamlet.fitness.domain.repository.AppRateRepository

class AppRateInteractorImpl(
        private val currentVersionProvider: () -> Int,
        private val appRateRepository: AppRateRepository
): AppRateInteractor {

    private val checkCount = 10

    /**
     * return - flag to check
     */
    override fun checkToRate(): Single<Boolean> {
        // The version provider is called inside flatMap, so it runs once per check and only after
        // the repository emits.
        return appRateRepository.get().flatMap { appRateModel ->
            val currentVersion = currentVersionProvider.invoke()
            // When a rating is due, nothing is saved and true is emitted, so the model stays
            // unchanged until makeRated is called.
            if (appRateModel.isNeedRate(currentVersion = currentVersion, minCounter = checkCount)) {
                Single.just(true)
            } else if (appRateModel.isNeedReset(currentVersion = currentVersion)) {
                // The reset is tried before the counter branch; both save branches drop the save
                // result and emit false.
                appRateRepository.save(appRateModel.toWaiting(currentVersion)).map { false }
            } else {
                appRateRepository.save(appRateModel.increaseCounter()).map { false }
            }
        }
    }

    override fun makeRated(): Single<Boolean> {
        return appRateRepository.get().flatMap { appRateModel ->
            appRateRepository.save(appRateModel.toRated())
        }
    }
}
