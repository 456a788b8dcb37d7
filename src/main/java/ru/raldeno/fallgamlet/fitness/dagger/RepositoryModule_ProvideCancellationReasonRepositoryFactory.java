/*
 * Creates CancellationReasonRepository on top of a FitnessApiFetcher. get() asks the fetcher
 * provider for a value and passes it, with the stored RepositoryModule, to the static
 * provideCancellationReasonRepository, which calls the module and throws on a null result; callers
 * holding their own fetcher can use that static method directly.
 */
package ru.raldeno.fallgamlet.fitness.dagger;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.raldeno.fallgamlet.fitness.data.repository.api.FitnessApiFetcher;
import ru.raldeno.fallgamlet.fitness.domain.repository.CancellationReasonRepository;

public final class RepositoryModule_ProvideCancellationReasonRepositoryFactory implements Factory<CancellationReasonRepository> {
  private final RepositoryModule module;

  private final Provider<FitnessApiFetcher> apiFetcherProvider;

  public RepositoryModule_ProvideCancellationReasonRepositoryFactory(
      RepositoryModule module,
      Provider<FitnessApiFetcher> apiFetcherProvider) {  
    this.module = module;
    this.apiFetcherProvider = apiFetcherProvider;
  }

  @Override
  public CancellationReasonRepository get() {  
    // The fetcher provider and the module method both run on every call; no result is cached in
    // this class.
    return provideCancellationReasonRepository(module, apiFetcherProvider.get());
  }

  public static RepositoryModule_ProvideCancellationReasonRepositoryFactory create(
      RepositoryModule module,
      Provider<FitnessApiFetcher> apiFetcherProvider) {  
    return new RepositoryModule_ProvideCancellationReasonRepositoryFactory(module, apiFetcherProvider);
  }

  public static CancellationReasonRepository provideCancellationReasonRepository(RepositoryModule instance, FitnessApiFetcher apiFetcher) {  
    // A null return from the module becomes a NullPointerException.
    return Preconditions.checkNotNull(instance.provideCancellationReasonRepository(apiFetcher));
  }
}
