/*
 * Passes authentication straight through to AuthRepository: authInit starts it for a phone number
 * and yields an AuthTypes value, and authConfirm submits the code and yields a Boolean.
 */
package ru.raldeno.fallgamlet.fitness.domain.interactors.impl

import io.reactivex.Single

import ru.raldeno.fallgamlet.fitness.domain.interactors.AuthInteractor
import ru.raldeno.fallgamlet.fitness.domain.model.AuthTypes
import ru.raldeno.fallgamlet.fitness.domain.repository.AuthRepository

class AuthInteractorImpl(
        private val authRepository: AuthRepository
): AuthInteractor {

    override fun authInit(phone: String): Single<AuthTypes> {
        return authRepository.authInit(phone)
    }

    override fun authConfirm(code: String): Single<Boolean> {
        return authRepository.authConfirm(code)
    }
}
