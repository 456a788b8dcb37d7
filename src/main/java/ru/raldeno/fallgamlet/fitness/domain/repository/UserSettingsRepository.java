/*
 * Two user preferences, the selected unit id and the schedule view type, each with an Observable
 * to watch its value and a setter whose Single reports a Boolean.
 */
package ru.raldeno.fallgamlet.fitness.domain.repository;

import io.reactivex.Observable;
import io.reactivex.Single;

public interface UserSettingsRepository {

    Observable<String> observeSelectedUnit();
    Single<Boolean> setUnit(String unitId);

    Observable<String> observeScheduleViewType();
    Single<Boolean> setScheduleViewType(String type);

}
