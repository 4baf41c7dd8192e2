/*
 * Reads config parameters from Firebase Remote Config and falls back to each parameter's
 * defaultValue.
 */
package com.m360.android.util.config

import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.m360.mobile.config.core.BooleanConfigParameter
import com.m360.mobile.config.core.ConfigParameter
import com.m360.mobile.config.core.IntConfigParameter
import com.m360.mobile.config.data.RemoteConfigSource

class AndroidRemoteConfigSource : RemoteConfigSource {

    private val remoteConfig = Firebase.remoteConfig

    @Suppress("UNCHECKED_CAST")
    override fun <Value> getValueOrDefault(parameter: ConfigParameter<Value>): Value {
        // Only values fetched from the remote backend are used
        val value = remoteConfig.getValue(parameter.id)
            .takeIf { it.source == FirebaseRemoteConfig.VALUE_SOURCE_REMOTE }

        // A null value means the source was not remote, so the default is returned. Int values are
        // read as Long and narrowed with toInt, so a remote value outside the Int range wraps
        // instead of failing.
        return when (parameter) {
            is BooleanConfigParameter -> value?.asBoolean() ?: parameter.defaultValue
            is IntConfigParameter -> value?.asLong()?.toInt() ?: parameter.defaultValue
        } as Value
    }
}
