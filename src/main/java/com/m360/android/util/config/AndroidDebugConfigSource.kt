/*
 * Reads and writes config parameter overrides in a private preferences file named Config, keyed by
 * each parameter's id.
 */
package com.m360.android.util.config

import android.content.Context
import com.m360.mobile.config.core.BooleanConfigParameter
import com.m360.mobile.config.core.ConfigParameter
import com.m360.mobile.config.core.IntConfigParameter
import com.m360.mobile.config.data.DebugConfigSource

class AndroidDebugConfigSource(context: Context) : DebugConfigSource {

    private val prefs by lazy {
        context.getSharedPreferences(
            "Config",
            Context.MODE_PRIVATE
        )
    }

    @Suppress("UNCHECKED_CAST")
    override fun <Value> getValue(parameter: ConfigParameter<Value>): Value? {
        // An id that was never written returns null rather than the default, so the defaultValue
        // passed below is only a formality.
        if (!prefs.contains(parameter.id)) return null

        return when (parameter) {
            is BooleanConfigParameter -> prefs.getBoolean(parameter.id, parameter.defaultValue)
            is IntConfigParameter -> prefs.getInt(parameter.id, parameter.defaultValue)
        } as Value
    }

    override fun <Value> setValue(parameter: ConfigParameter<Value>, value: Value) {
        // Parameter kinds other than Boolean and Int are skipped without writing. A value of the
        // wrong type fails at the cast, and each call commits synchronously.
        if (parameter is BooleanConfigParameter) {
            prefs.edit().putBoolean(parameter.id, value as Boolean).commit()
        } else if (parameter is IntConfigParameter) {
            prefs.edit().putInt(parameter.id, value as Int).commit()
        }
    }
}
