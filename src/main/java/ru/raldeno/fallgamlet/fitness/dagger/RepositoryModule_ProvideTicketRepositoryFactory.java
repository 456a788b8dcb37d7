/*
 * Dagger factory for TicketRepository. It holds the module and a FitnessApiFetcher provider given
 * to create. get resolves a fetcher and hands it to the static provide method, which calls the
 * module method and throws on a null result. Nothing is cached between calls.
 */
package ru.raldeno.fallgamlet.fitness.dagger;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.raldeno.fallgamlet.fitness.data.repository.api.FitnessApiFetcher;
import ru.raldeno.fallgamlet.fitness.domain.repository.TicketRepository;

/**
 * Builds TicketRepository from a FitnessApiFetcher resolved from its provider on each get() call.
 */
public final class RepositoryModule_ProvideTicketRepositoryFactory implements Factory<TicketRepository> {
  /**
   * The module instance whose provideTicketRepository runs on each get.
   */
  private final RepositoryModule module;

  private final Provider<FitnessApiFetcher> apiFetcherProvider;

  public RepositoryModule_ProvideTicketRepositoryFactory(
      RepositoryModule module,
      Provider<FitnessApiFetcher> apiFetcherProvider) {
    this.module = module;
    this.apiFetcherProvider = apiFetcherProvider;
  }

  @Override
  public TicketRepository get() {
    // The provider and the module method are called anew on each get. Whether the same repository
    // comes back depends on the provider.
    return provideTicketRepository(module, apiFetcherProvider.get());
  }

  public static RepositoryModule_ProvideTicketRepositoryFactory create(
      RepositoryModule module,
      Provider<FitnessApiFetcher> apiFetcherProvider) {
    return new RepositoryModule_ProvideTicketRepositoryFactory(module, apiFetcherProvider);
  }

  public static TicketRepository provideTicketRepository(RepositoryModule instance, FitnessApiFetcher apiFetcher) {
    // Throws a NullPointerException when the module returns null, so get never yields null.
    return Preconditions.checkNotNull(instance.provideTicketRepository(apiFetcher));
  }
}
