package ru.raldeno.fallgamlet.fitness.domain.interactors.impl;

import ja.a_2;

import l9.c_2;

import ru.raldeno.fallgamlet.fitness.domain.repository.NomenclatureRepository;
import ru.raldeno.fallgamlet.fitness.domain.repository.TicketRepository;

/**
 * Builds ChooseTicketInteractorImpl from the ticket and nomenclature repositories.
 */
public final class ChooseTicketInteractorImpl_Factory implements c_2<ChooseTicketInteractorImpl> {
  private final a_2<TicketRepository> ticketRepositoryProvider;

  private final a_2<NomenclatureRepository> nomenclatureRepositoryProvider;

  public ChooseTicketInteractorImpl_Factory(a_2<TicketRepository> ticketRepositoryProvider,
      a_2<NomenclatureRepository> nomenclatureRepositoryProvider) {
    this.ticketRepositoryProvider = ticketRepositoryProvider;
    this.nomenclatureRepositoryProvider = nomenclatureRepositoryProvider;
  }

  /**
   * Both repositories are read from their providers on every call, in the order the constructor
   * expects.
   */
  @Override
  public ChooseTicketInteractorImpl get() {
    return newInstance(ticketRepositoryProvider.get(), nomenclatureRepositoryProvider.get());
  }

  public static ChooseTicketInteractorImpl_Factory create(
      a_2<TicketRepository> ticketRepositoryProvider,
      a_2<NomenclatureRepository> nomenclatureRepositoryProvider) {
    return new ChooseTicketInteractorImpl_Factory(ticketRepositoryProvider, nomenclatureRepositoryProvider);
  }

  /**
   * Ticket repository comes first and nomenclature second, matching the constructor.
   */
  public static ChooseTicketInteractorImpl newInstance(TicketRepository ticketRepository,
      NomenclatureRepository nomenclatureRepository) {
    return new ChooseTicketInteractorImpl(ticketRepository, nomenclatureRepository);
  }
}
