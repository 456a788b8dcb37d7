/*
 * Dagger factory for ChooseCustomerInteractor, whose only dependency is a CustomerRepository. get
 * resolves that repository from its provider on every call and passes it to newInstance, which
 * only runs the constructor. Callers holding a resolved repository can use newInstance directly
 * and skip the provider.
 */
package ru.raldeno.fallgamlet.fitness.domain.interactors.impl;

import javax.inject.Provider;

import dagger.internal.Factory;

import ru.raldeno.fallgamlet.fitness.domain.repository.CustomerRepository;

public final class ChooseCustomerInteractor_Factory implements Factory<ChooseCustomerInteractor> {
  private final Provider<CustomerRepository> customerRepositoryProvider;

  public ChooseCustomerInteractor_Factory(
      Provider<CustomerRepository> customerRepositoryProvider) {
    this.customerRepositoryProvider = customerRepositoryProvider;
  }

  @Override
  public ChooseCustomerInteractor get() {
    return newInstance(customerRepositoryProvider.get());
  }

  public static ChooseCustomerInteractor_Factory create(
      Provider<CustomerRepository> customerRepositoryProvider) {
    return new ChooseCustomerInteractor_Factory(customerRepositoryProvider);
  }

  public static ChooseCustomerInteractor newInstance(CustomerRepository customerRepository) {
    return new ChooseCustomerInteractor(customerRepository);
  }
}
