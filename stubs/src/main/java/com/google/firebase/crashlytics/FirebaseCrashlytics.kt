// Stand-in for Firebase Crashlytics (com.google.firebase.crashlytics), a crash-reporting service: the
// served library needs a configured Firebase project and firebase-sessions, so here it keeps the
// breadcrumbs and recorded exceptions that the app hands it and sends nothing over the network.
package com.google.firebase.crashlytics

class FirebaseCrashlytics private constructor() {
    /**
     * The public class exposes neither of these lists, and this stub's lists let the logged
     * messages and recorded exceptions be read back.
     */
    val logs = mutableListOf<String>()
    val recordedExceptions = mutableListOf<Throwable>()

    @Synchronized
    fun log(message: String) {
        logs += message
    }

    @Synchronized
    fun recordException(throwable: Throwable) {
        recordedExceptions += throwable
    }

    companion object {
        private val shared by lazy { FirebaseCrashlytics() }

        @JvmStatic
        fun getInstance(): FirebaseCrashlytics = shared
    }
}
