package ru.raldeno.fallgamlet.fitness.ui.choose.staffs;

import ja.a_2;

import l9.c_2;

import ru.raldeno.fallgamlet.fitness.domain.interactors.AccountInteractor;
import ru.raldeno.fallgamlet.fitness.ui.router.RouterFacade;

/**
 * Builds a new ChooseStaffViewModel from an AccountInteractor and a RouterFacade on each get call.
 */
public final class ChooseStaffViewModel_Factory implements c_2<ChooseStaffViewModel> {
  private final a_2<AccountInteractor> accountInteractorProvider;

  private final a_2<RouterFacade> routerProvider;

  public ChooseStaffViewModel_Factory(a_2<AccountInteractor> accountInteractorProvider,
      a_2<RouterFacade> routerProvider) {
    this.accountInteractorProvider = accountInteractorProvider;
    this.routerProvider = routerProvider;
  }

  public static ChooseStaffViewModel_Factory create(
      a_2<AccountInteractor> accountInteractorProvider, a_2<RouterFacade> routerProvider) {
    return new ChooseStaffViewModel_Factory(accountInteractorProvider, routerProvider);
  }

  /**
   * Static so code that already holds the dependencies can build the view model without providers.
   * The argument order follows the constructor.
   */
  public static ChooseStaffViewModel newInstance(AccountInteractor accountInteractor,
      RouterFacade router) {
    return new ChooseStaffViewModel(accountInteractor, router);
  }

  @Override
  public ChooseStaffViewModel get() {
    // Both providers are queried on every call and nothing is cached here, so each get returns a
    // fresh view model.
    return newInstance(accountInteractorProvider.get(), routerProvider.get());
  }
}
