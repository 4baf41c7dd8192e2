package com.m360.android.forum.ui.createpost.model

import com.m360.mobile.util.ui.Image

/** A user or a group that can be mentioned, as the suggestions show it; a disabled one can't read the post. */
data class MentionUiModel(
    val id: String,
    val name: String,
    val isGroup: Boolean,
    val image: Image?,
    val description: String?,
    val disabled: Boolean,
)
