/*
 * Builds ServerPrefs from an Android Context: each get() fetches a Context from the stored
 * provider and passes it to the static provideServerPrefs along with the PrefsModule, and that
 * helper refuses a null result.
 */
package ru.raldeno.fallgamlet.fitness.dagger;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.raldeno.fallgamlet.fitness.data.repository.local.prefs.ServerPrefs;

public final class PrefsModule_ProvideServerPrefsFactory implements Factory<ServerPrefs> {
  private final PrefsModule module;

  private final Provider<Context> contextProvider;

  public PrefsModule_ProvideServerPrefsFactory(PrefsModule module, Provider<Context> contextProvider) {  
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ServerPrefs get() {  
    // No result is kept between calls, so each get() resolves the Context again and reruns the
    // module method.
    return provideServerPrefs(module, contextProvider.get());
  }

  public static PrefsModule_ProvideServerPrefsFactory create(PrefsModule module, Provider<Context> contextProvider) {  
    return new PrefsModule_ProvideServerPrefsFactory(module, contextProvider);
  }

  public static ServerPrefs provideServerPrefs(PrefsModule instance, Context context) {  
    // Throws NullPointerException if the module yields null.
    return Preconditions.checkNotNull(instance.provideServerPrefs(context));
  }
}
