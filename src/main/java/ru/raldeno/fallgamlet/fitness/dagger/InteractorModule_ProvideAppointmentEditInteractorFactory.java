/*
 * Builds AppointmentEditInteractor instances through InteractorModule from three repositories: a
 * ScheduleItemEditRepository, a CustomerRepository and a RoomRepository. The constructor and
 * create only keep the module and the three providers. On each get the providers are called in the
 * order edit, customer, room. The resulting repositories go to the static
 * provideAppointmentEditInteractor, which invokes the module method and throws if it returns null.
 */
package ru.raldeno.fallgamlet.fitness.dagger;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.raldeno.fallgamlet.fitness.domain.interactors.AppointmentEditInteractor;
import ru.raldeno.fallgamlet.fitness.domain.repository.CustomerRepository;
import ru.raldeno.fallgamlet.fitness.domain.repository.RoomRepository;
import ru.raldeno.fallgamlet.fitness.domain.repository.ScheduleItemEditRepository;

public final class InteractorModule_ProvideAppointmentEditInteractorFactory implements Factory<AppointmentEditInteractor> {
  private final InteractorModule module;

  /**
   * Holds the ScheduleItemEditRepository, which is the first argument passed on to the module.
   */
  private final Provider<ScheduleItemEditRepository> editRepositoryProvider;

  private final Provider<CustomerRepository> customerRepositoryProvider;

  private final Provider<RoomRepository> roomRepositoryProvider;

  public InteractorModule_ProvideAppointmentEditInteractorFactory(InteractorModule module,
      Provider<ScheduleItemEditRepository> editRepositoryProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<RoomRepository> roomRepositoryProvider) {
    this.module = module;
    this.editRepositoryProvider = editRepositoryProvider;
    this.customerRepositoryProvider = customerRepositoryProvider;
    // The three providers have distinct generic types, so a transposed argument here or in create
    // is a compile error rather than a silent mix-up.
    this.roomRepositoryProvider = roomRepositoryProvider;
  }

  @Override
  public AppointmentEditInteractor get() {
    // If an earlier provider throws, evaluation stops there, and the later providers and the
    // module are not called.
    return provideAppointmentEditInteractor(module, editRepositoryProvider.get(), customerRepositoryProvider.get(), roomRepositoryProvider.get());
  }

  public static InteractorModule_ProvideAppointmentEditInteractorFactory create(
      InteractorModule module, Provider<ScheduleItemEditRepository> editRepositoryProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<RoomRepository> roomRepositoryProvider) {
    return new InteractorModule_ProvideAppointmentEditInteractorFactory(module, editRepositoryProvider, customerRepositoryProvider, roomRepositoryProvider);
  }

  /**
   * Static builder taking the three repositories in the same order as the module method; the
   * result always passes through checkNotNullFromProvides.
   */
  public static AppointmentEditInteractor provideAppointmentEditInteractor(InteractorModule instance,
      ScheduleItemEditRepository editRepository, CustomerRepository customerRepository,
      RoomRepository roomRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppointmentEditInteractor(editRepository, customerRepository, roomRepository));
  }
}
