package ru.raldeno.fallgamlet.fitness.domain.interactors.impl;

import ja.a_2;

import l9.c_2;

import ru.raldeno.fallgamlet.fitness.domain.repository.ServiceRepository;

/**
 * Builds ChooseServiceInteractorImpl with the service repository.
 */
public final class ChooseServiceInteractorImpl_Factory implements c_2<ChooseServiceInteractorImpl> {
  private final a_2<ServiceRepository> serviceRepositoryProvider;

  public ChooseServiceInteractorImpl_Factory(a_2<ServiceRepository> serviceRepositoryProvider) {
    this.serviceRepositoryProvider = serviceRepositoryProvider;
  }

  /**
   * The repository is taken from the provider each time an interactor is built.
   */
  @Override
  public ChooseServiceInteractorImpl get() {
    return newInstance(serviceRepositoryProvider.get());
  }

  public static ChooseServiceInteractorImpl_Factory create(
      a_2<ServiceRepository> serviceRepositoryProvider) {
    return new ChooseServiceInteractorImpl_Factory(serviceRepositoryProvider);
  }

  public static ChooseServiceInteractorImpl newInstance(ServiceRepository serviceRepository) {
    return new ChooseServiceInteractorImpl(serviceRepository);
  }
}
