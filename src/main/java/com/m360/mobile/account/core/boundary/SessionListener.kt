package com.m360.mobile.account.core.boundary

/**
 * Receives app start and session events as suspending calls, so implementations may suspend while
 * handling them.
 */
interface SessionListener {
    suspend fun onAppCreated()
    suspend fun onAppStarted()
    suspend fun onLogin()
    suspend fun onLogout()
}
