/*
 * Produces ChooseTicketViewModel objects from three dependencies: an AccountInteractor, a
 * ChooseTicketInteractor and a RouterFacade. The factory stores one provider for each. get()
 * resolves all three and forwards them to newInstance, which calls the view model constructor with
 * the arguments in the same order. create builds the factory exactly as the public constructor
 * does.
 */
package ru.raldeno.fallgamlet.fitness.ui.customers.tickets;

import javax.inject.Provider;

import dagger.internal.Factory;

import ru.raldeno.fallgamlet.fitness.domain.interactors.AccountInteractor;
import ru.raldeno.fallgamlet.fitness.domain.interactors.ChooseTicketInteractor;
import ru.raldeno.fallgamlet.fitness.ui.router.RouterFacade;

public final class ChooseTicketViewModel_Factory implements Factory<ChooseTicketViewModel> {
  private final Provider<AccountInteractor> accountInteractorProvider;

  private final Provider<ChooseTicketInteractor> chooseTicketInteractorProvider;

  private final Provider<RouterFacade> routerProvider;

  public ChooseTicketViewModel_Factory(Provider<AccountInteractor> accountInteractorProvider,
      Provider<ChooseTicketInteractor> chooseTicketInteractorProvider,
      Provider<RouterFacade> routerProvider) {
    this.accountInteractorProvider = accountInteractorProvider;
    this.chooseTicketInteractorProvider = chooseTicketInteractorProvider;
    this.routerProvider = routerProvider;
  }

  public static ChooseTicketViewModel_Factory create(
      Provider<AccountInteractor> accountInteractorProvider,
      Provider<ChooseTicketInteractor> chooseTicketInteractorProvider,
      Provider<RouterFacade> routerProvider) {
    return new ChooseTicketViewModel_Factory(accountInteractorProvider, chooseTicketInteractorProvider, routerProvider);
  }

  /**
   * Arguments are passed by position to the constructor, so account interactor, ticket interactor
   * and router must keep this order.
   */
  public static ChooseTicketViewModel newInstance(AccountInteractor accountInteractor,
      ChooseTicketInteractor chooseTicketInteractor, RouterFacade router) {
    return new ChooseTicketViewModel(accountInteractor, chooseTicketInteractor, router);
  }

  @Override
  public ChooseTicketViewModel get() {
    // Each call resolves the three providers left to right and returns a new view model; this
    // factory keeps no instance between calls.
    return newInstance(accountInteractorProvider.get(), chooseTicketInteractorProvider.get(), routerProvider.get());
  }
}
