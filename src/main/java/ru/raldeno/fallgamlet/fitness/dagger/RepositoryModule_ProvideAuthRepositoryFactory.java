/*
 * Creates AuthRepository from two inputs, AuthPrefs and MediatorApi, each reached through its own
 * provider. get() resolves both providers and hands the values, with the stored RepositoryModule,
 * to the static provideAuthRepository; that helper calls the module and turns a null result into
 * an exception, so both paths share the same check.
 */
package ru.raldeno.fallgamlet.fitness.dagger;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.lannera.mediator.api.MediatorApi;
import ru.raldeno.fallgamlet.fitness.data.repository.local.prefs.AuthPrefs;
import ru.raldeno.fallgamlet.fitness.domain.repository.AuthRepository;

public final class RepositoryModule_ProvideAuthRepositoryFactory implements Factory<AuthRepository> {
  private final RepositoryModule module;

  private final Provider<AuthPrefs> authPrefsProvider;

  private final Provider<MediatorApi> mediatorApiProvider;

  public RepositoryModule_ProvideAuthRepositoryFactory(
      RepositoryModule module,
      Provider<AuthPrefs> authPrefsProvider,
      Provider<MediatorApi> mediatorApiProvider) {  
    this.module = module;
    this.authPrefsProvider = authPrefsProvider;
    this.mediatorApiProvider = mediatorApiProvider;
  }

  @Override
  public AuthRepository get() {  
    // Auth prefs are resolved before the mediator API, following Java's left-to-right argument
    // order; if the first provider throws, the second is never asked.
    return provideAuthRepository(module, authPrefsProvider.get(), mediatorApiProvider.get());
  }

  public static RepositoryModule_ProvideAuthRepositoryFactory create(
      RepositoryModule module,
      Provider<AuthPrefs> authPrefsProvider,
      Provider<MediatorApi> mediatorApiProvider) {  
    return new RepositoryModule_ProvideAuthRepositoryFactory(module, authPrefsProvider, mediatorApiProvider);
  }

  public static AuthRepository provideAuthRepository(RepositoryModule instance, AuthPrefs authPrefs, MediatorApi mediatorApi) {  
    // Throws NullPointerException when the module returns null, instead of passing null on.
    return Preconditions.checkNotNull(instance.provideAuthRepository(authPrefs, mediatorApi));
  }
}
