/*
 * Creates RoomRepository from a FitnessApiFetcher. get() resolves the fetcher provider and hands
 * the value, with the stored RepositoryModule, to the static provideRoomRepository, which calls
 * the module and rejects a null result.
 */
package ru.raldeno.fallgamlet.fitness.dagger;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.raldeno.fallgamlet.fitness.data.repository.api.FitnessApiFetcher;
import ru.raldeno.fallgamlet.fitness.domain.repository.RoomRepository;

public final class RepositoryModule_ProvideRoomRepositoryFactory implements Factory<RoomRepository> {
  private final RepositoryModule module;

  private final Provider<FitnessApiFetcher> apiFetcherProvider;

  public RepositoryModule_ProvideRoomRepositoryFactory(
      RepositoryModule module,
      Provider<FitnessApiFetcher> apiFetcherProvider) {  
    this.module = module;
    this.apiFetcherProvider = apiFetcherProvider;
  }

  @Override
  public RoomRepository get() {  
    // Both the fetcher provider and the module method run on each call; no repository is kept
    // here.
    return provideRoomRepository(module, apiFetcherProvider.get());
  }

  public static RepositoryModule_ProvideRoomRepositoryFactory create(
      RepositoryModule module,
      Provider<FitnessApiFetcher> apiFetcherProvider) {  
    return new RepositoryModule_ProvideRoomRepositoryFactory(module, apiFetcherProvider);
  }

  public static RoomRepository provideRoomRepository(RepositoryModule instance, FitnessApiFetcher apiFetcher) {  
    // Throws NullPointerException if the module yields null.
    return Preconditions.checkNotNull(instance.provideRoomRepository(apiFetcher));
  }
}
