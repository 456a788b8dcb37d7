package ru.raldeno.fallgamlet.fitness.dagger;

import ja.a_2;

import l9.c_2;
import l9.f_2;

import ru.raldeno.fallgamlet.fitness.domain.interactors.impl.ChooseRoomInteractor;
import ru.raldeno.fallgamlet.fitness.domain.repository.RoomRepository;

/**
 * Builds a ChooseRoomInteractor via the module's chooseHallInteractor; "Hall" in the name and
 * "Room" in the types refer to the same binding.
 */
public final class InteractorModule_ChooseHallInteractorFactory implements c_2<ChooseRoomInteractor> {
  private final InteractorModule module;

  private final a_2<RoomRepository> roomRepositoryProvider;

  public InteractorModule_ChooseHallInteractorFactory(
      InteractorModule module, a_2<RoomRepository> roomRepositoryProvider) {
    this.module = module;
    this.roomRepositoryProvider = roomRepositoryProvider;
  }

  @Override
  public ChooseRoomInteractor get() {
    // One room repository lookup per call.
    return chooseHallInteractor(module, roomRepositoryProvider.get());
  }

  public static ChooseRoomInteractor chooseHallInteractor(InteractorModule instance,
      RoomRepository roomRepository) {
    // Module output always goes through f_2.d before being returned.
    return f_2.d(instance.chooseHallInteractor(roomRepository));
  }

  public static InteractorModule_ChooseHallInteractorFactory create(InteractorModule module,
      a_2<RoomRepository> roomRepositoryProvider) {
    return new InteractorModule_ChooseHallInteractorFactory(module, roomRepositoryProvider);
  }
}
