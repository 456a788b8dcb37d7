/*
 * Assembles an AccountRepository from five dependencies: auth prefs, server prefs, the
 * MediatorApi, the AppDatabase and the FitnessApiStorage. The constructor and create() store a
 * RepositoryModule plus one provider per dependency; get() resolves all five providers and passes
 * the values, in the same order, to the static provideAccountRepository, which calls the module
 * and refuses a null result.
 */
package ru.raldeno.fallgamlet.fitness.dagger;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.lannera.mediator.api.MediatorApi;
import ru.raldeno.fallgamlet.fitness.data.repository.api.FitnessApiStorage;
import ru.raldeno.fallgamlet.fitness.data.repository.local.AppDatabase;
import ru.raldeno.fallgamlet.fitness.data.repository.local.prefs.AuthPrefs;
import ru.raldeno.fallgamlet.fitness.data.repository.local.prefs.ServerPrefs;
import ru.raldeno.fallgamlet.fitness.domain.repository.AccountRepository;

public final class RepositoryModule_ProvideAccountRepositoryFactory implements Factory<AccountRepository> {
  private final RepositoryModule module;

  /**
   * The five provider fields mirror the module method's parameter list; adding a dependency means
   * a new field, a new constructor and create() parameter, and an extra argument in get() and
   * provideAccountRepository.
   */
  private final Provider<AuthPrefs> authPrefsProvider;

  private final Provider<ServerPrefs> serverPrefsProvider;

  private final Provider<MediatorApi> mediatorApiProvider;

  private final Provider<AppDatabase> databaseProvider;

  private final Provider<FitnessApiStorage> apiStorageProvider;

  public RepositoryModule_ProvideAccountRepositoryFactory(
      RepositoryModule module,
      Provider<AuthPrefs> authPrefsProvider,
      Provider<ServerPrefs> serverPrefsProvider,
      Provider<MediatorApi> mediatorApiProvider,
      Provider<AppDatabase> databaseProvider,
      Provider<FitnessApiStorage> apiStorageProvider) {  
    this.module = module;
    this.authPrefsProvider = authPrefsProvider;
    this.serverPrefsProvider = serverPrefsProvider;
    this.mediatorApiProvider = mediatorApiProvider;
    this.databaseProvider = databaseProvider;
    this.apiStorageProvider = apiStorageProvider;
  }

  @Override
  public AccountRepository get() {  
    // Providers are resolved left to right (auth prefs, server prefs, mediator API, database, API
    // storage) before the module method runs, so an exception from an earlier provider stops the
    // later ones from being asked.
    return provideAccountRepository(module, authPrefsProvider.get(), serverPrefsProvider.get(), mediatorApiProvider.get(), databaseProvider.get(), apiStorageProvider.get());
  }

  public static RepositoryModule_ProvideAccountRepositoryFactory create(
      RepositoryModule module,
      Provider<AuthPrefs> authPrefsProvider,
      Provider<ServerPrefs> serverPrefsProvider,
      Provider<MediatorApi> mediatorApiProvider,
      Provider<AppDatabase> databaseProvider,
      Provider<FitnessApiStorage> apiStorageProvider) {  
    return new RepositoryModule_ProvideAccountRepositoryFactory(module, authPrefsProvider, serverPrefsProvider, mediatorApiProvider, databaseProvider, apiStorageProvider);
  }

  public static AccountRepository provideAccountRepository(RepositoryModule instance, AuthPrefs authPrefs, ServerPrefs serverPrefs, MediatorApi mediatorApi, AppDatabase database, FitnessApiStorage apiStorage) {  
    // Throws NullPointerException if the module hands back null.
    return Preconditions.checkNotNull(instance.provideAccountRepository(authPrefs, serverPrefs, mediatorApi, database, apiStorage));
  }
}
