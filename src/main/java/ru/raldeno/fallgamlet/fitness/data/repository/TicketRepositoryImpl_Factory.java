/*
 * Hands Dagger TicketRepositoryImpl instances, each holding a FitnessApiFetcher taken from the
 * stored provider at the moment get() runs. The static create() wraps a provider without resolving
 * it. newInstance() constructs from an already available fetcher and is the single place the
 * constructor is called.
 */
package ru.raldeno.fallgamlet.fitness.data.repository;

import javax.inject.Provider;

import dagger.internal.Factory;

import ru.raldeno.fallgamlet.fitness.data.repository.api.FitnessApiFetcher;

public final class TicketRepositoryImpl_Factory implements Factory<TicketRepositoryImpl> {
  private final Provider<FitnessApiFetcher> apiFetcherProvider;

  public TicketRepositoryImpl_Factory(Provider<FitnessApiFetcher> apiFetcherProvider) {
    this.apiFetcherProvider = apiFetcherProvider;
  }

  @Override
  public TicketRepositoryImpl get() {
    return newInstance(apiFetcherProvider.get());
  }

  public static TicketRepositoryImpl_Factory create(Provider<FitnessApiFetcher> apiFetcherProvider) {
    return new TicketRepositoryImpl_Factory(apiFetcherProvider);
  }

  public static TicketRepositoryImpl newInstance(FitnessApiFetcher apiFetcher) {
    return new TicketRepositoryImpl(apiFetcher);
  }
}
