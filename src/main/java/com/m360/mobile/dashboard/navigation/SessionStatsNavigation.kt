/*
 * Carries a raw session id, for opening that session's stats.
 */
package com.m360.mobile.dashboard.navigation

data class SessionStatsNavigation(val sessionId: String)
