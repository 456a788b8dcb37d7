/*
 * Creates CustomerRepository from a FitnessApiFetcher. get() resolves the fetcher provider and
 * passes the value, with the stored RepositoryModule, to the static provideCustomerRepository,
 * which calls the module and rejects a null result.
 */
package ru.raldeno.fallgamlet.fitness.dagger;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.raldeno.fallgamlet.fitness.data.repository.api.FitnessApiFetcher;
import ru.raldeno.fallgamlet.fitness.domain.repository.CustomerRepository;

public final class RepositoryModule_ProvideCustomerRepositoryFactory implements Factory<CustomerRepository> {
  private final RepositoryModule module;

  private final Provider<FitnessApiFetcher> apiFetcherProvider;

  public RepositoryModule_ProvideCustomerRepositoryFactory(
      RepositoryModule module,
      Provider<FitnessApiFetcher> apiFetcherProvider) {  
    this.module = module;
    this.apiFetcherProvider = apiFetcherProvider;
  }

  @Override
  public CustomerRepository get() {  
    // Nothing is cached: each call asks the fetcher provider again and runs the module method
    // again.
    return provideCustomerRepository(module, apiFetcherProvider.get());
  }

  public static RepositoryModule_ProvideCustomerRepositoryFactory create(
      RepositoryModule module,
      Provider<FitnessApiFetcher> apiFetcherProvider) {  
    return new RepositoryModule_ProvideCustomerRepositoryFactory(module, apiFetcherProvider);
  }

  public static CustomerRepository provideCustomerRepository(RepositoryModule instance, FitnessApiFetcher apiFetcher) {  
    // A null from the module throws NullPointerException rather than reaching the caller.
    return Preconditions.checkNotNull(instance.provideCustomerRepository(apiFetcher));
  }
}
