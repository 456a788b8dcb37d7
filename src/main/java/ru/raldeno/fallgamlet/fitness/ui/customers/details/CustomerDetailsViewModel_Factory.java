/*
 * Produces CustomerDetailsViewModel objects from three dependencies: an AccountInteractor, a
 * CustomerDetailsInteractor and a RouterFacade. The factory keeps one provider per dependency.
 * get() resolves all three and forwards them to newInstance, which passes them to the view model
 * constructor in the same order. Callers that already hold the dependencies can call newInstance
 * directly and bypass the providers.
 */
package ru.raldeno.fallgamlet.fitness.ui.customers.details;

import javax.inject.Provider;

import dagger.internal.Factory;

import ru.raldeno.fallgamlet.fitness.domain.interactors.AccountInteractor;
import ru.raldeno.fallgamlet.fitness.domain.interactors.CustomerDetailsInteractor;
import ru.raldeno.fallgamlet.fitness.ui.router.RouterFacade;

public final class CustomerDetailsViewModel_Factory implements Factory<CustomerDetailsViewModel> {
  private final Provider<AccountInteractor> accountInteractorProvider;

  private final Provider<CustomerDetailsInteractor> customerInteractorProvider;

  private final Provider<RouterFacade> routerProvider;

  public CustomerDetailsViewModel_Factory(Provider<AccountInteractor> accountInteractorProvider,
      Provider<CustomerDetailsInteractor> customerInteractorProvider,
      Provider<RouterFacade> routerProvider) {
    this.accountInteractorProvider = accountInteractorProvider;
    this.customerInteractorProvider = customerInteractorProvider;
    this.routerProvider = routerProvider;
  }

  public static CustomerDetailsViewModel_Factory create(
      Provider<AccountInteractor> accountInteractorProvider,
      Provider<CustomerDetailsInteractor> customerInteractorProvider,
      Provider<RouterFacade> routerProvider) {
    return new CustomerDetailsViewModel_Factory(accountInteractorProvider, customerInteractorProvider, routerProvider);
  }

  /**
   * The argument order here must match the CustomerDetailsViewModel constructor: account
   * interactor, then customer interactor, then router.
   */
  public static CustomerDetailsViewModel newInstance(AccountInteractor accountInteractor,
      CustomerDetailsInteractor customerInteractor, RouterFacade router) {
    return new CustomerDetailsViewModel(accountInteractor, customerInteractor, router);
  }

  @Override
  public CustomerDetailsViewModel get() {
    // Providers are resolved left to right, so the account interactor is obtained before the
    // customer interactor and the router; each call yields a new view model.
    return newInstance(accountInteractorProvider.get(), customerInteractorProvider.get(), routerProvider.get());
  }
}
