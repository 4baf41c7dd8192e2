/*
 * Links Firebase Remote Config and Analytics to the session lifecycle callbacks of
 * SessionListener. On app creation it initializes Firebase, sets a one-hour minimum fetch interval
 * and fetches and activates config. On app start and on login it copies the signed-in user's
 * company id into an Analytics user property, and login also forces a fresh config fetch. Logout
 * clears each key in ALL_KEYS and resets Remote Config.
 */
package com.m360.android.util

import android.app.Application
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.m360.mobile.account.core.boundary.AccountRepository
import com.m360.mobile.account.core.boundary.SessionListener
import com.m360.mobile.account.core.entity.AccountUser
import com.m360.mobile.util.Either

class RemoteConfigManager(private val application: Application, private val accountRepository: AccountRepository) :
    SessionListener {

    companion object {
        private const val KEY_COMPANY_ID = "companyId"

        /**
         * Logout clears exactly these keys, so any new user property set here must be added to the
         * list.
         */
        val ALL_KEYS = listOf(KEY_COMPANY_ID)
    }

    override suspend fun onAppCreated() {
        FirebaseApp.initializeApp(application)
        val remoteConfig = Firebase.remoteConfig
        remoteConfig.setConfigSettingsAsync(
            remoteConfigSettings {
                // With 3600 seconds, fetchAndActivate serves cached values until they are an hour
                // old.
                minimumFetchIntervalInSeconds = 3600
            }
        )
        remoteConfig.fetchAndActivate()
    }

    override suspend fun onAppStarted() {
        val account = accountRepository.getAccountUser()
        // A failed account lookup leaves existing user properties as they were.
        when (account) {
            is Either.First -> setFirebaseUserProperties(account.value)
            is Either.Second -> return
        }
    }

    override suspend fun onLogin() {
        val account = accountRepository.getAccountUser()
        when (account) {
            is Either.First -> {
                setFirebaseUserProperties(account.value)
                refreshFirebaseRemoteConfig()
            }

            is Either.Second -> return
        }
    }

    override suspend fun onLogout() {
        ALL_KEYS.forEach {
            // Setting an Analytics user property to null removes it.
            Firebase.analytics.setUserProperty(it, null)
        }
        Firebase.remoteConfig.reset()
    }

    private fun setFirebaseUserProperties(user: AccountUser) {
        Firebase.analytics.setUserProperty(KEY_COMPANY_ID, user.companyId.raw)
    }

    private fun refreshFirebaseRemoteConfig() {
        val remoteConfig = Firebase.remoteConfig
        // fetch(0) ignores the one-hour minimum interval, and activate runs only after the fetch
        // succeeds; neither task is awaited, so onLogin returns before the config is live.
        remoteConfig.fetch(0).onSuccessTask { remoteConfig.activate() }
    }
}
