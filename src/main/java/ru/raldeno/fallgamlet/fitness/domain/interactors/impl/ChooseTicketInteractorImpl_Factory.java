/*
 * Dagger factory for ChooseTicketInteractorImpl, built from a TicketRepository and a
 * NomenclatureRepository. create keeps both providers, and get resolves them on each call and
 * hands them to newInstance, which only runs the constructor. The argument order, ticket
 * repository first and then nomenclature repository, has to match the constructor.
 */
package ru.raldeno.fallgamlet.fitness.domain.interactors.impl;

import javax.inject.Provider;

import dagger.internal.Factory;

import ru.raldeno.fallgamlet.fitness.domain.repository.NomenclatureRepository;
import ru.raldeno.fallgamlet.fitness.domain.repository.TicketRepository;

public final class ChooseTicketInteractorImpl_Factory implements Factory<ChooseTicketInteractorImpl> {
  private final Provider<TicketRepository> ticketRepositoryProvider;

  private final Provider<NomenclatureRepository> nomenclatureRepositoryProvider;

  public ChooseTicketInteractorImpl_Factory(Provider<TicketRepository> ticketRepositoryProvider,
      Provider<NomenclatureRepository> nomenclatureRepositoryProvider) {
    this.ticketRepositoryProvider = ticketRepositoryProvider;
    this.nomenclatureRepositoryProvider = nomenclatureRepositoryProvider;
  }

  @Override
  public ChooseTicketInteractorImpl get() {
    // Resolves both providers on every call, so each result is a new interactor unless the
    // providers themselves return shared repositories.
    return newInstance(ticketRepositoryProvider.get(), nomenclatureRepositoryProvider.get());
  }

  public static ChooseTicketInteractorImpl_Factory create(
      Provider<TicketRepository> ticketRepositoryProvider,
      Provider<NomenclatureRepository> nomenclatureRepositoryProvider) {
    return new ChooseTicketInteractorImpl_Factory(ticketRepositoryProvider, nomenclatureRepositoryProvider);
  }

  public static ChooseTicketInteractorImpl newInstance(TicketRepository ticketRepository,
      NomenclatureRepository nomenclatureRepository) {
    return new ChooseTicketInteractorImpl(ticketRepository, nomenclatureRepository);
  }
}
