package ru.raldeno.fallgamlet.fitness.domain.repository;

import io.reactivex.Observable;

/**
 * Error channel contract: put pushes a Throwable in, and observe exposes errors as an Observable
 * stream.
 */
public interface ErrorNotificationRepository {
    void put(Throwable throwable);

    Observable<Throwable> observe();

}
