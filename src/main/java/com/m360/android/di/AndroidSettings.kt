/*
 * Stores simple typed values in a private SharedPreferences file named Settings, which is opened
 * lazily on the first read or write.
 */
package com.m360.android.di

import android.content.Context
import com.m360.mobile.util.settings.Settings

internal class AndroidSettings(context: Context) : Settings {
    private val prefs by lazy { context.getSharedPreferences("Settings", Context.MODE_PRIVATE) }

    /**
     * Missing keys read as false here, -1 for ints and null for strings.
     */
    override fun readBool(key: String): Boolean =
        prefs.getBoolean(key, false)

    override fun write(key: String, value: Boolean) =
        prefs.edit().putBoolean(key, value).apply()

    override fun readInt(key: String): Int =
        prefs.getInt(key, -1)

    override fun write(key: String, value: Int) =
        prefs.edit().putInt(key, value).apply()

    override fun readString(key: String): String? =
        prefs.getString(key, null)

    /**
     * Passing null removes the key, per the SharedPreferences contract.
     */
    override fun write(key: String, value: String?) =
        prefs.edit().putString(key, value).apply()
}
