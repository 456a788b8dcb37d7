/*
 * Dagger factory for CustomerDetailsInteractorImpl, built from a CustomerRepository and a
 * TicketRepository. create keeps both providers, and get resolves them on each call and hands them
 * to newInstance, which only calls the constructor. newInstance can be used directly when both
 * repositories are already resolved.
 */
package ru.raldeno.fallgamlet.fitness.domain.interactors.impl;

import javax.inject.Provider;

import dagger.internal.Factory;

import ru.raldeno.fallgamlet.fitness.domain.repository.CustomerRepository;
import ru.raldeno.fallgamlet.fitness.domain.repository.TicketRepository;

public final class CustomerDetailsInteractorImpl_Factory implements Factory<CustomerDetailsInteractorImpl> {
  private final Provider<CustomerRepository> customerRepositoryProvider;

  private final Provider<TicketRepository> ticketRepositoryProvider;

  public CustomerDetailsInteractorImpl_Factory(
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<TicketRepository> ticketRepositoryProvider) {
    this.customerRepositoryProvider = customerRepositoryProvider;
    this.ticketRepositoryProvider = ticketRepositoryProvider;
  }

  @Override
  public CustomerDetailsInteractorImpl get() {
    // Every call builds a new interactor from whatever the two providers return at that moment.
    return newInstance(customerRepositoryProvider.get(), ticketRepositoryProvider.get());
  }

  public static CustomerDetailsInteractorImpl_Factory create(
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<TicketRepository> ticketRepositoryProvider) {
    return new CustomerDetailsInteractorImpl_Factory(customerRepositoryProvider, ticketRepositoryProvider);
  }

  public static CustomerDetailsInteractorImpl newInstance(CustomerRepository customerRepository,
      TicketRepository ticketRepository) {
    return new CustomerDetailsInteractorImpl(customerRepository, ticketRepository);
  }
}
