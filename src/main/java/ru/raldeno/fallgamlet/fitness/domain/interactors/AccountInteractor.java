package ru.raldeno.fallgamlet.fitness.domain.interactors;

import n9.h_2;
import n9.m_2;

import ru.raldeno.fallgamlet.fitness.domain.model.AccountModel;

/**
 * Account state can be watched as a stream through observeModel or read once through getModel.
 */
public interface AccountInteractor {

    h_2<AccountModel> observeModel();
    m_2<AccountModel> getModel();
    m_2<Boolean> update();
    /**
     * The unit id passed here picks which unit the account treats as selected.
     */
    m_2<Boolean> selectedUnit(String unitId);

}
