/*
 * Serializable argument types for a feed request, where each subclass picks the feed's scope and
 * shares the base paging and filtering fields.
 */
package com.m360.mobile.feed.data.api

import kotlinx.serialization.Serializable

/**
 * Each subclass here calls the base constructor with no arguments, so limit stays 10, and the two
 * var fields can only be changed after construction.
 */
@Serializable
sealed class ApiGetFeedArgs(
    val limit: Int = 10,
    var alreadyShownTargets: List<String> = emptyList(),
    var minTotalScore: ApiFeedMinTotalScore? = null,
) {
    @Serializable
    class Main : ApiGetFeedArgs()

    @Serializable
    data class Program(val programSession: String) : ApiGetFeedArgs()

    @Serializable
    data class Group(val group: String) : ApiGetFeedArgs()

    @Serializable
    data class User(val profile: String) : ApiGetFeedArgs()
}
