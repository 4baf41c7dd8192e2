/*
 * Declares one boolean config parameter, keyed is_challenge_enabled and true by default, with a
 * readable title and description.
 */
package com.m360.mobile.challenge.config

import com.m360.mobile.config.core.BooleanConfigParameter

object ChallengeConfig {
    private const val IS_CHALLENGE_ENABLED = "is_challenge_enabled"

    val isChallengeEnabled = BooleanConfigParameter(
        id = IS_CHALLENGE_ENABLED,
        defaultValue = true,
        title = "Enable challenges",
        description = "If enabled, the Challenge tab is shown on the home screen",
    )
}
