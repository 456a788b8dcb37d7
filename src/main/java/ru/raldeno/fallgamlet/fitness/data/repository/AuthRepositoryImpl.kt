/*
 * Runs a two-step phone login against MediatorApi. authInit sends the prepared phone, stores it in
 * AuthPrefs and returns the offered verification methods. authConfirm then reads that stored
 * phone, sends it with the user's code and saves the returned token. authConfirm depends on a
 * successful authInit, because its login comes from preferences rather than from an argument.
 */
package ru.raldeno.fallgamlet.fitness.data.repository

import io.reactivex.Single

import ru.lannera.mediator.api.MediatorApi
import ru.lannera.mediator.api.models.AuthConfirmArgsJson
import ru.lannera.mediator.api.models.AuthConfirmResultJson
import ru.lannera.mediator.api.models.AuthInitArgsJson
import ru.raldeno.fallgamlet.fitness.data.repository.local.prefs.AuthPrefs
import ru.raldeno.fallgamlet.fitness.domain.model.AuthTypes
import ru.raldeno.fallgamlet.fitness.domain.repository.AuthRepository
import ru.raldeno.fallgamlet.fitness.exceptions.ErrorUtils
import ru.raldeno.fallgamlet.fitness.utils.takeOnlyNumbers

class AuthRepositoryImpl constructor(
    private val authPrefs: AuthPrefs,
    private val mediatorApi: MediatorApi
) : AuthRepository {
    override fun authConfirm(code: String): Single<Boolean> {
        // defer reads authPrefs.phone at subscription time, not when the Single is built, so it
        // uses the latest phone saved by authInit.
        return Single.defer<AuthConfirmResultJson> {
            val preparedPhone = authPrefs.phone.takeOnlyNumbers()
            val args = AuthConfirmArgsJson(
                login = preparedPhone, code = code, flashCallAllowed = true
            )
            mediatorApi.authConfirm(args)
        }.map {
            // A null or blank token becomes an error with code 1002, so the Single fails and no
            // token is stored.
            val accessToken = it.userToken ?: ""

            if (accessToken.isBlank()) {
                throw ErrorUtils.getException(
                    1002,
                    "Has no access token"
                )
            }
            authPrefs.accessToken = accessToken
            true
        }
    }

    override fun authInit(phone: String): Single<AuthTypes> {
        // The phone is prepared when the method is called, before any subscription.
        val preparedPhone = phone.takeOnlyNumbers()
        val args = AuthInitArgsJson(
            login = preparedPhone, flashCallAllowed = true
        )
        return mediatorApi.authInit(args)
            .map {
                // The phone is saved only after the server answers, so a failed init leaves the
                // previously stored phone unchanged.
                authPrefs.phone = preparedPhone
                AuthTypes(mapAuthTypes(it.authTypes))
            }
    }

    // Unknown types are dropped; SMS is used when nothing known remains
    private fun mapAuthTypes(values: List<String?>?): List<String> {
        // Matching ignores case, so for example ["SMS", "Call", "push", null] maps to ["sms",
        // "flash_call"].
        var result = values?.mapNotNull {
            when (it?.lowercase()) {
                "sms" -> "sms"
                "call" -> "flash_call"
                else -> null
            }
        }

        // A null input list and a list with no recognised types both end up null here, so the
        // single fallback below covers both cases.
        if (result?.isEmpty() ?: true) {
            result = null
        }

        return (result) ?: listOf("sms")
    }
}
