/*
 * Gives out AuthInteractor instances made by InteractorModule.provideAuthInteractor from an
 * AuthRepository. The factory stores the module and one provider. get asks the provider for a
 * repository on each call and hands it, with the module, to the static provideAuthInteractor,
 * where the module's answer is null-checked.
 */
package ru.raldeno.fallgamlet.fitness.dagger;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.raldeno.fallgamlet.fitness.domain.interactors.AuthInteractor;
import ru.raldeno.fallgamlet.fitness.domain.repository.AuthRepository;

public final class InteractorModule_ProvideAuthInteractorFactory implements Factory<AuthInteractor> {
  private final InteractorModule module;

  /**
   * Invoked only from get.
   */
  private final Provider<AuthRepository> authRepositoryProvider;

  public InteractorModule_ProvideAuthInteractorFactory(InteractorModule module,
      Provider<AuthRepository> authRepositoryProvider) {
    this.module = module;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public AuthInteractor get() {
    // No caching: two get calls mean two provider lookups and two module calls.
    return provideAuthInteractor(module, authRepositoryProvider.get());
  }

  public static InteractorModule_ProvideAuthInteractorFactory create(InteractorModule module,
      Provider<AuthRepository> authRepositoryProvider) {
    return new InteractorModule_ProvideAuthInteractorFactory(module, authRepositoryProvider);
  }

  /**
   * Module output always goes through checkNotNullFromProvides before return.
   */
  public static AuthInteractor provideAuthInteractor(InteractorModule instance,
      AuthRepository authRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideAuthInteractor(authRepository));
  }
}
