/*
 * Declares the mediator calls as Singles, each backed by a same-named mediator ServiceApi method
 * that returns its payload inside a Response and a wrapper.
 */
package ru.lannera.mediator.api;

import io.reactivex.Single;

import ru.lannera.mediator.api.models.AuthConfirmArgsJson;
import ru.lannera.mediator.api.models.AuthConfirmResultJson;
import ru.lannera.mediator.api.models.AuthInitArgsJson;
import ru.lannera.mediator.api.models.AuthInitResultJson;
import ru.lannera.mediator.api.models.PropertiesResultJson;

public interface MediatorApi {

    Single<AuthInitResultJson> authInit(
            AuthInitArgsJson authInitArgs
    );

    Single<AuthConfirmResultJson> authConfirm(
            AuthConfirmArgsJson authConfirmArgs
    );

    /**
     * The second argument is named mediatorToken here, while ServiceApi.properties sends its
     * second argument as the phone header.
     */
    Single<PropertiesResultJson> properties(
            String serviceToken,
            String mediatorToken
    );

    Single<Boolean> updateFirebaseToken(
            String serviceToken,
            String firebaseToken
    );

}
