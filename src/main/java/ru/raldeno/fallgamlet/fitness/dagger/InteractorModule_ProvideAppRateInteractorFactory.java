/*
 * Supplies AppRateInteractor values produced by InteractorModule.provideAppRateInteractor from an
 * AppRateRepository. The module and the repository provider are stored at construction. The
 * provider is called only inside get, and the module's result is null-checked in the shared static
 * method.
 */
package ru.raldeno.fallgamlet.fitness.dagger;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.raldeno.fallgamlet.fitness.domain.interactors.AppRateInteractor;
import ru.raldeno.fallgamlet.fitness.domain.repository.AppRateRepository;

public final class InteractorModule_ProvideAppRateInteractorFactory implements Factory<AppRateInteractor> {
  private final InteractorModule module;

  private final Provider<AppRateRepository> appRateRepositoryProvider;

  public InteractorModule_ProvideAppRateInteractorFactory(InteractorModule module,
      Provider<AppRateRepository> appRateRepositoryProvider) {
    this.module = module;
    this.appRateRepositoryProvider = appRateRepositoryProvider;
  }

  @Override
  public AppRateInteractor get() {
    // Each get does one provider lookup and one module call; the factory keeps no reference to
    // what it returns.
    return provideAppRateInteractor(module, appRateRepositoryProvider.get());
  }

  public static InteractorModule_ProvideAppRateInteractorFactory create(InteractorModule module,
      Provider<AppRateRepository> appRateRepositoryProvider) {
    // Mirrors the constructor argument for argument.
    return new InteractorModule_ProvideAppRateInteractorFactory(module, appRateRepositoryProvider);
  }

  /**
   * Result of the module method is always returned through checkNotNullFromProvides.
   */
  public static AppRateInteractor provideAppRateInteractor(InteractorModule instance,
      AppRateRepository appRateRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppRateInteractor(appRateRepository));
  }
}
