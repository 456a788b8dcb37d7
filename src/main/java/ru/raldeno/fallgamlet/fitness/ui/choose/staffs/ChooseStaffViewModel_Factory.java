/*
 * Builds ChooseStaffViewModel instances from an AccountInteractor and a RouterFacade. get() pulls
 * one value from each stored provider and passes them to newInstance, which calls the view model
 * constructor in that argument order. create and the public constructor wire the providers in the
 * same way.
 */
package ru.raldeno.fallgamlet.fitness.ui.choose.staffs;

import javax.inject.Provider;

import dagger.internal.Factory;

import ru.raldeno.fallgamlet.fitness.domain.interactors.AccountInteractor;
import ru.raldeno.fallgamlet.fitness.ui.router.RouterFacade;

public final class ChooseStaffViewModel_Factory implements Factory<ChooseStaffViewModel> {
  private final Provider<AccountInteractor> accountInteractorProvider;

  private final Provider<RouterFacade> routerProvider;

  public ChooseStaffViewModel_Factory(Provider<AccountInteractor> accountInteractorProvider,
      Provider<RouterFacade> routerProvider) {
    this.accountInteractorProvider = accountInteractorProvider;
    this.routerProvider = routerProvider;
  }

  public static ChooseStaffViewModel_Factory create(
      Provider<AccountInteractor> accountInteractorProvider, Provider<RouterFacade> routerProvider) {
    return new ChooseStaffViewModel_Factory(accountInteractorProvider, routerProvider);
  }

  public static ChooseStaffViewModel newInstance(AccountInteractor accountInteractor,
      RouterFacade router) {
    return new ChooseStaffViewModel(accountInteractor, router);
  }

  @Override
  public ChooseStaffViewModel get() {
    // Every call builds a new view model and queries both providers again; nothing is cached in
    // this factory.
    return newInstance(accountInteractorProvider.get(), routerProvider.get());
  }
}
