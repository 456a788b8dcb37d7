/*
 * Supplies ChooseTicketInteractor instances built by InteractorModule from two repositories, one
 * for tickets and one for nomenclature. Both providers are stored untouched at construction. get
 * resolves the ticket repository first and the nomenclature repository second, then passes them to
 * the static builder, which calls the module and null-checks what it returns.
 */
package ru.raldeno.fallgamlet.fitness.dagger;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.raldeno.fallgamlet.fitness.domain.interactors.ChooseTicketInteractor;
import ru.raldeno.fallgamlet.fitness.domain.repository.NomenclatureRepository;
import ru.raldeno.fallgamlet.fitness.domain.repository.TicketRepository;

public final class InteractorModule_ChooseTicketInteractorFactory implements Factory<ChooseTicketInteractor> {
  private final InteractorModule module;

  private final Provider<TicketRepository> ticketRepositoryProvider;

  /**
   * Second dependency; its Provider type differs from ticketRepositoryProvider, so swapping the
   * two in the constructor or create does not compile.
   */
  private final Provider<NomenclatureRepository> nomenclatureRepositoryProvider;

  public InteractorModule_ChooseTicketInteractorFactory(InteractorModule module,
      Provider<TicketRepository> ticketRepositoryProvider,
      Provider<NomenclatureRepository> nomenclatureRepositoryProvider) {
    this.module = module;
    this.ticketRepositoryProvider = ticketRepositoryProvider;
    this.nomenclatureRepositoryProvider = nomenclatureRepositoryProvider;
  }

  @Override
  public ChooseTicketInteractor get() {
    // Both providers are called on every get, in declaration order; if either one throws, the
    // module method is never reached.
    return chooseTicketInteractor(module, ticketRepositoryProvider.get(), nomenclatureRepositoryProvider.get());
  }

  public static ChooseTicketInteractor chooseTicketInteractor(InteractorModule instance,
      TicketRepository ticketRepository, NomenclatureRepository nomenclatureRepository) {
    // Argument order must match the module method's signature; the result always passes through
    // checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.chooseTicketInteractor(ticketRepository, nomenclatureRepository));
  }

  public static InteractorModule_ChooseTicketInteractorFactory create(InteractorModule module,
      Provider<TicketRepository> ticketRepositoryProvider,
      Provider<NomenclatureRepository> nomenclatureRepositoryProvider) {
    return new InteractorModule_ChooseTicketInteractorFactory(module, ticketRepositoryProvider, nomenclatureRepositoryProvider);
  }
}
