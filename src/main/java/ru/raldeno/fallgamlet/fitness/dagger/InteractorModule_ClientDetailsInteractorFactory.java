/*
 * Creates CustomerDetailsInteractor objects through InteractorModule.clientDetailsInteractor,
 * feeding it a CustomerRepository and a TicketRepository. The factory holds the module and two
 * providers. Only get calls the providers: it fetches the customer repository, then the ticket
 * repository, and then calls the static clientDetailsInteractor, which delegates to the module and
 * refuses a null result.
 */
package ru.raldeno.fallgamlet.fitness.dagger;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.raldeno.fallgamlet.fitness.domain.interactors.CustomerDetailsInteractor;
import ru.raldeno.fallgamlet.fitness.domain.repository.CustomerRepository;
import ru.raldeno.fallgamlet.fitness.domain.repository.TicketRepository;

public final class InteractorModule_ClientDetailsInteractorFactory implements Factory<CustomerDetailsInteractor> {
  private final InteractorModule module;

  private final Provider<CustomerRepository> customerRepositoryProvider;

  /**
   * Resolved after customerRepositoryProvider in get, so if the customer provider fails, this one
   * is never asked.
   */
  private final Provider<TicketRepository> ticketRepositoryProvider;

  public InteractorModule_ClientDetailsInteractorFactory(InteractorModule module,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<TicketRepository> ticketRepositoryProvider) {
    this.module = module;
    this.customerRepositoryProvider = customerRepositoryProvider;
    this.ticketRepositoryProvider = ticketRepositoryProvider;
  }

  @Override
  public CustomerDetailsInteractor get() {
    return clientDetailsInteractor(module, customerRepositoryProvider.get(), ticketRepositoryProvider.get());
  }

  public static CustomerDetailsInteractor clientDetailsInteractor(InteractorModule instance,
      CustomerRepository customerRepository, TicketRepository ticketRepository) {
    // Module output always passes through checkNotNullFromProvides before it reaches the caller.
    return Preconditions.checkNotNullFromProvides(instance.clientDetailsInteractor(customerRepository, ticketRepository));
  }

  /**
   * Static shorthand for the constructor with identical parameters; it does not call either
   * provider.
   */
  public static InteractorModule_ClientDetailsInteractorFactory create(InteractorModule module,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<TicketRepository> ticketRepositoryProvider) {
    return new InteractorModule_ClientDetailsInteractorFactory(module, customerRepositoryProvider, ticketRepositoryProvider);
  }
}
