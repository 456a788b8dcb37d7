/*
 * Produces ChooseServiceInteractor instances by routing a ServiceRepository through
 * InteractorModule.chooseServiceInteractor. The stored provider is asked for a repository only
 * inside get. The module's result is null-checked in the static method, which get and direct
 * callers share.
 */
package ru.raldeno.fallgamlet.fitness.dagger;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.raldeno.fallgamlet.fitness.domain.interactors.ChooseServiceInteractor;
import ru.raldeno.fallgamlet.fitness.domain.repository.ServiceRepository;

public final class InteractorModule_ChooseServiceInteractorFactory implements Factory<ChooseServiceInteractor> {
  private final InteractorModule module;

  private final Provider<ServiceRepository> serviceRepositoryProvider;

  public InteractorModule_ChooseServiceInteractorFactory(InteractorModule module,
      Provider<ServiceRepository> serviceRepositoryProvider) {
    this.module = module;
    this.serviceRepositoryProvider = serviceRepositoryProvider;
  }

  @Override
  public ChooseServiceInteractor get() {
    // Each call fetches a fresh value from serviceRepositoryProvider and calls the module once;
    // nothing is memoized here.
    return chooseServiceInteractor(module, serviceRepositoryProvider.get());
  }

  public static ChooseServiceInteractor chooseServiceInteractor(InteractorModule instance,
      ServiceRepository serviceRepository) {
    // Static form usable without a holder; the module result always passes through
    // checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.chooseServiceInteractor(serviceRepository));
  }

  public static InteractorModule_ChooseServiceInteractorFactory create(InteractorModule module,
      Provider<ServiceRepository> serviceRepositoryProvider) {
    // Equivalent to the public constructor.
    return new InteractorModule_ChooseServiceInteractorFactory(module, serviceRepositoryProvider);
  }
}
