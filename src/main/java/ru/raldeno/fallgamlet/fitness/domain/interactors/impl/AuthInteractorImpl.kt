package ru.raldeno.fallgamlet.fitness.domain.interactors.impl

import n9.m_2

import ru.raldeno.fallgamlet.fitness.domain.interactors.AuthInteractor
import ru.raldeno.fallgamlet.fitness.domain.model.AuthTypes
import ru.raldeno.fallgamlet.fitness.domain.repository.AuthRepository

/**
 * Forwards auth calls to the repository unchanged.
 */
class AuthInteractorImpl(
        private val authRepository: AuthRepository
): AuthInteractor {

    /**
     * The result type tells the caller which confirmation path follows for this phone.
     */
    override fun authInit(phone: String): m_2<AuthTypes> {
        return authRepository.authInit(phone)
    }

    override fun authConfirm(code: String): m_2<Boolean> {
        return authRepository.authConfirm(code)
    }
}
