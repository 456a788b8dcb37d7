package ru.lannera.mediator.api;

import n9.m_2;

import ru.lannera.mediator.api.models.AuthConfirmArgsJson;
import ru.lannera.mediator.api.models.AuthConfirmResultJson;
import ru.lannera.mediator.api.models.AuthInitArgsJson;
import ru.lannera.mediator.api.models.AuthInitResultJson;
import ru.lannera.mediator.api.models.PropertiesResultJson;

/**
 * Authorization and settings calls against the mediator service, kept separate from the club API
 * and its own response envelope.
 */
public interface MediatorApi {

    m_2<AuthInitResultJson> authInit(
            AuthInitArgsJson authInitArgs
    );

    m_2<AuthConfirmResultJson> authConfirm(
            AuthConfirmArgsJson authConfirmArgs
    );

    /**
     * Both tokens are passed explicitly on each call; nothing here stores them between calls.
     */
    m_2<PropertiesResultJson> properties(
            String serviceToken,
            String mediatorToken
    );

    m_2<Boolean> updateFirebaseToken(
            String serviceToken,
            String firebaseToken
    );

}
