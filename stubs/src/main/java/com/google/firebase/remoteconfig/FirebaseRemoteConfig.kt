// Stand-in for Firebase Remote Config (com.google.firebase.remoteconfig), which no registry serves:
// it reaches no network, so a fetch brings nothing new, nothing is activated and every key answers
// the static value (the app sets no defaults). Tasks come from the served play-services-tasks.
package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class FirebaseRemoteConfig internal constructor() {
    var settings = FirebaseRemoteConfigSettings.Builder().build()
        private set

    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void> {
        this.settings = settings
        return Tasks.forResult(null)
    }

    fun fetch(minimumFetchIntervalInSeconds: Long): Task<Void> = Tasks.forResult(null)

    fun activate(): Task<Boolean> = Tasks.forResult(false)

    fun fetchAndActivate(): Task<Boolean> = Tasks.forResult(false)

    fun reset(): Task<Void> {
        settings = FirebaseRemoteConfigSettings.Builder().build()
        return Tasks.forResult(null)
    }

    fun getValue(key: String): FirebaseRemoteConfigValue = FirebaseRemoteConfigValue("", VALUE_SOURCE_STATIC)

    companion object {
        const val VALUE_SOURCE_STATIC = 0
        const val VALUE_SOURCE_REMOTE = 2

        internal val instance by lazy { FirebaseRemoteConfig() }
    }
}

class FirebaseRemoteConfigValue internal constructor(private val value: String, val source: Int) {
    /**
     * Text outside these words gives false here. The public class gives false for a static value
     * but throws IllegalArgumentException for other text that is neither a true nor a false word.
     */
    fun asBoolean(): Boolean = value.lowercase() in setOf("1", "true", "t", "yes", "y", "on")

    fun asLong(): Long = value.toLongOrNull() ?: 0L
}

class FirebaseRemoteConfigSettings private constructor(val minimumFetchIntervalInSeconds: Long) {
    class Builder {
        var minimumFetchIntervalInSeconds: Long = 12 * 60 * 60

        fun build() = FirebaseRemoteConfigSettings(minimumFetchIntervalInSeconds)
    }
}
