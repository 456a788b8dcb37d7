package ru.raldeno.fallgamlet.fitness.dagger;

import ja.a_2;

import l9.c_2;
import l9.f_2;

import ru.raldeno.fallgamlet.fitness.domain.interactors.CustomerDetailsInteractor;
import ru.raldeno.fallgamlet.fitness.domain.repository.CustomerRepository;
import ru.raldeno.fallgamlet.fitness.domain.repository.TicketRepository;

/**
 * Builds a CustomerDetailsInteractor via the module's clientDetailsInteractor, combining customer
 * and ticket repositories.
 */
public final class InteractorModule_ClientDetailsInteractorFactory implements c_2<CustomerDetailsInteractor> {
  private final InteractorModule module;

  private final a_2<CustomerRepository> customerRepositoryProvider;

  private final a_2<TicketRepository> ticketRepositoryProvider;

  public InteractorModule_ClientDetailsInteractorFactory(InteractorModule module,
      a_2<CustomerRepository> customerRepositoryProvider,
      a_2<TicketRepository> ticketRepositoryProvider) {
    this.module = module;
    this.customerRepositoryProvider = customerRepositoryProvider;
    this.ticketRepositoryProvider = ticketRepositoryProvider;
  }

  @Override
  public CustomerDetailsInteractor get() {
    // Customer is fetched first, then ticket, each on every call; reordering the parameters would
    // need the module method changed too.
    return clientDetailsInteractor(module, customerRepositoryProvider.get(), ticketRepositoryProvider.get());
  }

  public static CustomerDetailsInteractor clientDetailsInteractor(InteractorModule instance,
      CustomerRepository customerRepository, TicketRepository ticketRepository) {
    // Module output always passes through f_2.d before it reaches the caller.
    return f_2.d(instance.clientDetailsInteractor(customerRepository, ticketRepository));
  }

  public static InteractorModule_ClientDetailsInteractorFactory create(InteractorModule module,
      a_2<CustomerRepository> customerRepositoryProvider,
      a_2<TicketRepository> ticketRepositoryProvider) {
    return new InteractorModule_ClientDetailsInteractorFactory(module, customerRepositoryProvider, ticketRepositoryProvider);
  }
}
