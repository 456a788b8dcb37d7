/*
 * Declares two operations, checkToRate and makeRated, each answering a Single<Boolean>.
 */
package ru.raldeno.fallgamlet.fitness.domain.interactors;

import io.reactivex.Single;

public interface AppRateInteractor {

    Single<Boolean> checkToRate();
    Single<Boolean> makeRated();
}
