/*
 * Converts errors from the fitness and mediator API libraries into CustomException with the same
 * message, so callers see one exception type; any other Throwable is returned unchanged.
 */
package ru.raldeno.fallgamlet.fitness.data.repository.api

import ru.lannera.api.FitnessApiException
import ru.lannera.mediator.api.MediatorApiException
import ru.raldeno.fallgamlet.fitness.exceptions.CustomException

internal fun tryConvertToCustomException(throwable: Throwable): Throwable {
    return when (throwable) {
        is FitnessApiException -> throwable.toCustomException()
        is MediatorApiException -> throwable.toCustomException()
        else -> throwable
    }
}

/**
 * В зависимости от кода ошибки Медиатора, выводим ошибку CustomException с новым соответвствующим кодом
 */
private fun mapErrorCodeFromMediator(code: Int): Int {
    // Codes not listed here pass through unchanged: 1072 becomes 401, as does 1070, while 500
    // stays 500.
    return when(code) {
        1061 -> -30002
        1079 -> -30003
        1069 -> -10301
        1070 -> 401
        1072 -> 401
        else -> code
    }
}

internal fun MediatorApiException.toCustomException(): CustomException {
    val code = mapErrorCodeFromMediator(this.code)
    return CustomException(code = code, message = this.message)
}

/**
 * Fitness codes are copied as they are, unlike mediator codes.
 */
internal fun FitnessApiException.toCustomException(): CustomException {
    return CustomException(code = this.code, message = this.message)
}
