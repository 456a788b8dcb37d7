/*
 * Dagger factory for ScheduleRepository. create keeps the module and a provider of
 * FitnessApiFetcher. get resolves the fetcher and calls the static provide method, which invokes
 * the module's method and refuses a null result. The shown code stores no instance between gets.
 */
package ru.raldeno.fallgamlet.fitness.dagger;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.raldeno.fallgamlet.fitness.data.repository.api.FitnessApiFetcher;
import ru.raldeno.fallgamlet.fitness.domain.repository.ScheduleRepository;

/**
 * Builds ScheduleRepository from a FitnessApiFetcher resolved from its provider on each get() call.
 */
public final class RepositoryModule_ProvideScheduleRepositoryFactory implements Factory<ScheduleRepository> {
  private final RepositoryModule module;

  private final Provider<FitnessApiFetcher> apiFetcherProvider;

  public RepositoryModule_ProvideScheduleRepositoryFactory(
      RepositoryModule module,
      Provider<FitnessApiFetcher> apiFetcherProvider) {
    this.module = module;
    this.apiFetcherProvider = apiFetcherProvider;
  }

  @Override
  public ScheduleRepository get() {
    // A new call to the provider and to the module method is made on every get. Any reuse of
    // instances comes from the provider itself.
    return provideScheduleRepository(module, apiFetcherProvider.get());
  }

  public static RepositoryModule_ProvideScheduleRepositoryFactory create(
      RepositoryModule module,
      Provider<FitnessApiFetcher> apiFetcherProvider) {
    return new RepositoryModule_ProvideScheduleRepositoryFactory(module, apiFetcherProvider);
  }

  public static ScheduleRepository provideScheduleRepository(RepositoryModule instance, FitnessApiFetcher apiFetcher) {
    // Preconditions.checkNotNull throws a NullPointerException when the module returns null, so
    // callers never receive null.
    return Preconditions.checkNotNull(instance.provideScheduleRepository(apiFetcher));
  }
}
