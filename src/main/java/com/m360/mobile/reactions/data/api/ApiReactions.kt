/*
 * Holds reactions decoded with kotlinx.serialization as six user lists, one per reaction kind; a
 * missing kind decodes as an empty list.
 */
package com.m360.mobile.reactions.data.api

import kotlinx.serialization.Serializable

@Serializable
data class ApiReactions(
    val like: List<User> = emptyList(),
    val learned: List<User> = emptyList(),
    val confused: List<User> = emptyList(),
    val outdated: List<User> = emptyList(),
    val irrelevant: List<User> = emptyList(),
    val useful: List<User> = emptyList(),
) {
    /**
     * Only _id is required; a missing name decodes as null.
     */
    @Serializable
    data class User(
        val _id: String,
        val name: String? = null,
    )
}
