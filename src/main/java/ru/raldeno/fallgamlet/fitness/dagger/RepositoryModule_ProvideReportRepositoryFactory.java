/*
 * Creates ReportRepository from an Android Context and a FitnessApiFetcher, each reached through
 * its own provider. get() resolves both and passes them, with the stored RepositoryModule, to the
 * static provideReportRepository, which calls the module and rejects a null result; callers
 * holding both values can use that static method directly.
 */
package ru.raldeno.fallgamlet.fitness.dagger;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.raldeno.fallgamlet.fitness.data.repository.api.FitnessApiFetcher;
import ru.raldeno.fallgamlet.fitness.domain.repository.ReportRepository;

public final class RepositoryModule_ProvideReportRepositoryFactory implements Factory<ReportRepository> {
  private final RepositoryModule module;

  private final Provider<Context> contextProvider;

  private final Provider<FitnessApiFetcher> apiFetcherProvider;

  public RepositoryModule_ProvideReportRepositoryFactory(
      RepositoryModule module,
      Provider<Context> contextProvider,
      Provider<FitnessApiFetcher> apiFetcherProvider) {  
    this.module = module;
    this.contextProvider = contextProvider;
    this.apiFetcherProvider = apiFetcherProvider;
  }

  @Override
  public ReportRepository get() {  
    // The Context is resolved before the fetcher, following Java's left-to-right argument order;
    // if the Context provider throws, the fetcher provider is never asked.
    return provideReportRepository(module, contextProvider.get(), apiFetcherProvider.get());
  }

  public static RepositoryModule_ProvideReportRepositoryFactory create(
      RepositoryModule module,
      Provider<Context> contextProvider,
      Provider<FitnessApiFetcher> apiFetcherProvider) {  
    return new RepositoryModule_ProvideReportRepositoryFactory(module, contextProvider, apiFetcherProvider);
  }

  public static ReportRepository provideReportRepository(RepositoryModule instance, Context context, FitnessApiFetcher apiFetcher) {  
    // A null from the module throws NullPointerException instead of being returned.
    return Preconditions.checkNotNull(instance.provideReportRepository(context, apiFetcher));
  }
}
