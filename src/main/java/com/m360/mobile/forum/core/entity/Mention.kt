/*
 * Holds one mention in a post: its target id and two flags.
 */
package com.m360.mobile.forum.core.entity

data class Mention(
    val id: String,
    val isGroup: Boolean,
    val disabled: Boolean,
)
