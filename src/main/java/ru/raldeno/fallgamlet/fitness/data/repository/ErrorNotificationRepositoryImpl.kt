package ru.raldeno.fallgamlet.fitness.data.repository

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import ru.raldeno.fallgamlet.fitness.domain.repository.ErrorNotificationRepository

/**
 * In-memory relay of background errors: nothing is stored, so an error put while no one observes
 * is not delivered later.
 */
class ErrorNotificationRepositoryImpl : ErrorNotificationRepository {

    private val errorSubject: PublishSubject<Throwable> = PublishSubject.create()

    override fun put(throwable: Throwable) {
        // Delivered only to observers subscribed at this moment.
        errorSubject.onNext(throwable)
    }

    override fun observe(): Observable<Throwable> {
        // hide() hands out only the Observable side, so observers cannot push errors into the
        // subject.
        return errorSubject.hide()
    }
}
