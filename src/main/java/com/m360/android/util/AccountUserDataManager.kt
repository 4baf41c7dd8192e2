/*
 * Clears per-user state when a session ends. As a SessionListener it does nothing on app creation,
 * start or login. On logout it wipes the registered caches, every WebView cookie and the stored
 * media URLs.
 */
package com.m360.android.util

import android.webkit.CookieManager
import com.m360.mobile.account.core.boundary.SessionListener
import com.m360.mobile.util.cache.CacheContainerRegistry
import com.m360.mobile.util.network.UrlConfig

class AccountUserDataManager(
    private val cacheContainerRegistry: CacheContainerRegistry,
    private val urlConfig: UrlConfig,
) : SessionListener {

    override suspend fun onAppCreated() {}

    override suspend fun onAppStarted() {}

    override suspend fun onLogin() {}

    override suspend fun onLogout() {
        cleanUsersCache()
        cleanCookieToAllowSsoRelogin()
        resetApiConfig()
    }

    private fun cleanUsersCache() {
        cacheContainerRegistry.cleanCache()
    }

    /**
     * Ensure SSO restart authentication
     */
    private fun cleanCookieToAllowSsoRelogin() {
        // Removes cookies for every host in the shared WebView cookie store, not only the login
        // domain.
        CookieManager.getInstance().removeAllCookie()
    }

    /**
     * Resets the media urls so they are not kept between user sessions.
     */
    private fun resetApiConfig() {
        urlConfig.resetMediaUrls()
    }
}
