package ru.raldeno.fallgamlet.fitness.domain.interactors.impl;

import ja.a_2;

import l9.c_2;

import ru.raldeno.fallgamlet.fitness.domain.repository.AppRateRepository;

/**
 * Builds AppRateInteractorImpl from a current-version source and the rate repository.
 */
public final class AppRateInteractorImpl_Factory implements c_2<AppRateInteractorImpl> {
  /**
   * The provider gives a source of the current version, not the number itself, so the interactor
   * can read the version when it needs it.
   */
  private final a_2<wa.a_2<Integer>> currentVersionProvider;

  private final a_2<AppRateRepository> appRateRepositoryProvider;

  public AppRateInteractorImpl_Factory(a_2<wa.a_2<Integer>> currentVersionProvider,
      a_2<AppRateRepository> appRateRepositoryProvider) {
    this.currentVersionProvider = currentVersionProvider;
    this.appRateRepositoryProvider = appRateRepositoryProvider;
  }

  /**
   * Each call gets a new version source and repository from the providers and builds a new
   * interactor.
   */
  @Override
  public AppRateInteractorImpl get() {
    return newInstance(currentVersionProvider.get(), appRateRepositoryProvider.get());
  }

  public static AppRateInteractorImpl_Factory create(
      a_2<wa.a_2<Integer>> currentVersionProvider,
      a_2<AppRateRepository> appRateRepositoryProvider) {
    return new AppRateInteractorImpl_Factory(currentVersionProvider, appRateRepositoryProvider);
  }

  public static AppRateInteractorImpl newInstance(wa.a_2<Integer> currentVersion,
      AppRateRepository appRateRepository) {
    return new AppRateInteractorImpl(currentVersion, appRateRepository);
  }
}
