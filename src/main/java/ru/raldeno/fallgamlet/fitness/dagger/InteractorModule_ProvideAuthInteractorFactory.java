package ru.raldeno.fallgamlet.fitness.dagger;

import ja.a_2;

import l9.c_2;
import l9.f_2;

import ru.raldeno.fallgamlet.fitness.domain.interactors.AuthInteractor;
import ru.raldeno.fallgamlet.fitness.domain.repository.AuthRepository;

/**
 * Builds an AuthInteractor from one auth repository holder.
 */
public final class InteractorModule_ProvideAuthInteractorFactory implements c_2<AuthInteractor> {
  private final InteractorModule module;

  private final a_2<AuthRepository> authRepositoryProvider;

  public InteractorModule_ProvideAuthInteractorFactory(InteractorModule module,
      a_2<AuthRepository> authRepositoryProvider) {
    this.module = module;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public AuthInteractor get() {
    // The auth repository is fetched on every call, never cached here.
    return provideAuthInteractor(module, authRepositoryProvider.get());
  }

  public static InteractorModule_ProvideAuthInteractorFactory create(InteractorModule module,
      a_2<AuthRepository> authRepositoryProvider) {
    return new InteractorModule_ProvideAuthInteractorFactory(module, authRepositoryProvider);
  }

  /**
   * Module output always goes through f_2.d before return.
   */
  public static AuthInteractor provideAuthInteractor(InteractorModule instance,
      AuthRepository authRepository) {
    return f_2.d(instance.provideAuthInteractor(authRepository));
  }
}
