/*
 * Provides AccountInteractor instances assembled by InteractorModule from an AccountRepository and
 * a UserSettingsRepository. Construction, through either the constructor or create, just records
 * the module and both providers. Every get call pulls the account repository, then the user
 * settings repository, and passes both to the static provideAccountInteractor, which forwards them
 * to the module and null-checks the outcome.
 */
package ru.raldeno.fallgamlet.fitness.dagger;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.raldeno.fallgamlet.fitness.domain.interactors.AccountInteractor;
import ru.raldeno.fallgamlet.fitness.domain.repository.AccountRepository;
import ru.raldeno.fallgamlet.fitness.domain.repository.UserSettingsRepository;

public final class InteractorModule_ProvideAccountInteractorFactory implements Factory<AccountInteractor> {
  private final InteractorModule module;

  /**
   * Left unresolved until get, so no repository is obtained while the factory itself is being
   * built.
   */
  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<UserSettingsRepository> userSettingsRepositoryProvider;

  public InteractorModule_ProvideAccountInteractorFactory(InteractorModule module,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<UserSettingsRepository> userSettingsRepositoryProvider) {
    this.module = module;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.userSettingsRepositoryProvider = userSettingsRepositoryProvider;
  }

  @Override
  public AccountInteractor get() {
    // Arguments are evaluated left to right, so the account repository is obtained before the user
    // settings one.
    return provideAccountInteractor(module, accountRepositoryProvider.get(), userSettingsRepositoryProvider.get());
  }

  public static InteractorModule_ProvideAccountInteractorFactory create(InteractorModule module,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<UserSettingsRepository> userSettingsRepositoryProvider) {
    return new InteractorModule_ProvideAccountInteractorFactory(module, accountRepositoryProvider, userSettingsRepositoryProvider);
  }

  /**
   * Static builder for callers with repositories already in hand; the result always passes through
   * checkNotNullFromProvides.
   */
  public static AccountInteractor provideAccountInteractor(InteractorModule instance,
      AccountRepository accountRepository,
      UserSettingsRepository userSettingsRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideAccountInteractor(accountRepository, userSettingsRepository));
  }
}
