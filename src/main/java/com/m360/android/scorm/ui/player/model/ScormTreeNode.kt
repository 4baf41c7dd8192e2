package com.m360.android.scorm.ui.player.model

import com.squareup.moshi.JsonClass

/** One activity of the SCORM 2004 organization tree, as the runtime sends it. */
@JsonClass(generateAdapter = true)
data class ScormTreeNode(
    val id: String,
    val title: String?,
    val depth: Int,
    val isLeaf: Boolean,
    val isCurrentActivity: Boolean,
    val isEnabled: Boolean,
)
