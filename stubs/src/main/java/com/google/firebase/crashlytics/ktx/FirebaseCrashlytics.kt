// Stand-in for Firebase Crashlytics ktx (com.google.firebase:firebase-crashlytics-ktx), which no
// registry this build uses serves: the Firebase.crashlytics extension.
package com.google.firebase.crashlytics.ktx

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.ktx.Firebase

val Firebase.crashlytics: FirebaseCrashlytics
    get() = FirebaseCrashlytics.getInstance()
