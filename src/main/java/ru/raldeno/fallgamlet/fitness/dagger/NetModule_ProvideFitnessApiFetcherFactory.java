/*
 * Supplies FitnessApiFetcher instances by pairing a NetModule with a provider of
 * FitnessApiStorage. Each get() pulls a storage value from that provider and passes it, with the
 * module, to the static provideFitnessApiFetcher, which calls the module and rejects a null
 * result.
 */
package ru.raldeno.fallgamlet.fitness.dagger;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.raldeno.fallgamlet.fitness.data.repository.api.FitnessApiFetcher;
import ru.raldeno.fallgamlet.fitness.data.repository.api.FitnessApiStorage;

public final class NetModule_ProvideFitnessApiFetcherFactory implements Factory<FitnessApiFetcher> {
  private final NetModule module;

  private final Provider<FitnessApiStorage> fitnessApiStorageProvider;

  public NetModule_ProvideFitnessApiFetcherFactory(
      NetModule module,
      Provider<FitnessApiStorage> fitnessApiStorageProvider) {  
    this.module = module;
    this.fitnessApiStorageProvider = fitnessApiStorageProvider;
  }

  @Override
  public FitnessApiFetcher get() {  
    // Nothing is cached here: every call asks the storage provider again and runs the module
    // method again.
    return provideFitnessApiFetcher(module, fitnessApiStorageProvider.get());
  }

  public static NetModule_ProvideFitnessApiFetcherFactory create(
      NetModule module,
      Provider<FitnessApiStorage> fitnessApiStorageProvider) {  
    return new NetModule_ProvideFitnessApiFetcherFactory(module, fitnessApiStorageProvider);
  }

  public static FitnessApiFetcher provideFitnessApiFetcher(NetModule instance, FitnessApiStorage fitnessApiStorage) {  
    // Throws NullPointerException when the module method returns null, so no caller receives null
    // from this path.
    return Preconditions.checkNotNull(instance.provideFitnessApiFetcher(fitnessApiStorage));
  }
}
