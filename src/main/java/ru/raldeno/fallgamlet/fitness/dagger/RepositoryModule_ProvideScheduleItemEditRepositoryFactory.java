/*
 * Dagger factory for the ScheduleItemEditRepository binding. create stores the module and a
 * fetcher provider. get pulls a fetcher and passes it to the static provide method, which calls
 * the module's method and rejects a null result. This class keeps no instance between calls.
 */
package ru.raldeno.fallgamlet.fitness.dagger;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.raldeno.fallgamlet.fitness.data.repository.api.FitnessApiFetcher;
import ru.raldeno.fallgamlet.fitness.domain.repository.ScheduleItemEditRepository;

/**
 * Builds ScheduleItemEditRepository from a FitnessApiFetcher resolved from its provider on each get() call.
 */
public final class RepositoryModule_ProvideScheduleItemEditRepositoryFactory implements Factory<ScheduleItemEditRepository> {
  /**
   * The module whose provideScheduleItemEditRepository runs on each get.
   */
  private final RepositoryModule module;

  private final Provider<FitnessApiFetcher> apiFetcherProvider;

  public RepositoryModule_ProvideScheduleItemEditRepositoryFactory(
      RepositoryModule module,
      Provider<FitnessApiFetcher> apiFetcherProvider) {
    this.module = module;
    this.apiFetcherProvider = apiFetcherProvider;
  }

  @Override
  public ScheduleItemEditRepository get() {
    // Both the provider and the module method are called again on every get. Whether instances
    // repeat depends only on the provider passed in.
    return provideScheduleItemEditRepository(module, apiFetcherProvider.get());
  }

  public static RepositoryModule_ProvideScheduleItemEditRepositoryFactory create(
      RepositoryModule module,
      Provider<FitnessApiFetcher> apiFetcherProvider) {
    return new RepositoryModule_ProvideScheduleItemEditRepositoryFactory(module, apiFetcherProvider);
  }

  public static ScheduleItemEditRepository provideScheduleItemEditRepository(RepositoryModule instance, FitnessApiFetcher apiFetcher) {
    // A null from the module method throws a NullPointerException here rather than being handed to
    // the caller.
    return Preconditions.checkNotNull(instance.provideScheduleItemEditRepository(apiFetcher));
  }
}
