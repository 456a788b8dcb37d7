/*
 * Declares phone sign-in: authInit maps a phone to an AuthTypes, and authConfirm submits a code
 * for a Single<Boolean>.
 */
package ru.raldeno.fallgamlet.fitness.domain.interactors;

import io.reactivex.Single;

import ru.raldeno.fallgamlet.fitness.domain.model.AuthTypes;

public interface AuthInteractor {

    Single<AuthTypes> authInit(String phone);

    Single<Boolean> authConfirm(String code);

}
