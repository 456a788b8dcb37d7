/*
 * Builds WorkTimeInteractorImpl instances as a dagger.internal.Factory from two providers. get()
 * resolves both providers and hands the values to newInstance, which calls the constructor.
 */
package ru.raldeno.fallgamlet.fitness.domain.interactors.impl;

import javax.inject.Provider;

import dagger.internal.Factory;

import ru.raldeno.fallgamlet.fitness.domain.repository.ErrorNotificationRepository;
import ru.raldeno.fallgamlet.fitness.domain.repository.WorkTimeRepository;

public final class WorkTimeInteractorImpl_Factory implements Factory<WorkTimeInteractorImpl> {
  private final Provider<ErrorNotificationRepository> errorNotificationRepositoryProvider;

  private final Provider<WorkTimeRepository> workTimeRepositoryProvider;

  /**
   * Keeps the providers unresolved; they are called only inside get().
   */
  public WorkTimeInteractorImpl_Factory(Provider<ErrorNotificationRepository> errorNotificationRepositoryProvider, Provider<WorkTimeRepository> workTimeRepositoryProvider) {
    this.errorNotificationRepositoryProvider = errorNotificationRepositoryProvider;
    this.workTimeRepositoryProvider = workTimeRepositoryProvider;
  }

  @Override
  public WorkTimeInteractorImpl get() {
    // Each call resolves both providers again and creates a new interactor. The error notification
    // repository comes first to match the constructor's parameter order.
    return newInstance(errorNotificationRepositoryProvider.get(), workTimeRepositoryProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor.
   */
  public static WorkTimeInteractorImpl_Factory create(Provider<ErrorNotificationRepository> errorNotificationRepositoryProvider, Provider<WorkTimeRepository> workTimeRepositoryProvider) {
    return new WorkTimeInteractorImpl_Factory(errorNotificationRepositoryProvider, workTimeRepositoryProvider);
  }

  /** Proxies {@link WorkTimeInteractorImpl#WorkTimeInteractorImpl}. */
  public static WorkTimeInteractorImpl newInstance(ErrorNotificationRepository errorNotificationRepository, WorkTimeRepository workTimeRepository) {
    // Can be called directly when both repositories are already available, without going through
    // the providers.
    return new WorkTimeInteractorImpl(errorNotificationRepository, workTimeRepository);
  }
}
