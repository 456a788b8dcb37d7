/*
 * Dagger factory that builds an AuthPrefsImpl from the Context its provider supplies.
 */
package ru.raldeno.fallgamlet.fitness.data.repository.local.prefs;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AuthPrefsImpl_Factory implements Factory<AuthPrefsImpl> {
  private final Provider<Context> contextProvider;

  public AuthPrefsImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AuthPrefsImpl get() {
    // Nothing is cached here: every get asks the provider for a Context and constructs a new
    // AuthPrefsImpl.
    return newInstance(contextProvider.get());
  }

  public static AuthPrefsImpl_Factory create(Provider<Context> contextProvider) {
    return new AuthPrefsImpl_Factory(contextProvider);
  }

  // Static builder for callers that already hold a Context.
  public static AuthPrefsImpl newInstance(Context context) {
    return new AuthPrefsImpl(context);
  }
}
