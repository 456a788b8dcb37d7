/*
 * Supplies FitnessApiStorage from a NetModule with no other inputs; get() delegates to the static
 * provideFitnessApiStorage, which callers can also use directly with any module instance.
 */
package ru.raldeno.fallgamlet.fitness.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.raldeno.fallgamlet.fitness.data.repository.api.FitnessApiStorage;

public final class NetModule_ProvideFitnessApiStorageFactory implements Factory<FitnessApiStorage> {
  private final NetModule module;

  public NetModule_ProvideFitnessApiStorageFactory(NetModule module) {  
    this.module = module;
  }

  @Override
  public FitnessApiStorage get() {  
    return provideFitnessApiStorage(module);
  }

  public static NetModule_ProvideFitnessApiStorageFactory create(NetModule module) {  
    return new NetModule_ProvideFitnessApiStorageFactory(module);
  }

  public static FitnessApiStorage provideFitnessApiStorage(NetModule instance) {  
    // A null from the module method throws NullPointerException instead of being returned.
    return Preconditions.checkNotNull(instance.provideFitnessApiStorage());
  }
}
