/*
 * Creates CustomerFavoriteRepository from a FitnessApiFetcher. get() resolves the fetcher provider
 * and forwards the value, with the stored RepositoryModule, to the static
 * provideCustomerFavoriteRepository, which calls the module and rejects null; callers with a
 * fetcher at hand can use that static method directly.
 */
package ru.raldeno.fallgamlet.fitness.dagger;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.raldeno.fallgamlet.fitness.data.repository.api.FitnessApiFetcher;
import ru.raldeno.fallgamlet.fitness.domain.repository.CustomerFavoriteRepository;

public final class RepositoryModule_ProvideCustomerFavoriteRepositoryFactory implements Factory<CustomerFavoriteRepository> {
  private final RepositoryModule module;

  private final Provider<FitnessApiFetcher> apiFetcherProvider;

  public RepositoryModule_ProvideCustomerFavoriteRepositoryFactory(
      RepositoryModule module,
      Provider<FitnessApiFetcher> apiFetcherProvider) {  
    this.module = module;
    this.apiFetcherProvider = apiFetcherProvider;
  }

  @Override
  public CustomerFavoriteRepository get() {  
    // Every call resolves the fetcher again and reruns the module method, since this class keeps
    // no instance.
    return provideCustomerFavoriteRepository(module, apiFetcherProvider.get());
  }

  public static RepositoryModule_ProvideCustomerFavoriteRepositoryFactory create(
      RepositoryModule module,
      Provider<FitnessApiFetcher> apiFetcherProvider) {  
    return new RepositoryModule_ProvideCustomerFavoriteRepositoryFactory(module, apiFetcherProvider);
  }

  public static CustomerFavoriteRepository provideCustomerFavoriteRepository(RepositoryModule instance, FitnessApiFetcher apiFetcher) {  
    // Throws NullPointerException when the module produces null.
    return Preconditions.checkNotNull(instance.provideCustomerFavoriteRepository(apiFetcher));
  }
}
