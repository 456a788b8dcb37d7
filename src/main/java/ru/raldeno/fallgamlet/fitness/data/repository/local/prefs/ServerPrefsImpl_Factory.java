/*
 * Dagger factory that builds a ServerPrefsImpl from the Context its provider supplies.
 */
package ru.raldeno.fallgamlet.fitness.data.repository.local.prefs;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ServerPrefsImpl_Factory implements Factory<ServerPrefsImpl> {
  private final Provider<Context> contextProvider;

  public ServerPrefsImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ServerPrefsImpl get() {
    // Nothing is cached here: every get asks the provider for a Context and constructs a new
    // ServerPrefsImpl.
    return newInstance(contextProvider.get());
  }

  public static ServerPrefsImpl_Factory create(Provider<Context> contextProvider) {
    return new ServerPrefsImpl_Factory(contextProvider);
  }

  // Static builder for callers that already hold a Context, bypassing the provider.
  public static ServerPrefsImpl newInstance(Context context) {
    return new ServerPrefsImpl(context);
  }
}
