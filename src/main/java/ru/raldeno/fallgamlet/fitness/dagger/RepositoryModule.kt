/*
 * Binds each domain repository interface to its data-layer implementation for Dagger, and builds
 * the Room database that only the account repository receives. Most repositories take just the
 * FitnessApiFetcher. The account and auth repositories also take the preference stores and
 * MediatorApi. App rating takes the Android Context, and the report repository gets two functions
 * built from it. Every binding is @Reusable, so Dagger may cache and share an instance but does
 * not promise there will be only one.
 */
package ru.raldeno.fallgamlet.fitness.dagger

import android.content.Context
import android.util.Base64
import androidx.room.Room
import dagger.Module
import dagger.Provides
import dagger.Reusable
import java.io.File
import ru.lannera.mediator.api.MediatorApi
import ru.raldeno.fallgamlet.fitness.data.repository.AccountRepositoryImpl
import ru.raldeno.fallgamlet.fitness.data.repository.AppRateRepositoryImpl
import ru.raldeno.fallgamlet.fitness.data.repository.AuthRepositoryImpl
import ru.raldeno.fallgamlet.fitness.data.repository.CancellationReasonRepositoryImpl
import ru.raldeno.fallgamlet.fitness.data.repository.CustomerFavoriteRepositoryImpl
import ru.raldeno.fallgamlet.fitness.data.repository.CustomerRepositoryImpl
import ru.raldeno.fallgamlet.fitness.data.repository.ErrorNotificationRepositoryImpl
import ru.raldeno.fallgamlet.fitness.data.repository.NomenclatureRepositoryImpl
import ru.raldeno.fallgamlet.fitness.data.repository.ReportRepositoryImpl
import ru.raldeno.fallgamlet.fitness.data.repository.RoomRepositoryImpl
import ru.raldeno.fallgamlet.fitness.data.repository.ScheduleItemEditRepositoryImpl
import ru.raldeno.fallgamlet.fitness.data.repository.ScheduleRepositoryImpl
import ru.raldeno.fallgamlet.fitness.data.repository.ServiceRepositoryImpl
import ru.raldeno.fallgamlet.fitness.data.repository.TicketRepositoryImpl
import ru.raldeno.fallgamlet.fitness.data.repository.UserSettingsRepositoryImpl
import ru.raldeno.fallgamlet.fitness.data.repository.WorkTimeRepositoryImpl
import ru.raldeno.fallgamlet.fitness.data.repository.api.FitnessApiFetcher
import ru.raldeno.fallgamlet.fitness.data.repository.api.FitnessApiStorage
import ru.raldeno.fallgamlet.fitness.data.repository.local.AppDatabase
import ru.raldeno.fallgamlet.fitness.data.repository.local.migrations.Migration5to6
import ru.raldeno.fallgamlet.fitness.data.repository.local.migrations.Migration6to7
import ru.raldeno.fallgamlet.fitness.data.repository.local.prefs.AuthPrefs
import ru.raldeno.fallgamlet.fitness.data.repository.local.prefs.ServerPrefs
import ru.raldeno.fallgamlet.fitness.data.repository.local.prefs.UserSettingsPrefs
import ru.raldeno.fallgamlet.fitness.domain.repository.AccountRepository
import ru.raldeno.fallgamlet.fitness.domain.repository.AppRateRepository
import ru.raldeno.fallgamlet.fitness.domain.repository.AuthRepository
import ru.raldeno.fallgamlet.fitness.domain.repository.CancellationReasonRepository
import ru.raldeno.fallgamlet.fitness.domain.repository.CustomerFavoriteRepository
import ru.raldeno.fallgamlet.fitness.domain.repository.CustomerRepository
import ru.raldeno.fallgamlet.fitness.domain.repository.ErrorNotificationRepository
import ru.raldeno.fallgamlet.fitness.domain.repository.NomenclatureRepository
import ru.raldeno.fallgamlet.fitness.domain.repository.ReportRepository
import ru.raldeno.fallgamlet.fitness.domain.repository.RoomRepository
import ru.raldeno.fallgamlet.fitness.domain.repository.ScheduleItemEditRepository
import ru.raldeno.fallgamlet.fitness.domain.repository.ScheduleRepository
import ru.raldeno.fallgamlet.fitness.domain.repository.ServiceRepository
import ru.raldeno.fallgamlet.fitness.domain.repository.TicketRepository
import ru.raldeno.fallgamlet.fitness.domain.repository.UserSettingsRepository
import ru.raldeno.fallgamlet.fitness.domain.repository.WorkTimeRepository

@Module
class RepositoryModule {

    /**
     * This is the only repository given the database and FitnessApiStorage, so requesting it also
     * triggers provideDatabase. The arguments are positional and must stay in the order of the
     * AccountRepositoryImpl constructor.
     */
    @Provides
    @Reusable
    fun provideAccountRepository(
        authPrefs: AuthPrefs,
        serverPrefs: ServerPrefs,
        mediatorApi: MediatorApi,
        database: AppDatabase,
        apiStorage: FitnessApiStorage,
    ): AccountRepository {
        return AccountRepositoryImpl(authPrefs, serverPrefs, mediatorApi, database, apiStorage)
    }

