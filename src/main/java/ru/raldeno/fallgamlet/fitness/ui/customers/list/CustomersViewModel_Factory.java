/*
 * Creates CustomersViewModel objects from four dependencies: an AccountInteractor, a
 * CustomerRepository, a CustomerFavoriteRepository and a RouterFacade. Each dependency arrives
 * through its own provider, stored by the constructor or by create, which does the same thing. On
 * get(), the factory resolves all four providers and passes the results to newInstance.
 * newInstance calls the view model constructor with the arguments in exactly that order.
 */
package ru.raldeno.fallgamlet.fitness.ui.customers.list;

import javax.inject.Provider;

import dagger.internal.Factory;

import ru.raldeno.fallgamlet.fitness.domain.interactors.AccountInteractor;
import ru.raldeno.fallgamlet.fitness.domain.repository.CustomerFavoriteRepository;
import ru.raldeno.fallgamlet.fitness.domain.repository.CustomerRepository;
import ru.raldeno.fallgamlet.fitness.ui.router.RouterFacade;

public final class CustomersViewModel_Factory implements Factory<CustomersViewModel> {
  private final Provider<AccountInteractor> accountInteractorProvider;

  private final Provider<CustomerRepository> customerRepositoryProvider;

  private final Provider<CustomerFavoriteRepository> customerFavoriteRepositoryProvider;

  private final Provider<RouterFacade> routerProvider;

  public CustomersViewModel_Factory(Provider<AccountInteractor> accountInteractorProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<CustomerFavoriteRepository> customerFavoriteRepositoryProvider,
      Provider<RouterFacade> routerProvider) {
    this.accountInteractorProvider = accountInteractorProvider;
    this.customerRepositoryProvider = customerRepositoryProvider;
    this.customerFavoriteRepositoryProvider = customerFavoriteRepositoryProvider;
    this.routerProvider = routerProvider;
  }

  public static CustomersViewModel_Factory create(Provider<AccountInteractor> accountInteractorProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<CustomerFavoriteRepository> customerFavoriteRepositoryProvider,
      Provider<RouterFacade> routerProvider) {
    return new CustomersViewModel_Factory(accountInteractorProvider, customerRepositoryProvider, customerFavoriteRepositoryProvider, routerProvider);
  }

  /**
   * Usable without providers when all four dependencies are already in hand. The two repositories
   * must stay in this order, customer repository before favorites, because they are matched to
   * constructor parameters by position.
   */
  public static CustomersViewModel newInstance(AccountInteractor accountInteractor,
      CustomerRepository customerRepository, CustomerFavoriteRepository customerFavoriteRepository,
      RouterFacade router) {
    return new CustomersViewModel(accountInteractor, customerRepository, customerFavoriteRepository, router);
  }

  @Override
  public CustomersViewModel get() {
    // All four providers are queried on each call, left to right, and a new view model is built
    // every time; no result is kept for reuse.
    return newInstance(accountInteractorProvider.get(), customerRepositoryProvider.get(), customerFavoriteRepositoryProvider.get(), routerProvider.get());
  }
}
