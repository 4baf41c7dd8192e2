/*
 * Declares the pinned-post feature switch as a boolean config parameter that stays off unless
 * configuration turns it on.
 */
package com.m360.mobile.forum.config

import com.m360.mobile.config.core.BooleanConfigParameter

object ForumConfig {

    val isPinnedPostEnabled = BooleanConfigParameter(
        id = "isPinnedPostEnabled",
        defaultValue = false,
        title = "Enabled pinned post",
        description = "If enabled, user will be able to pin posts and see pinned posts"
    )
}
