/*
 * Supplies ServiceRepositoryImpl objects to Dagger from a stored FitnessApiFetcher provider.
 * create() only wraps the provider, and get() resolves it and passes the fetcher to newInstance.
 * Each get() builds a new repository, and the repositories share a fetcher only if the provider
 * returns the same one.
 */
package ru.raldeno.fallgamlet.fitness.data.repository;

import javax.inject.Provider;

import dagger.internal.Factory;

import ru.raldeno.fallgamlet.fitness.data.repository.api.FitnessApiFetcher;

public final class ServiceRepositoryImpl_Factory implements Factory<ServiceRepositoryImpl> {
  private final Provider<FitnessApiFetcher> apiFetcherProvider;

  public ServiceRepositoryImpl_Factory(Provider<FitnessApiFetcher> apiFetcherProvider) {
    this.apiFetcherProvider = apiFetcherProvider;
  }

  @Override
  public ServiceRepositoryImpl get() {
    // The provider is resolved on every call rather than in the constructor, so the fetcher is
    // looked up only when a repository is actually requested.
    return newInstance(apiFetcherProvider.get());
  }

  public static ServiceRepositoryImpl_Factory create(Provider<FitnessApiFetcher> apiFetcherProvider) {
    return new ServiceRepositoryImpl_Factory(apiFetcherProvider);
  }

  public static ServiceRepositoryImpl newInstance(FitnessApiFetcher apiFetcher) {
    return new ServiceRepositoryImpl(apiFetcher);
  }
}
