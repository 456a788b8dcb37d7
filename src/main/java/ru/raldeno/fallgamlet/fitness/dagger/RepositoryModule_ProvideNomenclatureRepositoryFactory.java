/*
 * Creates NomenclatureRepository from a FitnessApiFetcher. get() obtains the fetcher from its
 * provider and forwards it, together with the stored RepositoryModule, to the static
 * provideNomenclatureRepository, which calls the module and throws when the result is null.
 */
package ru.raldeno.fallgamlet.fitness.dagger;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.raldeno.fallgamlet.fitness.data.repository.api.FitnessApiFetcher;
import ru.raldeno.fallgamlet.fitness.domain.repository.NomenclatureRepository;

public final class RepositoryModule_ProvideNomenclatureRepositoryFactory implements Factory<NomenclatureRepository> {
  private final RepositoryModule module;

  private final Provider<FitnessApiFetcher> apiFetcherProvider;

  public RepositoryModule_ProvideNomenclatureRepositoryFactory(
      RepositoryModule module,
      Provider<FitnessApiFetcher> apiFetcherProvider) {  
    this.module = module;
    this.apiFetcherProvider = apiFetcherProvider;
  }

  @Override
  public NomenclatureRepository get() {  
    // Each call resolves the fetcher provider and reruns the module method, so nothing persists
    // between calls in this class.
    return provideNomenclatureRepository(module, apiFetcherProvider.get());
  }

  public static RepositoryModule_ProvideNomenclatureRepositoryFactory create(
      RepositoryModule module,
      Provider<FitnessApiFetcher> apiFetcherProvider) {  
    return new RepositoryModule_ProvideNomenclatureRepositoryFactory(module, apiFetcherProvider);
  }

  public static NomenclatureRepository provideNomenclatureRepository(RepositoryModule instance, FitnessApiFetcher apiFetcher) {  
    // Throws NullPointerException when the module returns null.
    return Preconditions.checkNotNull(instance.provideNomenclatureRepository(apiFetcher));
  }
}
