package ru.raldeno.fallgamlet.fitness.domain.interactors.impl;

import ja.a_2;

import l9.c_2;

import ru.raldeno.fallgamlet.fitness.domain.repository.CustomerRepository;

/**
 * Builds ChooseCustomerInteractor with the customer repository.
 */
public final class ChooseCustomerInteractor_Factory implements c_2<ChooseCustomerInteractor> {
  private final a_2<CustomerRepository> customerRepositoryProvider;

  public ChooseCustomerInteractor_Factory(
      a_2<CustomerRepository> customerRepositoryProvider) {
    this.customerRepositoryProvider = customerRepositoryProvider;
  }

  /**
   * The repository is taken from the provider each time an interactor is built.
   */
  @Override
  public ChooseCustomerInteractor get() {
    return newInstance(customerRepositoryProvider.get());
  }

  public static ChooseCustomerInteractor_Factory create(
      a_2<CustomerRepository> customerRepositoryProvider) {
    return new ChooseCustomerInteractor_Factory(customerRepositoryProvider);
  }

  public static ChooseCustomerInteractor newInstance(CustomerRepository customerRepository) {
    return new ChooseCustomerInteractor(customerRepository);
  }
}
