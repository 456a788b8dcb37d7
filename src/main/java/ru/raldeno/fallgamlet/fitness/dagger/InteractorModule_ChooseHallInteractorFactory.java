/*
 * Hands out ChooseRoomInteractor values built by InteractorModule.chooseHallInteractor from a
 * RoomRepository. The module and the repository provider are captured once. get resolves the
 * repository anew on each call and delegates to the static chooseHallInteractor, so a null from
 * the module surfaces there as a NullPointerException instead of being injected.
 */
package ru.raldeno.fallgamlet.fitness.dagger;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.raldeno.fallgamlet.fitness.domain.interactors.impl.ChooseRoomInteractor;
import ru.raldeno.fallgamlet.fitness.domain.repository.RoomRepository;

public final class InteractorModule_ChooseHallInteractorFactory implements Factory<ChooseRoomInteractor> {
  private final InteractorModule module;

  private final Provider<RoomRepository> roomRepositoryProvider;

  public InteractorModule_ChooseHallInteractorFactory(
      InteractorModule module, Provider<RoomRepository> roomRepositoryProvider) {
    this.module = module;
    this.roomRepositoryProvider = roomRepositoryProvider;
  }

  @Override
  public ChooseRoomInteractor get() {
    // The provider is queried here on every call; its value is not cached in a field.
    return chooseHallInteractor(module, roomRepositoryProvider.get());
  }

  public static ChooseRoomInteractor chooseHallInteractor(InteractorModule instance,
      RoomRepository roomRepository) {
    // Module output always goes through checkNotNullFromProvides before being returned.
    return Preconditions.checkNotNullFromProvides(instance.chooseHallInteractor(roomRepository));
  }

  public static InteractorModule_ChooseHallInteractorFactory create(InteractorModule module,
      Provider<RoomRepository> roomRepositoryProvider) {
    return new InteractorModule_ChooseHallInteractorFactory(module, roomRepositoryProvider);
  }
}
