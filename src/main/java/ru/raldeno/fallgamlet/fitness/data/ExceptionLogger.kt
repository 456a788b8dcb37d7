/*
 * Forwards errors and text breadcrumbs to Firebase Crashlytics; exceptions become non-fatal
 * reports, messages attach to later reports.
 */
package ru.raldeno.fallgamlet.fitness.data

import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase

object ExceptionLogger {
    fun putException(throwable: Throwable) {
        Firebase.crashlytics.recordException(throwable)
    }

    fun putMessage(text: String) {
        Firebase.crashlytics.log(text)
    }
}
