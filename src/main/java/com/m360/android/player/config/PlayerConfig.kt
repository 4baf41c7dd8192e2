/*
 * Collects the player's feature switches and tuning values as typed config parameters in a single
 * shared object. Each entry pairs a string id with a default value, plus a title and description
 * meant for people. Boolean entries turn a player behaviour on or off, and the integer entry sets
 * a count.
 */
package com.m360.android.player.config

import com.m360.mobile.config.core.BooleanConfigParameter
import com.m360.mobile.config.core.IntConfigParameter

object PlayerConfig {

    /**
     * Both the relevance-score and rating-prompt switches default to true, so they stay on unless
     * a configured value says otherwise.
     */
    val isRelevanceScoreEnabled: BooleanConfigParameter =
        BooleanConfigParameter(
            id = "is_relevance_score_enabled",
            defaultValue = true,
            title = "Enable relevance score",
            description = "If enabled, user is asked to react at the end of a course",
        )

    val isRatingPromptEnabled: BooleanConfigParameter =
        BooleanConfigParameter(
            id = "show_rating_prompt",
            defaultValue = true,
            title = "Enable Rating Prompt",
            description = "If enabled, rating prompt may be prompt on some events.",
        )

    /**
     * The description calls this the number of events needed before the rating prompt appears,
     * with a default of two.
     */
    val ratingPromptTriggerCount: IntConfigParameter =
        IntConfigParameter(
            id = "rating_prompt_trigger_count",
            defaultValue = 2,
            title = "Rating prompt event count",
            description = "Number of events needed to show rating prompt",
        )

    val isGlobalizationEnabled: BooleanConfigParameter =
        BooleanConfigParameter(
            id = "is_globalization_enabled",
            defaultValue = true,
            title = "Enable Language picker",
            description = "If enabled, translations will be visible in courses.",
        )


    /**
     * The id here is camelCase, unlike the snake_case ids above, and must be matched exactly
     * wherever it is looked up; it defaults to false.
     */
    val isRandomPlayerErrorEnabled: BooleanConfigParameter =
        BooleanConfigParameter(
            id = "isRandomPlayerErrorEnabled",
            defaultValue = false,
            title = "Trigger Random Player Error",
            description = "If enabled, random errors will have 20% chance of being triggered for navigation actions and heartbeat in new player ",
        )
}
