package ru.lannera.api

import cc.h_2

import ib.c0_2

import java.util.Locale
import java.util.concurrent.TimeUnit

import sb.a_2

class FitnessApiFactory(
    private val buildVersion: String,
    private val buildCode: String,
    private val debug: Boolean = false,
    private val exceptionMapper: (Throwable) -> Throwable = { it },
    private val loggingHandler: ((String) -> Unit)? = null
) {

    fun create(baseUrl: String, clubId: String, apiKey: String, userToken: String): FitnessApi {
        // Thirty-second timeout on the client builder; every request built below inherits it.
        val httpClient = c0_2.b_2()
            .d(30L, TimeUnit.SECONDS)
            .let { addHeaders(it, apiKey, userToken) }
            .also { if (debug) addDebugInterceptor(it) }
            .also { if (loggingHandler != null) addLoggingHandler(it, loggingHandler) }
            .c()
        val serviceApi = createServiceApi(baseUrl, httpClient)

        return FitnessApiImpl(serviceApi, clubId, exceptionMapper)
    }

    private fun addDebugInterceptor(builder: c0_2.b_2) {
        builder.a(a_2().apply {
            // Header values for the key and token are redacted from the debug log even though
            // bodies are logged in full.
            e(HEADER_API_KEY)
            e(HEADER_API_USER_TOKEN)
            f(a_2.a_3.BODY)
        })
    }

    private fun addHeaders(builder: c0_2.b_2, apiKey: String, userToken: String): c0_2.b_2 =
        builder.a { chain ->
            val currentRequest = chain.b()
            val headersBuilder = currentRequest.g()

            // Read per request, so a locale change applies to the next call, e.g. "ru-RU".
            val locale = Locale.getDefault()

            val builtRequest = headersBuilder
                .b("App-Language", "${locale.language}-${locale.country}")
                .b("User-Agent", "FitnessTrainerApp;android")
                .b("App-Platform", "android")
                .b("App-Version", buildVersion)
                .b("App-Version-Code", buildCode)
                .b("Content-Type", "application/json")
                .b("Accept-Type", "application/json")

                .b(HEADER_API_KEY, apiKey)
                .b(HEADER_API_USER_TOKEN, userToken)
                .a()

            // Sends the rewritten request on through the rest of the chain.
            chain.f(builtRequest)
        }

    private fun addLoggingHandler(
        builder: c0_2.b_2,
        loggingHandler: (String) -> Unit
    ) {
        // Registered with b rather than a, unlike the header and debug interceptors; auth and
        // cookie headers plus both credentials are redacted before the handler sees them.
        builder.b(
            a_2 { message ->
                loggingHandler(message)
            }.apply {
                e("Authorization")
                e("Cookie")
                e(HEADER_API_KEY)
                e(HEADER_API_USER_TOKEN)
                f(a_2.a_3.BODY)
            }
        )
    }

    // The client built above, with its headers and interceptors, is the one every ServiceApi call
    // uses.
    private fun createServiceApi(baseUrl: String, httpClient: c0_2): ServiceApi =
        bc.c0_2.b_2()
            .d(baseUrl)
            .g(httpClient)
            .a(h_2.d())
            .b(dc.a_2.f())
            .e()
            .b(ServiceApi::class.java)

    companion object {
        private const val HEADER_API_KEY = "apikey"
        private const val HEADER_API_USER_TOKEN = "usertoken"
    }
}
