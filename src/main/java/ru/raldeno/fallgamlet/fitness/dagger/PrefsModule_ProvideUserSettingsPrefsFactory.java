/*
 * Builds UserSettingsPrefs from an Android Context. get() resolves the Context provider and
 * forwards the value, together with the PrefsModule, to the static provideUserSettingsPrefs, which
 * calls the module and turns a null result into an exception.
 */
package ru.raldeno.fallgamlet.fitness.dagger;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.raldeno.fallgamlet.fitness.data.repository.local.prefs.UserSettingsPrefs;

public final class PrefsModule_ProvideUserSettingsPrefsFactory implements Factory<UserSettingsPrefs> {
  private final PrefsModule module;

  private final Provider<Context> contextProvider;

  public PrefsModule_ProvideUserSettingsPrefsFactory(PrefsModule module,
      Provider<Context> contextProvider) {  
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public UserSettingsPrefs get() {  
    // Each call resolves the Context and runs the module method anew; nothing is stored after the
    // constructor.
    return provideUserSettingsPrefs(module, contextProvider.get());
  }

  public static PrefsModule_ProvideUserSettingsPrefsFactory create(PrefsModule module,
      Provider<Context> contextProvider) {  
    return new PrefsModule_ProvideUserSettingsPrefsFactory(module, contextProvider);
  }

  public static UserSettingsPrefs provideUserSettingsPrefs(PrefsModule instance, Context context) {  
    // A null from the module surfaces as NullPointerException here.
    return Preconditions.checkNotNull(instance.provideUserSettingsPrefs(context));
  }
}
