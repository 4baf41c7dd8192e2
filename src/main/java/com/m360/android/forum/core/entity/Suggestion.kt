package com.m360.android.forum.core.entity

/** A user or a group that can be mentioned; a suggestion that isn't selectable is shown disabled. */
data class Suggestion(
    val id: String,
    val name: String,
    val isGroup: Boolean,
    val selectable: Boolean,
    val userCount: Int,
)
