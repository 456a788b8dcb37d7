/*
 * Provides WorkTimeRepositoryImpl instances to Dagger. get() asks the stored provider for a
 * FitnessApiFetcher on each call and builds a new repository around it through newInstance.
 * create() only stores the provider. newInstance lets callers that already hold a fetcher skip the
 * provider entirely.
 */
package ru.raldeno.fallgamlet.fitness.data.repository;

import javax.inject.Provider;

import dagger.internal.Factory;

import ru.raldeno.fallgamlet.fitness.data.repository.api.FitnessApiFetcher;

public final class WorkTimeRepositoryImpl_Factory implements Factory<WorkTimeRepositoryImpl> {
  private final Provider<FitnessApiFetcher> apiFetcherProvider;

  public WorkTimeRepositoryImpl_Factory(Provider<FitnessApiFetcher> apiFetcherProvider) {
    this.apiFetcherProvider = apiFetcherProvider;
  }

  @Override
  public WorkTimeRepositoryImpl get() {
    return newInstance(apiFetcherProvider.get());
  }

  public static WorkTimeRepositoryImpl_Factory create(Provider<FitnessApiFetcher> apiFetcherProvider) {
    return new WorkTimeRepositoryImpl_Factory(apiFetcherProvider);
  }

  public static WorkTimeRepositoryImpl newInstance(FitnessApiFetcher apiFetcher) {
    return new WorkTimeRepositoryImpl(apiFetcher);
  }
}
