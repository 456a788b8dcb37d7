/*
 * Supplies AppDatabase from an Android Context: get() takes a Context from its provider and passes
 * it, with the RepositoryModule, to the static provideDatabase, which calls the module and rejects
 * a null result.
 */
package ru.raldeno.fallgamlet.fitness.dagger;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.raldeno.fallgamlet.fitness.data.repository.local.AppDatabase;

public final class RepositoryModule_ProvideDatabaseFactory implements Factory<AppDatabase> {
  private final RepositoryModule module;

  private final Provider<Context> contextProvider;

  public RepositoryModule_ProvideDatabaseFactory(RepositoryModule module,
      Provider<Context> contextProvider) {  
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppDatabase get() {  
    // The module method runs on every call; this class itself keeps no database instance.
    return provideDatabase(module, contextProvider.get());
  }

  public static RepositoryModule_ProvideDatabaseFactory create(RepositoryModule module,
      Provider<Context> contextProvider) {  
    return new RepositoryModule_ProvideDatabaseFactory(module, contextProvider);
  }

  public static AppDatabase provideDatabase(RepositoryModule instance, Context context) {  
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNull(instance.provideDatabase(context));
  }
}
