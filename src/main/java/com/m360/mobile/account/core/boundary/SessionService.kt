/*
 * Broadcasts app lifecycle and login events to registered SessionListener objects, launching each
 * dispatch as a coroutine in the injected scope's context. Login and logout notices are internal
 * to the module, while app creation and start are public.
 */
package com.m360.mobile.account.core.boundary

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class SessionService(private val scope: CoroutineScope) : CoroutineScope {

    private val listeners = mutableSetOf<SessionListener>()

    fun addListener(sessionListener: SessionListener) {
        listeners.add(sessionListener)
    }

    fun removeListener(sessionListener: SessionListener) {
        listeners.remove(sessionListener)
    }

    fun onAppCreated() {
        launch {
            // Copies the set before iterating, so listeners added or removed during dispatch don't
            // disturb the loop.
            listeners.toList().forEach { it.onAppCreated() }
        }
    }

    fun onAppStarted() {
        launch {
            listeners.toList().forEach { it.onAppStarted() }
        }
    }

    internal fun onLogin() {
        launch {
            listeners.toList().forEach { it.onLogin() }
        }
    }

    internal fun onLogout() {
        launch {
            listeners.toList().forEach { it.onLogout() }
        }
    }

    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext
}
