/*
 * Carries a single flag saying whether the dashboard should be shown.
 */
package com.m360.mobile.dashboard.ui.access

data class DashboardAccessUiModel(
	val isDashboardVisible: Boolean
)