    @Provides
    @Reusable
    fun provideAppRateRepository(context: Context): AppRateRepository {
        return AppRateRepositoryImpl(context)
    }

    /**
     * Shares AuthPrefs and MediatorApi with the account repository, but reaches neither the
     * database nor the API storage.
     */
    @Provides
    @Reusable
    fun provideAuthRepository(authPrefs: AuthPrefs, mediatorApi: MediatorApi): AuthRepository {
        return AuthRepositoryImpl(authPrefs, mediatorApi)
    }

    @Provides
    @Reusable
    fun provideCancellationReasonRepository(apiFetcher: FitnessApiFetcher): CancellationReasonRepository {
        return CancellationReasonRepositoryImpl(apiFetcher)
    }

    @Provides
    @Reusable
    fun provideCustomerFavoriteRepository(apiFetcher: FitnessApiFetcher): CustomerFavoriteRepository {
        return CustomerFavoriteRepositoryImpl(apiFetcher)
    }

    @Provides
    @Reusable
    fun provideCustomerRepository(apiFetcher: FitnessApiFetcher): CustomerRepository {
        return CustomerRepositoryImpl(apiFetcher)
    }

    /**
     * Opens fitness_data.db in the app's database storage. Only the 5→6 and 6→7 migrations are
     * registered. A file at version 5 runs both in order, and a file at version 6 runs just
     * Migration6to7. Room throws when it finds no migration path to the current schema version.
     */
    @Provides
    @Reusable
    fun provideDatabase(context: Context): AppDatabase {
        return Room.databaseBuilder(
            context,
            AppDatabase::class.java, "fitness_data.db"
        )
            .addMigrations(Migration5to6(), Migration6to7())
            .build()
    }

    @Provides
    @Reusable
    fun provideNomenclatureRepository(apiFetcher: FitnessApiFetcher): NomenclatureRepository {
        return NomenclatureRepositoryImpl(apiFetcher)
    }

    /**
     * Instead of the Context itself, the report repository receives two functions. One turns a
     * Base64 string into bytes. The other turns a file name into a File in the external cache
     * folder. Both are lambdas that call the private helpers below.
     */
    @Provides
    @Reusable
    fun provideReportRepository(context: Context, apiFetcher: FitnessApiFetcher): ReportRepository {
        return ReportRepositoryImpl(
            apiFetcher,
           { reportDecode(it) },
           { fileName ->
               createTmpFile(context = context, fileName = fileName)
           }
        )
    }

    @Provides
    @Reusable
    fun provideRoomRepository(apiFetcher: FitnessApiFetcher): RoomRepository {
        return RoomRepositoryImpl(apiFetcher)
    }

    @Provides
    @Reusable
    fun provideScheduleItemEditRepository(apiFetcher: FitnessApiFetcher): ScheduleItemEditRepository {
        return ScheduleItemEditRepositoryImpl(apiFetcher)
    }

    @Provides
    @Reusable
    fun provideScheduleRepository(apiFetcher: FitnessApiFetcher): ScheduleRepository {
        return ScheduleRepositoryImpl(apiFetcher)
    }

    @Provides
    @Reusable
    fun provideServiceRepository(apiFetcher: FitnessApiFetcher): ServiceRepository {
        return ServiceRepositoryImpl(apiFetcher)
    }

    @Provides
    @Reusable
    fun provideTicketRepository(apiFetcher: FitnessApiFetcher): TicketRepository {
        return TicketRepositoryImpl(apiFetcher)
    }

    /**
     * The only repository here built on preferences alone, with no fetcher or MediatorApi.
     */
    @Provides
    @Reusable
    fun provideUserSettingsRepository(userSettingsPrefs: UserSettingsPrefs): UserSettingsRepository {
        return UserSettingsRepositoryImpl(userSettingsPrefs)
    }

    @Provides
    @Reusable
    fun provideWorkTimeRepository(apiFetcher: FitnessApiFetcher): WorkTimeRepository {
        return WorkTimeRepositoryImpl(apiFetcher)
    }

    /**
     * Base64.DEFAULT tolerates line breaks and expects padding, and malformed input makes decode
     * throw IllegalArgumentException. For example, "AQI=" decodes to the two bytes 1 and 2.
     */
    private fun reportDecode(base64: String): ByteArray {
        return Base64.decode(base64, Base64.DEFAULT)
    }

    /**
     * Only builds a File object and creates nothing on disk. externalCacheDir is null when shared
     * storage is unavailable. File(null, name) then behaves like File(name), a bare relative path.
     */
    private fun createTmpFile(context: Context, fileName: String): File {
        try {
            val dir = context.externalCacheDir
            return File(dir, fileName)
        } catch (ex: Exception) {
            throw  RuntimeException(ex)
        }
    }

    /**
     * Takes no dependencies, so Dagger can construct a fresh instance whenever it does not reuse a
     * cached one.
     */
    @Provides
    @Reusable
    fun provideErrorNotificationRepository(): ErrorNotificationRepository {
        return ErrorNotificationRepositoryImpl()
    }
}
