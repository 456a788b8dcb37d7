package ru.raldeno.fallgamlet.fitness.domain.interactors;

import n9.m_2;

import ru.raldeno.fallgamlet.fitness.domain.model.AuthTypes;

/**
 * Sign-in in two steps: authInit with a phone number, then authConfirm with the code.
 */
public interface AuthInteractor {

    /**
     * The result tells which auth types apply to this phone, which the confirm step depends on.
     */
    m_2<AuthTypes> authInit(String phone);

    m_2<Boolean> authConfirm(String code);

}
