/*
 * Pairs a post's HTML body with the mentions it contains.
 */
package com.m360.mobile.forum.core.entity

data class PostContent(
    val contentHtml: String,
    val mentions: List<Mention>,
)
