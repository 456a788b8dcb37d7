package ru.raldeno.fallgamlet.fitness.dagger;

import ja.a_2;

import l9.c_2;
import l9.f_2;

import ru.raldeno.fallgamlet.fitness.domain.interactors.ChooseTicketInteractor;
import ru.raldeno.fallgamlet.fitness.domain.repository.NomenclatureRepository;
import ru.raldeno.fallgamlet.fitness.domain.repository.TicketRepository;

/**
 * Builds a ChooseTicketInteractor that needs both ticket and nomenclature repositories.
 */
public final class InteractorModule_ChooseTicketInteractorFactory implements c_2<ChooseTicketInteractor> {
  private final InteractorModule module;

  private final a_2<TicketRepository> ticketRepositoryProvider;

  private final a_2<NomenclatureRepository> nomenclatureRepositoryProvider;

  public InteractorModule_ChooseTicketInteractorFactory(InteractorModule module,
      a_2<TicketRepository> ticketRepositoryProvider,
      a_2<NomenclatureRepository> nomenclatureRepositoryProvider) {
    this.module = module;
    this.ticketRepositoryProvider = ticketRepositoryProvider;
    this.nomenclatureRepositoryProvider = nomenclatureRepositoryProvider;
  }

  @Override
  public ChooseTicketInteractor get() {
    // Ticket is fetched before nomenclature, matching the module method's parameter order; both
    // lookups repeat on every call.
    return chooseTicketInteractor(module, ticketRepositoryProvider.get(), nomenclatureRepositoryProvider.get());
  }

  public static ChooseTicketInteractor chooseTicketInteractor(InteractorModule instance,
      TicketRepository ticketRepository, NomenclatureRepository nomenclatureRepository) {
    // Argument order must match the module method's signature; the result always passes through
    // f_2.d.
    return f_2.d(instance.chooseTicketInteractor(ticketRepository, nomenclatureRepository));
  }

  public static InteractorModule_ChooseTicketInteractorFactory create(InteractorModule module,
      a_2<TicketRepository> ticketRepositoryProvider,
      a_2<NomenclatureRepository> nomenclatureRepositoryProvider) {
    return new InteractorModule_ChooseTicketInteractorFactory(module, ticketRepositoryProvider, nomenclatureRepositoryProvider);
  }
}
