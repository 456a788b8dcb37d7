/*
 * Supplies AppRateRepository from an Android Context: get() obtains the Context from its provider
 * and passes it, with the RepositoryModule, to the static provideAppRateRepository, which calls
 * the module and rejects a null result.
 */
package ru.raldeno.fallgamlet.fitness.dagger;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.raldeno.fallgamlet.fitness.domain.repository.AppRateRepository;

public final class RepositoryModule_ProvideAppRateRepositoryFactory implements Factory<AppRateRepository> {
  private final RepositoryModule module;

  private final Provider<Context> contextProvider;

  public RepositoryModule_ProvideAppRateRepositoryFactory(RepositoryModule module,
      Provider<Context> contextProvider) {  
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppRateRepository get() {  
    // The Context is fetched on each call and the module method runs each time; this class holds
    // no repository itself.
    return provideAppRateRepository(module, contextProvider.get());
  }

  public static RepositoryModule_ProvideAppRateRepositoryFactory create(RepositoryModule module,
      Provider<Context> contextProvider) {  
    return new RepositoryModule_ProvideAppRateRepositoryFactory(module, contextProvider);
  }

  public static AppRateRepository provideAppRateRepository(RepositoryModule instance, Context context) {  
    // A null repository from the module throws NullPointerException.
    return Preconditions.checkNotNull(instance.provideAppRateRepository(context));
  }
}
