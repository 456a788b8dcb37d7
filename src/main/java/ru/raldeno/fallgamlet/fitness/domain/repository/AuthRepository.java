/*
 * Authentication contract: authInit turns an access token into AuthTypes, and authConfirm submits
 * a verification code and reports a Boolean.
 */
package ru.raldeno.fallgamlet.fitness.domain.repository;

import io.reactivex.Single;

import ru.raldeno.fallgamlet.fitness.domain.model.AuthTypes;

public interface AuthRepository {
    Single<AuthTypes> authInit(String accessToken);

    Single<Boolean> authConfirm(String verificationCode);
}
