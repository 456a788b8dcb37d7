/*
 * Dagger factory for AppRateInteractorImpl, built from a Kotlin Function0 returning Integer and an
 * AppRateRepository. get resolves both providers and hands them to newInstance, which only calls
 * the constructor.
 */
package ru.raldeno.fallgamlet.fitness.domain.interactors.impl;

import javax.inject.Provider;

import dagger.internal.Factory;

import kotlin.jvm.functions.Function0;

import ru.raldeno.fallgamlet.fitness.domain.repository.AppRateRepository;

public final class AppRateInteractorImpl_Factory implements Factory<AppRateInteractorImpl> {
  /**
   * Supplies the function itself rather than an Integer, so the number is read only when the
   * interactor invokes it, not when the factory runs.
   */
  private final Provider<Function0<Integer>> currentVersionProvider;

  private final Provider<AppRateRepository> appRateRepositoryProvider;

  public AppRateInteractorImpl_Factory(Provider<Function0<Integer>> currentVersionProvider,
      Provider<AppRateRepository> appRateRepositoryProvider) {
    this.currentVersionProvider = currentVersionProvider;
    this.appRateRepositoryProvider = appRateRepositoryProvider;
  }

  @Override
  public AppRateInteractorImpl get() {
    // Each call resolves both providers again and yields a new interactor.
    return newInstance(currentVersionProvider.get(), appRateRepositoryProvider.get());
  }

  public static AppRateInteractorImpl_Factory create(
      Provider<Function0<Integer>> currentVersionProvider,
      Provider<AppRateRepository> appRateRepositoryProvider) {
    return new AppRateInteractorImpl_Factory(currentVersionProvider, appRateRepositoryProvider);
  }

  public static AppRateInteractorImpl newInstance(Function0<Integer> currentVersion,
      AppRateRepository appRateRepository) {
    return new AppRateInteractorImpl(currentVersion, appRateRepository);
  }
}
