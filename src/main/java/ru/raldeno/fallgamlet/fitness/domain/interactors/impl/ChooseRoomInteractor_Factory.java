package ru.raldeno.fallgamlet.fitness.domain.interactors.impl;

import ja.a_2;

import l9.c_2;

import ru.raldeno.fallgamlet.fitness.domain.repository.RoomRepository;

/**
 * Builds ChooseRoomInteractor with the room repository.
 */
public final class ChooseRoomInteractor_Factory implements c_2<ChooseRoomInteractor> {
  private final a_2<RoomRepository> roomRepositoryProvider;

  public ChooseRoomInteractor_Factory(a_2<RoomRepository> roomRepositoryProvider) {
    this.roomRepositoryProvider = roomRepositoryProvider;
  }

  /**
   * A new interactor is made on every call.
   */
  @Override
  public ChooseRoomInteractor get() {
    return newInstance(roomRepositoryProvider.get());
  }

  public static ChooseRoomInteractor_Factory create(a_2<RoomRepository> roomRepositoryProvider) {
    return new ChooseRoomInteractor_Factory(roomRepositoryProvider);
  }

  public static ChooseRoomInteractor newInstance(RoomRepository roomRepository) {
    return new ChooseRoomInteractor(roomRepository);
  }
}
