/*
 * Builds a FitnessApi client for one club and user. create assembles an OkHttpClient whose first
 * interceptor stamps app, locale and credential headers on every request, and it can optionally
 * add body-level logging. It then hands the client to Retrofit with RxJava2 call adapters and Gson
 * conversion. The Retrofit service, club id and exception mapper are passed to FitnessApiImpl.
 * Each create call builds a fresh client, so credentials are fixed for each returned instance.
 */
package ru.lannera.api

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

import okhttp3.OkHttpClient

import java.util.Locale
import java.util.concurrent.TimeUnit

import okhttp3.logging.HttpLoggingInterceptor

class FitnessApiFactory(
    private val buildVersion: String,
    private val buildCode: String,
    private val debug: Boolean = false,
    private val exceptionMapper: (Throwable) -> Throwable = { it },
    private val loggingHandler: ((String) -> Unit)? = null
) {

    // Only the connect timeout is set, so read and write timeouts keep OkHttp's defaults. The
    // header interceptor is added before the debug logger, so that logger sees the final headers,
    // with both credentials redacted.
    fun create(baseUrl: String, clubId: String, apiKey: String, userToken: String): FitnessApi {
        val httpClient = OkHttpClient.Builder()
            .connectTimeout(30L, TimeUnit.SECONDS)
            .let { addHeaders(it, apiKey, userToken) }
            .also { if (debug) addDebugInterceptor(it) }
            .also { if (loggingHandler != null) addLoggingHandler(it, loggingHandler) }
            .build()
        val serviceApi = createServiceApi(baseUrl, httpClient)

        return FitnessApiImpl(serviceApi, clubId, exceptionMapper)
    }

    private fun addDebugInterceptor(builder: OkHttpClient.Builder) {
        builder.addInterceptor(HttpLoggingInterceptor().apply {
            redactHeader(HEADER_API_KEY)
            redactHeader(HEADER_API_USER_TOKEN)
            setLevel(HttpLoggingInterceptor.Level.BODY)
        })
    }

    private fun addHeaders(builder: OkHttpClient.Builder, apiKey: String, userToken: String): OkHttpClient.Builder =
        builder.addInterceptor { chain ->
            val currentRequest = chain.request()
            val headersBuilder = currentRequest.newBuilder()

            // Read on each request, so a later change of default locale affects later calls. A
            // locale with no country yields a value like "en-".
            val locale = Locale.getDefault()

            // header() replaces any existing value with the same name rather than appending a
            // second one.
            val builtRequest = headersBuilder
                .header("App-Language", "${locale.language}-${locale.country}")
                .header("User-Agent", "FitnessTrainerApp;android")
                .header("App-Platform", "android")
                .header("App-Version", buildVersion)
                .header("App-Version-Code", buildCode)
                .header("Content-Type", "application/json")
                .header("Accept-Type", "application/json")

                .header(HEADER_API_KEY, apiKey)
                .header(HEADER_API_USER_TOKEN, userToken)
                .build()

            chain.proceed(builtRequest)
        }

    private fun addLoggingHandler(
        builder: OkHttpClient.Builder,
        loggingHandler: (String) -> Unit
    ) {
        // Registered as a network interceptor, unlike the header and debug interceptors; auth and
        // cookie headers plus both credentials are redacted before the handler sees them.
        builder.addNetworkInterceptor(
            HttpLoggingInterceptor { message ->
                loggingHandler(message)
            }.apply {
                redactHeader("Authorization")
                redactHeader("Cookie")
                redactHeader(HEADER_API_KEY)
                redactHeader(HEADER_API_USER_TOKEN)
                setLevel(HttpLoggingInterceptor.Level.BODY)
            }
        )
    }

    // Retrofit rejects a baseUrl whose path does not end in a slash, so callers must pass one that
    // does.
    private fun createServiceApi(baseUrl: String, httpClient: OkHttpClient): ServiceApi =
        retrofit2.Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(httpClient)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create())
            .build()
            .create(ServiceApi::class.java)

    companion object {
        // These names are used both to set the credentials and to redact them in both loggers, so
        // changing one here keeps all three in step.
        private const val HEADER_API_KEY = "apikey"
        private const val HEADER_API_USER_TOKEN = "usertoken"
    }
}
