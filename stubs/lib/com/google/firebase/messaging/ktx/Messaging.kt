// Stand-in for firebase-messaging-ktx (not served): the Kotlin extension the app calls, handing on
// to the served firebase-messaging client.
package com.google.firebase.messaging.ktx

import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.FirebaseMessaging

/** The default FirebaseMessaging instance. */
val Firebase.messaging: FirebaseMessaging
    get() = FirebaseMessaging.getInstance()
