/*
 * Dagger factory for UserSettingsRepository: get() pulls a UserSettingsPrefs from its provider and
 * passes it with the module to the static provide method, which calls
 * RepositoryModule.provideUserSettingsRepository. The static create and provide methods let
 * generated component code build the factory or call the module without an instance.
 */
package ru.raldeno.fallgamlet.fitness.dagger;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.raldeno.fallgamlet.fitness.data.repository.local.prefs.UserSettingsPrefs;
import ru.raldeno.fallgamlet.fitness.domain.repository.UserSettingsRepository;

/**
 * Builds UserSettingsRepository from a UserSettingsPrefs resolved from its provider on each get() call.
 */
public final class RepositoryModule_ProvideUserSettingsRepositoryFactory implements Factory<UserSettingsRepository> {
  /**
   * Module whose provideUserSettingsRepository builds each instance; this factory adds no caching,
   * so any scoping is up to the component that holds it.
   */
  private final RepositoryModule module;

  private final Provider<UserSettingsPrefs> userSettingsPrefsProvider;

  public RepositoryModule_ProvideUserSettingsRepositoryFactory(
      RepositoryModule module,
      Provider<UserSettingsPrefs> userSettingsPrefsProvider) {
    this.module = module;
    this.userSettingsPrefsProvider = userSettingsPrefsProvider;
  }

  @Override
  public UserSettingsRepository get() {
    // A value is requested from the prefs provider on every call, so whether callers share one
    // repository depends on that provider and the module, not on this factory.
    return provideUserSettingsRepository(module, userSettingsPrefsProvider.get());
  }

  public static RepositoryModule_ProvideUserSettingsRepositoryFactory create(
      RepositoryModule module,
      Provider<UserSettingsPrefs> userSettingsPrefsProvider) {
    return new RepositoryModule_ProvideUserSettingsRepositoryFactory(module, userSettingsPrefsProvider);
  }

  public static UserSettingsRepository provideUserSettingsRepository(RepositoryModule instance, UserSettingsPrefs userSettingsPrefs) {
    // checkNotNull turns a null returned by the module into a NullPointerException at injection
    // time rather than at first use.
    return Preconditions.checkNotNull(instance.provideUserSettingsRepository(userSettingsPrefs));
  }
}
