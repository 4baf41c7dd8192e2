/*
 * Serializable optional score for each feed category; any field missing from the input decodes as
 * null.
 */
package com.m360.mobile.feed.data.api

import kotlinx.serialization.Serializable

@Serializable
data class ApiFeedMinTotalScore(
    val likes: Double? = null,
    val post: Double? = null,
    val course: Double? = null,
    val programSession: Double? = null,
    val learningNeed: Double? = null,
)
