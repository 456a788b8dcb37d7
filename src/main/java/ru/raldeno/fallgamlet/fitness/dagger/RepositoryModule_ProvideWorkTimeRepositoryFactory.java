/*
 * Dagger factory for WorkTimeRepository: get() asks its provider for a FitnessApiFetcher and calls
 * RepositoryModule.provideWorkTimeRepository through the static provide method. Generated
 * component code can use create() to build the factory, or call the static method directly with
 * its own module and fetcher.
 */
package ru.raldeno.fallgamlet.fitness.dagger;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.raldeno.fallgamlet.fitness.data.repository.api.FitnessApiFetcher;
import ru.raldeno.fallgamlet.fitness.domain.repository.WorkTimeRepository;

/**
 * Builds WorkTimeRepository from a FitnessApiFetcher resolved from its provider on each get() call.
 */
public final class RepositoryModule_ProvideWorkTimeRepositoryFactory implements Factory<WorkTimeRepository> {
  private final RepositoryModule module;

  /**
   * Resolved lazily on each get(), so the fetcher is only built when a repository is actually
   * requested.
   */
  private final Provider<FitnessApiFetcher> apiFetcherProvider;

  public RepositoryModule_ProvideWorkTimeRepositoryFactory(
      RepositoryModule module,
      Provider<FitnessApiFetcher> apiFetcherProvider) {
    this.module = module;
    this.apiFetcherProvider = apiFetcherProvider;
  }

  @Override
  public WorkTimeRepository get() {
    return provideWorkTimeRepository(module, apiFetcherProvider.get());
  }

  public static RepositoryModule_ProvideWorkTimeRepositoryFactory create(
      RepositoryModule module,
      Provider<FitnessApiFetcher> apiFetcherProvider) {
    return new RepositoryModule_ProvideWorkTimeRepositoryFactory(module, apiFetcherProvider);
  }

  public static WorkTimeRepository provideWorkTimeRepository(RepositoryModule instance, FitnessApiFetcher apiFetcher) {
    // A null from the module fails here with a NullPointerException, so callers of get() never
    // receive null.
    return Preconditions.checkNotNull(instance.provideWorkTimeRepository(apiFetcher));
  }
}
