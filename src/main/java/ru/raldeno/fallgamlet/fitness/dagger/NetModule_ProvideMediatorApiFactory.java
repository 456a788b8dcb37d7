/*
 * Supplies MediatorApi by routing each get() to NetModule.provideMediatorApi through a static
 * helper.
 */
package ru.raldeno.fallgamlet.fitness.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.lannera.mediator.api.MediatorApi;

public final class NetModule_ProvideMediatorApiFactory implements Factory<MediatorApi> {
  private final NetModule module;

  public NetModule_ProvideMediatorApiFactory(NetModule module) {  
    this.module = module;
  }

  @Override
  public MediatorApi get() {  
    return provideMediatorApi(module);
  }

  public static NetModule_ProvideMediatorApiFactory create(NetModule module) {  
    return new NetModule_ProvideMediatorApiFactory(module);
  }

  public static MediatorApi provideMediatorApi(NetModule instance) {  
    // The module is asked again on every call, and a null result throws NullPointerException.
    return Preconditions.checkNotNull(instance.provideMediatorApi());
  }
}
