/*
 * A single reaction from getReaction, carrying only its possibly null target id.
 */
package com.m360.mobile.reactions.core.entity

data class Reaction(
    val targetId: String?
)
