/*
 * Keeps the signed-in account's mail and token in the default shared preferences, reading and
 * writing both keys together.
 */
package com.m360.android.core.account.data.prefs

import android.content.Context
import android.preference.PreferenceManager
import com.m360.mobile.account.core.entity.Authentication
import com.m360.mobile.account.data.AuthenticationDao

internal class PrefsAuthenticationDao(
    context: Context
) : AuthenticationDao {
    private val prefs = PreferenceManager.getDefaultSharedPreferences(context)

    override fun getAuthentication(): Authentication? {
        val mail = prefs.getString(KEY_AUTH_EMAIL, null)
        val token = prefs.getString(KEY_AUTH_TOKEN, null)
        // A missing mail yields null; a mail with no stored token still yields an Authentication
        // whose token is null.
        return mail?.let { Authentication(mail, token) }
    }

    override fun setAuthentication(authentication: Authentication?) {
        // A null argument writes null to both keys, which removes them.
        prefs.edit()
            .putString(KEY_AUTH_EMAIL, authentication?.mail)
            .putString(KEY_AUTH_TOKEN, authentication?.token)
            .apply()
    }


    companion object {
        private const val KEY_AUTH_EMAIL = "logged_user_email"
        private const val KEY_AUTH_TOKEN = "auth_token"
    }
}
