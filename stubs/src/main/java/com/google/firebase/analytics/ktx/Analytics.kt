// Stand-in for firebase-analytics-ktx (com.google.firebase.analytics.ktx), which no registry serves:
// the Kotlin entry point to the Analytics stand-in, on the served Firebase object.
package com.google.firebase.analytics.ktx

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.ktx.Firebase

val Firebase.analytics: FirebaseAnalytics
    get() = FirebaseAnalytics.instance
