/*
 * Supplies ErrorNotificationRepository from a RepositoryModule alone; get() and the static
 * provideErrorNotificationRepository both end in the module call, guarded against null.
 */
package ru.raldeno.fallgamlet.fitness.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.raldeno.fallgamlet.fitness.domain.repository.ErrorNotificationRepository;

public final class RepositoryModule_ProvideErrorNotificationRepositoryFactory implements Factory<ErrorNotificationRepository> {
  private final RepositoryModule module;

  public RepositoryModule_ProvideErrorNotificationRepositoryFactory(RepositoryModule module) {  
    this.module = module;
  }

  @Override
  public ErrorNotificationRepository get() {  
    // The module method runs again on every call; no instance is kept here.
    return provideErrorNotificationRepository(module);
  }

  public static RepositoryModule_ProvideErrorNotificationRepositoryFactory create(RepositoryModule module) {  
    return new RepositoryModule_ProvideErrorNotificationRepositoryFactory(module);
  }

  public static ErrorNotificationRepository provideErrorNotificationRepository(RepositoryModule instance) {  
    // A null result throws NullPointerException.
    return Preconditions.checkNotNull(instance.provideErrorNotificationRepository());
  }
}
