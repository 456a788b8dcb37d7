/*
 * Dagger factory for ChooseRoomInteractor, whose only dependency is a RoomRepository. Every get
 * resolves the repository again and builds a new interactor through newInstance, which only calls
 * the constructor.
 */
package ru.raldeno.fallgamlet.fitness.domain.interactors.impl;

import javax.inject.Provider;

import dagger.internal.Factory;

import ru.raldeno.fallgamlet.fitness.domain.repository.RoomRepository;

public final class ChooseRoomInteractor_Factory implements Factory<ChooseRoomInteractor> {
  private final Provider<RoomRepository> roomRepositoryProvider;

  public ChooseRoomInteractor_Factory(Provider<RoomRepository> roomRepositoryProvider) {
    this.roomRepositoryProvider = roomRepositoryProvider;
  }

  @Override
  public ChooseRoomInteractor get() {
    return newInstance(roomRepositoryProvider.get());
  }

  public static ChooseRoomInteractor_Factory create(Provider<RoomRepository> roomRepositoryProvider) {
    return new ChooseRoomInteractor_Factory(roomRepositoryProvider);
  }

  public static ChooseRoomInteractor newInstance(RoomRepository roomRepository) {
    return new ChooseRoomInteractor(roomRepository);
  }
}
