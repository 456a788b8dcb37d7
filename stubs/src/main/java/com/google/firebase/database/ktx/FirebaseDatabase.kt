// Stand-in for Firebase Realtime Database ktx (com.google.firebase:firebase-database-ktx), which no
// registry this build uses serves: the Firebase.database extensions.
package com.google.firebase.database.ktx

import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.ktx.Firebase

val Firebase.database: FirebaseDatabase
    get() = FirebaseDatabase.getInstance()

fun Firebase.database(url: String): FirebaseDatabase = FirebaseDatabase.getInstance(url)
