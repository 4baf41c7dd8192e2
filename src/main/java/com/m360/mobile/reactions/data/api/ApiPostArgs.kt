/*
 * JSON body for posting a reaction: its text, course, an optional session, and a target given by
 * entity and collection.
 */
package com.m360.mobile.reactions.data.api

import kotlinx.serialization.Serializable

@Serializable
data class ApiPostArgs(
    val target: Target,
    val text: String,
    val course: String,
    val session: String?,
) {
    @Serializable
    data class Target(
        val entity: String,
        val collection: String,
    )
}
