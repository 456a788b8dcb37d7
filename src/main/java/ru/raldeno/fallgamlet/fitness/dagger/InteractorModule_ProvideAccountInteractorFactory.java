package ru.raldeno.fallgamlet.fitness.dagger;

import ja.a_2;

import l9.c_2;
import l9.f_2;

import ru.raldeno.fallgamlet.fitness.domain.interactors.AccountInteractor;
import ru.raldeno.fallgamlet.fitness.domain.repository.AccountRepository;
import ru.raldeno.fallgamlet.fitness.domain.repository.UserSettingsRepository;

/**
 * Builds an AccountInteractor from account and user settings repositories; unlike the choose
 * factories, the static builder sits after create.
 */
public final class InteractorModule_ProvideAccountInteractorFactory implements c_2<AccountInteractor> {
  private final InteractorModule module;

  private final a_2<AccountRepository> accountRepositoryProvider;

  private final a_2<UserSettingsRepository> userSettingsRepositoryProvider;

  public InteractorModule_ProvideAccountInteractorFactory(InteractorModule module,
      a_2<AccountRepository> accountRepositoryProvider,
      a_2<UserSettingsRepository> userSettingsRepositoryProvider) {
    this.module = module;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.userSettingsRepositoryProvider = userSettingsRepositoryProvider;
  }

  @Override
  public AccountInteractor get() {
    // Account is looked up before user settings on every call; neither result is held by this
    // factory.
    return provideAccountInteractor(module, accountRepositoryProvider.get(), userSettingsRepositoryProvider.get());
  }

  public static InteractorModule_ProvideAccountInteractorFactory create(InteractorModule module,
      a_2<AccountRepository> accountRepositoryProvider,
      a_2<UserSettingsRepository> userSettingsRepositoryProvider) {
    return new InteractorModule_ProvideAccountInteractorFactory(module, accountRepositoryProvider, userSettingsRepositoryProvider);
  }

  /**
   * Static builder for callers with repositories already in hand; the result always passes through
   * f_2.d.
   */
  public static AccountInteractor provideAccountInteractor(InteractorModule instance,
      AccountRepository accountRepository,
      UserSettingsRepository userSettingsRepository) {
    return f_2.d(instance.provideAccountInteractor(accountRepository, userSettingsRepository));
  }
}
