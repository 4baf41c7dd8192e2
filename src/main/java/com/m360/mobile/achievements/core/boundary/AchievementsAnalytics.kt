/*
 * Logs analytics events for achievement clicks and earned-achievement popups, with the achievement
 * type name as a parameter.
 */
package com.m360.mobile.achievements.core.boundary

import com.m360.mobile.achievements.core.entity.Achievement
import com.m360.mobile.analytics.core.boundary.AnalyticsManager

class AchievementsAnalytics(private val analytics: AnalyticsManager) {

    fun onAchievementClicked(type: Achievement.Type, target: Int) {
        // The target is sent as an Int together with the type name.
        analytics.logEvent("achievements - click on achievement", mapOf("Type" to type.name, "Target" to target))
    }

    fun onAchievementPopup(type: Achievement.Type) {
        // Only the type is sent; the popup has no target parameter.
        analytics.logEvent("achievements - display achievement earned popup", mapOf("Type" to type.name))
    }
}
