package ru.raldeno.fallgamlet.fitness.domain.interactors.impl;

import ja.a_2;

import l9.c_2;

import ru.raldeno.fallgamlet.fitness.domain.repository.CustomerRepository;
import ru.raldeno.fallgamlet.fitness.domain.repository.TicketRepository;

/**
 * Builds CustomerDetailsInteractorImpl from the customer and ticket repositories.
 */
public final class CustomerDetailsInteractorImpl_Factory implements c_2<CustomerDetailsInteractorImpl> {
  private final a_2<CustomerRepository> customerRepositoryProvider;

  private final a_2<TicketRepository> ticketRepositoryProvider;

  public CustomerDetailsInteractorImpl_Factory(
      a_2<CustomerRepository> customerRepositoryProvider,
      a_2<TicketRepository> ticketRepositoryProvider) {
    this.customerRepositoryProvider = customerRepositoryProvider;
    this.ticketRepositoryProvider = ticketRepositoryProvider;
  }

  /**
   * Both repositories are read from their providers on every call, so each interactor gets them
   * fresh.
   */
  @Override
  public CustomerDetailsInteractorImpl get() {
    return newInstance(customerRepositoryProvider.get(), ticketRepositoryProvider.get());
  }

  public static CustomerDetailsInteractorImpl_Factory create(
      a_2<CustomerRepository> customerRepositoryProvider,
      a_2<TicketRepository> ticketRepositoryProvider) {
    return new CustomerDetailsInteractorImpl_Factory(customerRepositoryProvider, ticketRepositoryProvider);
  }

  /**
   * Customer repository comes first and ticket second, matching the constructor.
   */
  public static CustomerDetailsInteractorImpl newInstance(CustomerRepository customerRepository,
      TicketRepository ticketRepository) {
    return new CustomerDetailsInteractorImpl(customerRepository, ticketRepository);
  }
}
