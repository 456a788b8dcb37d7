package ru.raldeno.fallgamlet.fitness.dagger;

import ja.a_2;

import l9.c_2;
import l9.f_2;

import ru.raldeno.fallgamlet.fitness.domain.interactors.AppRateInteractor;
import ru.raldeno.fallgamlet.fitness.domain.repository.AppRateRepository;

/**
 * Builds an AppRateInteractor from a single app rate repository holder.
 */
public final class InteractorModule_ProvideAppRateInteractorFactory implements c_2<AppRateInteractor> {
  private final InteractorModule module;

  private final a_2<AppRateRepository> appRateRepositoryProvider;

  public InteractorModule_ProvideAppRateInteractorFactory(InteractorModule module,
      a_2<AppRateRepository> appRateRepositoryProvider) {
    this.module = module;
    this.appRateRepositoryProvider = appRateRepositoryProvider;
  }

  @Override
  public AppRateInteractor get() {
    // The repository is fetched again on every call.
    return provideAppRateInteractor(module, appRateRepositoryProvider.get());
  }

  public static InteractorModule_ProvideAppRateInteractorFactory create(InteractorModule module,
      a_2<AppRateRepository> appRateRepositoryProvider) {
    return new InteractorModule_ProvideAppRateInteractorFactory(module, appRateRepositoryProvider);
  }

  /**
   * Result of the module method is always returned through f_2.d.
   */
  public static AppRateInteractor provideAppRateInteractor(InteractorModule instance,
      AppRateRepository appRateRepository) {
    return f_2.d(instance.provideAppRateInteractor(appRateRepository));
  }
}
