/*
 * Produces UserSettingsRepositoryImpl objects for Dagger from a provider of UserSettingsPrefs.
 * get() resolves the prefs provider and delegates to newInstance, so every call yields a new
 * repository object. Whether those repositories share one prefs object depends on the provider.
 * create() defers all resolution until get() is called.
 */
package ru.raldeno.fallgamlet.fitness.data.repository;

import javax.inject.Provider;

import dagger.internal.Factory;

import ru.raldeno.fallgamlet.fitness.data.repository.local.prefs.UserSettingsPrefs;

public final class UserSettingsRepositoryImpl_Factory implements Factory<UserSettingsRepositoryImpl> {
  private final Provider<UserSettingsPrefs> userSettingsPrefsProvider;

  public UserSettingsRepositoryImpl_Factory(Provider<UserSettingsPrefs> userSettingsPrefsProvider) {
    this.userSettingsPrefsProvider = userSettingsPrefsProvider;
  }

  @Override
  public UserSettingsRepositoryImpl get() {
    return newInstance(userSettingsPrefsProvider.get());
  }

  public static UserSettingsRepositoryImpl_Factory create(
      Provider<UserSettingsPrefs> userSettingsPrefsProvider) {
    return new UserSettingsRepositoryImpl_Factory(userSettingsPrefsProvider);
  }

  public static UserSettingsRepositoryImpl newInstance(UserSettingsPrefs userSettingsPrefs) {
    return new UserSettingsRepositoryImpl(userSettingsPrefs);
  }
}
