/*
 * Carries a raw session id, for opening the per-user breakdown.
 */
package com.m360.mobile.dashboard.navigation

data class UserBreakdownNavigation(val sessionId: String)
