// Stand-in for Firebase Analytics (com.google.firebase.analytics), which no registry serves: it keeps
// the user properties that the app sets and sends nothing over the network.
package com.google.firebase.analytics

class FirebaseAnalytics internal constructor() {
    /**
     * The public FirebaseAnalytics exposes no map of user properties; this stub keeps them here so
     * that what the app sets can be read back.
     */
    val userProperties = mutableMapOf<String, String>()

    fun setUserProperty(name: String, value: String?) {
        if (value == null) userProperties.remove(name) else userProperties[name] = value
    }

    internal companion object {
        val instance by lazy { FirebaseAnalytics() }
    }
}
