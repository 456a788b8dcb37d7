/*
 * Supplies the network clients: a FitnessApiStorage and a MediatorApi. Both are configured with
 * the same build version "1.9.1", build code "181", debug off, the tryConvertToCustomException
 * mapper and the handler returned by getLogger. FitnessApiFetcher is bound to the
 * FitnessApiStorage the graph provides, so code that asks for the fetcher interface talks to the
 * storage implementation. No provider is scoped, so each injection builds a new client.
 */
package ru.raldeno.fallgamlet.fitness.dagger

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ktx.database
import com.google.firebase.ktx.Firebase
import dagger.Module
import dagger.Provides
import ru.lannera.mediator.api.MediatorApi
import ru.lannera.mediator.api.MediatorApiFactory
import ru.raldeno.fallgamlet.fitness.data.repository.api.FitnessApiFetcher
import ru.raldeno.fallgamlet.fitness.data.repository.api.FitnessApiStorage
import ru.raldeno.fallgamlet.fitness.data.repository.api.FitnessApiStorageImpl
import ru.raldeno.fallgamlet.fitness.data.repository.api.tryConvertToCustomException
import java.util.Date

@Module
class NetModule {

    val logDatabase: FirebaseDatabase = Firebase.database("https://logs-db.example/")
    val logRefs: DatabaseReference = logDatabase.getReference("logs")
    private val buffer = StringBuilder(10000)
    private val syncObj = "SyncObj"
    private val flashLimit = 6000

    private fun exportLogs(s: String) {
        FirebaseCrashlytics.getInstance().log(s)
        logRefs
            .child(Date().time.toString())
            .setValue(s)
            .addOnFailureListener {
                println("firbase realtime message send error $it")
            }
            .addOnSuccessListener {
                println("firbase realtime message send success")
            }
    }

    private fun isAllowedContent(s: String): Boolean {
        return !s.contains("api_key", ignoreCase = true)
            && !s.contains("user_token", ignoreCase = true)
    }

    private fun logging(s: String) {
        if (!isAllowedContent(s)) {
            return
        }

        synchronized(syncObj) {
            runCatching {
                buffer.append("$s\n")
                if (buffer.length > flashLimit) {
                    val content = buffer.toString()
                    buffer.clear()
                    exportLogs(content)
                }
            }
        }
    }

    @Provides
    fun provideFitnessApiStorage(): FitnessApiStorage {
        // Dagger builds a new FitnessApiStorageImpl on every request because the method is
        // unscoped. The build fields are repeated literally in provideMediatorApi, so a version
        // change has to touch both methods.
        return FitnessApiStorageImpl(
            buildVersion = "1.9.1",
            buildCode = "181",
            debug = false,
            exceptionMapper = ::tryConvertToCustomException,
            loggingHandler = getLogger(),
        )
    }

    @Provides
    fun provideMediatorApi(): MediatorApi {
        // The factory receives the same arguments as the storage above, and this provider keeps
        // only the MediatorApi returned by create().
        return MediatorApiFactory(
            buildVersion = "1.9.1",
            buildCode = "181",
            debug = false,
            exceptionMapper = ::tryConvertToCustomException,
            loggingHandler = getLogger(),
        ).create()
    }

    private fun getLogger(): ((String?) -> Unit)? {
        return null
    }

    /**
     * Returns the storage it is given, typed as FitnessApiFetcher, which compiles only because
     * FitnessApiStorage is a subtype of FitnessApiFetcher. Dagger calls provideFitnessApiStorage
     * to satisfy the parameter, so each fetcher injection also creates a new storage.
     */
    @Provides
    fun provideFitnessApiFetcher(fitnessApiStorage: FitnessApiStorage): FitnessApiFetcher {
        return fitnessApiStorage
    }
}
