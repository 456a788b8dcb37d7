/*
 * Turns the service's Retrofit calls into RxJava Singles that emit the unwrapped payload or fail
 * with an error. Each public method hands its service Single to processResponse, along with a
 * generator for an empty result. mapResponse first checks the error code inside the body wrapper
 * and returns its value if present. Otherwise it checks the error body and the HTTP status, then
 * falls back to the generated default. Every failure passes through exceptionMapper, and the work
 * is subscribed on the io scheduler.
 */
package ru.lannera.mediator.api

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.lang.reflect.Type
import retrofit2.Response
import ru.lannera.mediator.api.models.AuthConfirmArgsJson
import ru.lannera.mediator.api.models.AuthConfirmResultJson
import ru.lannera.mediator.api.models.AuthInitArgsJson
import ru.lannera.mediator.api.models.AuthInitResultJson
import ru.lannera.mediator.api.models.BaseResponseWrapperJson
import ru.lannera.mediator.api.models.BooleanResultJson
import ru.lannera.mediator.api.models.PropertiesResultJson

class MediatorApiImpl(
        private val api: ServiceApi,
        private val exceptionMapper: (Throwable) -> Throwable = { it }
): MediatorApi {

    private val gson = Gson()
    // Wildcard wrapper type, used only to parse the error body, where just the error field is
    // read.
    private val typeToken: Type = object : TypeToken<BaseResponseWrapperJson<*>>() {}.type

    private fun <T : Any> processResponse(single: Single<Response<BaseResponseWrapperJson<T?>>>, defaultValue: (()->T)? = null): Single<T> {
        // Any failure, including the MediatorApiException thrown in mapResponse, is replaced by
        // the mapper's result; the default mapper passes it through unchanged.
        return mapResponse(single, defaultValue).onErrorResumeNext { Single.error<T>(exceptionMapper.invoke(it)) }.subscribeOn(Schedulers.io())
    }

    private fun throwIfError(json: BaseResponseWrapperJson<*>?) {
        // A missing wrapper, a missing error or a code of 0 all count as success.
        val errorCode = json?.error?.code ?: 0
        if(errorCode != 0) {
            throw MediatorApiException(errorCode, json?.error?.message)
        }
    }

    override fun authConfirm(arg: AuthConfirmArgsJson): Single<AuthConfirmResultJson> {
        return processResponse(api.authConfirm(arg)) { AuthConfirmResultJson() }
    }

    override fun authInit(arg: AuthInitArgsJson): Single<AuthInitResultJson> {
        return processResponse(api.authInit(arg)) { AuthInitResultJson() }
    }

    override fun properties(login: String, accessToken: String): Single<PropertiesResultJson> {
        // The service takes the token first and the login second, the reverse of this method's
        // parameters.
        return processResponse(api.properties(accessToken, login)) { PropertiesResultJson() }
    }

    override fun updateFirebaseToken(accessToken: String, firebaseToken: String): Single<Boolean> {
        // An empty successful reply yields the default BooleanResultJson(true), so it maps to
        // true.
        return processResponse(api.updateFirebaseToken(accessToken, firebaseToken)) { BooleanResultJson(true) }.map { it.success }
    }

    private fun <T> mapResponse(single: Single<Response<BaseResponseWrapperJson<T?>>>, defaultValue: (()->T)? = null): Single<T> {
        return single.map {
            val parsed: BaseResponseWrapperJson<T?>? = it.body()

            // Проверяем что ошибки нет по содержимому
            throwIfError(parsed)

            // A non-null value returns at once; the error-body and status checks run only when the
            // body or its value is null.
            parsed?.value ?.let{ return@map it }

            // Проверяем что ошибки нет по содержимому
            val parsedError: BaseResponseWrapperJson<*>? = try {
                // A null error body yields null, and malformed JSON is caught below; an
                // IOException from reading the body propagates as the Single's error.
                gson.fromJson(it.errorBody()?.string(), typeToken)
            } catch (e: JsonParseException) {
                null
            }
            throwIfError(parsedError)
            // For example, a 500 whose error body carries no code throws MediatorApiException(500,
            // status message).
            if(it.code() >= 400) {
                throw MediatorApiException(it.code(), it.message())
            }

            defaultValue?.let { generator -> generator()?.let{ return@map it } }

            // Reached only when no default generator was given or it produced null.
            throw  MediatorApiException(404)
        }
    }
}
