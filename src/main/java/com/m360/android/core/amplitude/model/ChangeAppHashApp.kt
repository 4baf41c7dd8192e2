/*
 * Names destinations for ChangeApp events. Three map to slash paths, so VALIDATION gives
 * "dashboard/validation", and the rest give lowercase names like "home".
 */
package com.m360.android.core.amplitude.model

import java.util.Locale

enum class ChangeAppHashApp {
    HOME, PROFILE_WORKSPACE, CHALLENGE, GROUPS, GROUP, CATALOG, SEARCH, SETTINGS,
    LOGIN, PROFILE, COURSE, VALIDATION, ACHIEVEMENTS, PROGRAM;

    fun toAmplitudeJsonString(): String = when (this) {
        PROFILE_WORKSPACE -> "profile/workspace"
        VALIDATION -> "dashboard/validation"
        ACHIEVEMENTS -> "profile/achievements"
        else -> name.lowercase(Locale.ENGLISH)
    }
}
