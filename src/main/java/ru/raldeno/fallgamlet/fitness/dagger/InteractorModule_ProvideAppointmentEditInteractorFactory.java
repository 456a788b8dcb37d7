package ru.raldeno.fallgamlet.fitness.dagger;

import ja.a_2;

import l9.c_2;
import l9.f_2;

import ru.raldeno.fallgamlet.fitness.domain.interactors.AppointmentEditInteractor;
import ru.raldeno.fallgamlet.fitness.domain.repository.CustomerRepository;
import ru.raldeno.fallgamlet.fitness.domain.repository.RoomRepository;
import ru.raldeno.fallgamlet.fitness.domain.repository.ScheduleItemEditRepository;

/**
 * Builds an AppointmentEditInteractor from three repositories; the edit repository is typed
 * ScheduleItemEditRepository, not an appointment type.
 */
public final class InteractorModule_ProvideAppointmentEditInteractorFactory implements c_2<AppointmentEditInteractor> {
  private final InteractorModule module;

  private final a_2<ScheduleItemEditRepository> editRepositoryProvider;

  private final a_2<CustomerRepository> customerRepositoryProvider;

  private final a_2<RoomRepository> roomRepositoryProvider;

  public InteractorModule_ProvideAppointmentEditInteractorFactory(InteractorModule module,
      a_2<ScheduleItemEditRepository> editRepositoryProvider,
      a_2<CustomerRepository> customerRepositoryProvider,
      a_2<RoomRepository> roomRepositoryProvider) {
    this.module = module;
    this.editRepositoryProvider = editRepositoryProvider;
    this.customerRepositoryProvider = customerRepositoryProvider;
    this.roomRepositoryProvider = roomRepositoryProvider;
  }

  @Override
  public AppointmentEditInteractor get() {
    // Lookup order is edit, customer, room, matching the module method; all three are fetched on
    // every call, so nothing is shared between results unless the holders share it.
    return provideAppointmentEditInteractor(module, editRepositoryProvider.get(), customerRepositoryProvider.get(), roomRepositoryProvider.get());
  }

  public static InteractorModule_ProvideAppointmentEditInteractorFactory create(
      InteractorModule module, a_2<ScheduleItemEditRepository> editRepositoryProvider,
      a_2<CustomerRepository> customerRepositoryProvider,
      a_2<RoomRepository> roomRepositoryProvider) {
    return new InteractorModule_ProvideAppointmentEditInteractorFactory(module, editRepositoryProvider, customerRepositoryProvider, roomRepositoryProvider);
  }

  /**
   * Static builder taking the three repositories in the same order as the module method; the
   * result always passes through f_2.d.
   */
  public static AppointmentEditInteractor provideAppointmentEditInteractor(InteractorModule instance,
      ScheduleItemEditRepository editRepository, CustomerRepository customerRepository,
      RoomRepository roomRepository) {
    return f_2.d(instance.provideAppointmentEditInteractor(editRepository, customerRepository, roomRepository));
  }
}
