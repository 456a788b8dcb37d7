/*
 * Dagger factory that builds a UserSettingsPrefsImpl from the Context its provider supplies.
 */
package ru.raldeno.fallgamlet.fitness.data.repository.local.prefs;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserSettingsPrefsImpl_Factory implements Factory<UserSettingsPrefsImpl> {
  private final Provider<Context> contextProvider;

  public UserSettingsPrefsImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public UserSettingsPrefsImpl get() {
    // Nothing is cached here: every get asks the provider for a Context and constructs a new
    // UserSettingsPrefsImpl instance.
    return newInstance(contextProvider.get());
  }

  public static UserSettingsPrefsImpl_Factory create(Provider<Context> contextProvider) {
    return new UserSettingsPrefsImpl_Factory(contextProvider);
  }

  // Static builder for callers that already hold a Context, bypassing the provider.
  public static UserSettingsPrefsImpl newInstance(Context context) {
    return new UserSettingsPrefsImpl(context);
  }
}
