// Stand-in for Firebase common ktx (com.google.firebase:firebase-common-ktx), which no registry this
// build uses serves: the receiver object of the Firebase.crashlytics / Firebase.database extensions.
package com.google.firebase.ktx

object Firebase
