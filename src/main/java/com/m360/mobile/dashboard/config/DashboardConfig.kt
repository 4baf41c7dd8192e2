/*
 * Declares the remote config switch that controls dashboard access from the profile screen.
 */
package com.m360.mobile.dashboard.config

import com.m360.mobile.config.core.BooleanConfigParameter

object DashboardConfig {
    private const val IS_DASHBOARD_ENABLED = "is_dashboard_enabled"

    /**
     * The default is true, so the dashboard stays reachable unless config sets
     * "is_dashboard_enabled" to false.
     */
    val isDashboardEnabled = BooleanConfigParameter(
        id = IS_DASHBOARD_ENABLED,
        defaultValue = true,
        title = "Enable dashboard in profile",
        description = "If enabled, Dashboard will be accessible from the profile screen"
    )
}
