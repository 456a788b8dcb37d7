/*
 * Builds an OkHttp client with a 30-second connect timeout, default request headers and optional
 * body-level logging, then wraps a Retrofit ServiceApi in MediatorApiImpl. create() adds the
 * header interceptor first, then debug logging when debug is set, then handler logging when a
 * handler is given. Each create() call builds a new client and reads the base URL afresh.
 * exceptionMapper is handed to MediatorApiImpl unchanged.
 */
package ru.lannera.mediator.api

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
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
        // Default server; the JVM system property "mediator.baseUrl" points the client elsewhere.
        private const val BASE_URL = "https://app.mediator-host.example/mediator/hs/api/v1/"
    }

    private fun addDebugLogging(builder: OkHttpClient.Builder) {
        // Registered after the header interceptor, so this application interceptor logs each
        // request with the default headers already set.
        val loggingInterceptor = HttpLoggingInterceptor()
        // Hide sensitive headers from logged output
        loggingInterceptor.redactHeader("Authorization")
        loggingInterceptor.redactHeader("Cookie")
        loggingInterceptor.redactHeader("usertoken")
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY)
        builder.addInterceptor(loggingInterceptor)
    }

    private fun addLoggingHandler(
        builder: OkHttpClient.Builder,
        loggingHandler: (String) -> Unit
    ) {
        // Unlike debug logging, this is a network interceptor, so it is
        // registered separately from the header interceptor.
        val loggingInterceptor = HttpLoggingInterceptor { loggingHandler(it) }
        // Hide sensitive headers from logged output
        loggingInterceptor.redactHeader("Authorization")
        loggingInterceptor.redactHeader("Cookie")
        loggingInterceptor.redactHeader("usertoken")
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY)
        builder.addNetworkInterceptor(loggingInterceptor)
    }

    private fun addHeaders(builder: OkHttpClient.Builder): OkHttpClient.Builder {
        // header() replaces any same-named header already on the request, so these values override
        // ones set elsewhere.
        return builder.addInterceptor { chain ->
            val origin = chain.request()
            val request = origin.newBuilder().apply {
                val locale = Locale.getDefault()
                // A default locale of en_US sends "en-US"; a locale with no country sends "en-".
                header("App-Language", "${locale.language}-${locale.country}")
                header("User-Agent", "FitnessTrainerApp;android")
                header("App-Platform", "android")
                header("App-Version", buildVersion)
                header("App-Version-Code", buildCode)
                header("Content-Type", "application/json")
                header("Accept-Type", "application/json")
            }.build()
            chain.proceed(request)
        }
    }

    private fun createServiceApi(client: OkHttpClient): ServiceApi {
        val retrofit = retrofit2.Retrofit.Builder()
            .baseUrl(System.getProperty("mediator.baseUrl", BASE_URL))
            .client(client)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create())
            .build()
        return retrofit.create(ServiceApi::class.java)
    }

    fun create(): MediatorApi {
        var builder = OkHttpClient.Builder().connectTimeout(30, TimeUnit.SECONDS)
        builder = addHeaders(builder)

        // Debug and handler logging are independent; enabling both logs each exchange twice.
        if (debug) addDebugLogging(builder)
        loggingHandler?.let { addLoggingHandler(builder, it) }

        val client = builder.build()
        val service = createServiceApi(client)
        return MediatorApiImpl(service, exceptionMapper)
    }
}
