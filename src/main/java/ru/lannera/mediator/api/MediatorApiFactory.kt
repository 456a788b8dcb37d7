package ru.lannera.mediator.api

import cc.h_2
import ib.c0_2
import sb.a_2
import java.util.Locale
import java.util.concurrent.TimeUnit

class MediatorApiFactory(
    private val buildVersion: String,
    private val buildCode: String,
    private val debug: Boolean = false,
    private val exceptionMapper: (Throwable) -> Throwable = { it },
    private val loggingHandler: ((String) -> Unit)? = null
) {

    companion object {
        private const val BASE_URL = "https://app.mediator-host.example/mediator/hs/api/v1/"
    }

    private fun addDebugLogging(builder: c0_2.b_2) {
        val loggingInterceptor = a_2()
        // Hide sensitive headers from logged output
        loggingInterceptor.e("Authorization")
        loggingInterceptor.e("Cookie")
        loggingInterceptor.e("usertoken")
        loggingInterceptor.f(a_2.a_3.BODY)
        builder.a(loggingInterceptor)
    }

    private fun addLoggingHandler(
        builder: c0_2.b_2,
        loggingHandler: (String) -> Unit
    ) {
        // Unlike debug logging, this interceptor is added through b rather than a, so it is
        // registered separately from the header interceptor.
        val loggingInterceptor = a_2 { loggingHandler(it) }
        // Hide sensitive headers from logged output
        loggingInterceptor.e("Authorization")
        loggingInterceptor.e("Cookie")
        loggingInterceptor.e("usertoken")
        loggingInterceptor.f(a_2.a_3.BODY)
        builder.b(loggingInterceptor)
    }

    // Every request is rebuilt with fixed client headers; the language tag comes from the default
    // locale at send time, e.g. "ru-RU".
    private fun addHeaders(builder: c0_2.b_2): c0_2.b_2 {
        return builder.a { chain ->
            val origin = chain.b()
            val request = origin.g().apply {
                val locale = Locale.getDefault()
                b("App-Language", "${locale.language}-${locale.country}")
                b("User-Agent", "FitnessTrainerApp;android")
                b("App-Platform", "android")
                b("App-Version", buildVersion)
                b("App-Version-Code", buildCode)
                b("Content-Type", "application/json")
                b("Accept-Type", "application/json")
            }.a()
            chain.f(request)
        }
    }

    private fun createServiceApi(client: c0_2): ServiceApi {
        val retrofit = bc.c0_2.b_2()
            .d(BASE_URL)
            .g(client)
            .a(h_2.d())
            .b(dc.a_2.f())
            .e()
        return retrofit.b(ServiceApi::class.java)
    }

    fun create(): MediatorApi {
        // Builder calls mutate the same builder, so the interceptors added below all reach the
        // client built from it.
        var builder = c0_2.b_2().d(30, TimeUnit.SECONDS)
        builder = addHeaders(builder)

        // Debug logging and the handler are independent; both may be active at once.
        if (debug) addDebugLogging(builder)
        loggingHandler?.let { addLoggingHandler(builder, it) }

        val client = builder.c()
        val service = createServiceApi(client)
        // Every error from the service passes through exceptionMapper, which by default returns it
        // unchanged.
        return MediatorApiImpl(service, exceptionMapper)
    }
}
