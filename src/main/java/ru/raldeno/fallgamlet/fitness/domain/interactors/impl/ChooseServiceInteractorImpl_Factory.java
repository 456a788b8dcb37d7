/*
 * Dagger factory for ChooseServiceInteractorImpl, whose only dependency is a ServiceRepository.
 * create keeps the provider, and get resolves it on each call before newInstance runs the
 * constructor. newInstance serves callers that already hold a resolved repository.
 */
package ru.raldeno.fallgamlet.fitness.domain.interactors.impl;

import javax.inject.Provider;

import dagger.internal.Factory;

import ru.raldeno.fallgamlet.fitness.domain.repository.ServiceRepository;

public final class ChooseServiceInteractorImpl_Factory implements Factory<ChooseServiceInteractorImpl> {
  private final Provider<ServiceRepository> serviceRepositoryProvider;

  public ChooseServiceInteractorImpl_Factory(Provider<ServiceRepository> serviceRepositoryProvider) {
    this.serviceRepositoryProvider = serviceRepositoryProvider;
  }

  @Override
  public ChooseServiceInteractorImpl get() {
    return newInstance(serviceRepositoryProvider.get());
  }

  public static ChooseServiceInteractorImpl_Factory create(
      Provider<ServiceRepository> serviceRepositoryProvider) {
    return new ChooseServiceInteractorImpl_Factory(serviceRepositoryProvider);
  }

  public static ChooseServiceInteractorImpl newInstance(ServiceRepository serviceRepository) {
    return new ChooseServiceInteractorImpl(serviceRepository);
  }
}
