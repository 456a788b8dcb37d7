/*
 * Dagger factory that builds AccountInteractorImpl from an AccountRepository and a
 * UserSettingsRepository. The graph holds it through create. Each get pulls both dependencies from
 * their providers and passes them to newInstance, which only calls the constructor. newInstance
 * can also be called directly with repositories that are already resolved.
 */
package ru.raldeno.fallgamlet.fitness.domain.interactors.impl;

import javax.inject.Provider;

import dagger.internal.Factory;

import ru.raldeno.fallgamlet.fitness.domain.repository.AccountRepository;
import ru.raldeno.fallgamlet.fitness.domain.repository.UserSettingsRepository;

public final class AccountInteractorImpl_Factory implements Factory<AccountInteractorImpl> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<UserSettingsRepository> userSettingsRepositoryProvider;

  public AccountInteractorImpl_Factory(Provider<AccountRepository> accountRepositoryProvider,
      Provider<UserSettingsRepository> userSettingsRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.userSettingsRepositoryProvider = userSettingsRepositoryProvider;
  }

  @Override
  public AccountInteractorImpl get() {
    // Asks both providers on every call and builds a new interactor each time, so any sharing of
    // instances must come from how the providers are scoped.
    return newInstance(accountRepositoryProvider.get(), userSettingsRepositoryProvider.get());
  }

  public static AccountInteractorImpl_Factory create(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<UserSettingsRepository> userSettingsRepositoryProvider) {
    return new AccountInteractorImpl_Factory(accountRepositoryProvider,
        userSettingsRepositoryProvider);
  }

  public static AccountInteractorImpl newInstance(AccountRepository accountRepository,
      UserSettingsRepository userSettingsRepository) {
    return new AccountInteractorImpl(accountRepository, userSettingsRepository);
  }
}
