/*
 * Builds AuthPrefs from an Android Context: get() takes a Context from its provider and hands it,
 * with the stored PrefsModule, to the static provideAuthPrefs, which calls the module and refuses
 * a null result.
 */
package ru.raldeno.fallgamlet.fitness.dagger;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.raldeno.fallgamlet.fitness.data.repository.local.prefs.AuthPrefs;

public final class PrefsModule_ProvideAuthPrefsFactory implements Factory<AuthPrefs> {
  private final PrefsModule module;

  private final Provider<Context> contextProvider;

  public PrefsModule_ProvideAuthPrefsFactory(PrefsModule module, Provider<Context> contextProvider) {  
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AuthPrefs get() {  
    // The Context provider and the module method both run on every call; this class keeps no
    // instance of its own.
    return provideAuthPrefs(module, contextProvider.get());
  }

  public static PrefsModule_ProvideAuthPrefsFactory create(PrefsModule module, Provider<Context> contextProvider) {  
    return new PrefsModule_ProvideAuthPrefsFactory(module, contextProvider);
  }

  public static AuthPrefs provideAuthPrefs(PrefsModule instance, Context context) {  
    // Rejects a null return with NullPointerException.
    return Preconditions.checkNotNull(instance.provideAuthPrefs(context));
  }
}
