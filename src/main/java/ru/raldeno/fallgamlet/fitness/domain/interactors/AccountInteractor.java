/*
 * Declares account access: an AccountModel stream and a one-shot read, plus update and
 * selectedUnit, which both answer Single<Boolean>.
 */
package ru.raldeno.fallgamlet.fitness.domain.interactors;

import io.reactivex.Observable;
import io.reactivex.Single;

import ru.raldeno.fallgamlet.fitness.domain.model.AccountModel;

public interface AccountInteractor {

    Observable<AccountModel> observeModel();
    Single<AccountModel> getModel();
    Single<Boolean> update();
    Single<Boolean> selectedUnit(String unitId);

}
