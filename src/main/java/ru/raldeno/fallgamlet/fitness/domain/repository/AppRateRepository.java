/*
 * Reactive store for one app-rate model: save reports a Boolean, and get emits the stored model.
 */
package ru.raldeno.fallgamlet.fitness.domain.repository;

import io.reactivex.Single;

import ru.raldeno.fallgamlet.fitness.domain.model.AppRateModel;

public interface AppRateRepository {
    Single<Boolean> save(AppRateModel appRate);
    Single<AppRateModel> get();

}
