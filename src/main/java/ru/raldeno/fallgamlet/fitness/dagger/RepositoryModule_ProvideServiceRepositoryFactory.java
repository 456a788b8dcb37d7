/*
 * Dagger factory for ServiceRepository. The module and the fetcher provider are fixed at creation.
 * get resolves a fetcher, then the static provide method runs the module's method and refuses
 * null. No result is kept between calls to get.
 */
package ru.raldeno.fallgamlet.fitness.dagger;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.raldeno.fallgamlet.fitness.data.repository.api.FitnessApiFetcher;
import ru.raldeno.fallgamlet.fitness.domain.repository.ServiceRepository;

/**
 * Builds ServiceRepository from a FitnessApiFetcher resolved from its provider on each get() call.
 */
public final class RepositoryModule_ProvideServiceRepositoryFactory implements Factory<ServiceRepository> {
  /**
   * The module instance on which provideServiceRepository is called each time.
   */
  private final RepositoryModule module;

  private final Provider<FitnessApiFetcher> apiFetcherProvider;

  public RepositoryModule_ProvideServiceRepositoryFactory(
      RepositoryModule module,
      Provider<FitnessApiFetcher> apiFetcherProvider) {
    this.module = module;
    this.apiFetcherProvider = apiFetcherProvider;
  }

  @Override
  public ServiceRepository get() {
    // Both the provider and the module method run on every call. Reuse of instances depends on the
    // provider passed to create.
    return provideServiceRepository(module, apiFetcherProvider.get());
  }

  public static RepositoryModule_ProvideServiceRepositoryFactory create(
      RepositoryModule module,
      Provider<FitnessApiFetcher> apiFetcherProvider) {
    return new RepositoryModule_ProvideServiceRepositoryFactory(module, apiFetcherProvider);
  }

  public static ServiceRepository provideServiceRepository(RepositoryModule instance, FitnessApiFetcher apiFetcher) {
    // A null from the module fails here with a NullPointerException instead of being returned.
    return Preconditions.checkNotNull(instance.provideServiceRepository(apiFetcher));
  }
}
