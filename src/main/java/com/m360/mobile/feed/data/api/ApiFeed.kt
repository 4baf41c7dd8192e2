/*
 * Decoded feed page: rows, a more-results flag and already shown targets.
 */
package com.m360.mobile.feed.data.api

import kotlinx.serialization.Serializable

/**
 * Only alreadyShownTargets has no default, so JSON without it fails to decode.
 */
@Serializable
data class ApiFeed(
    val more: Boolean = false,
    val minTotalScore: ApiFeedMinTotalScore? = null,
    val alreadyShownTargets: List<String>,
    val rows: List<@Serializable(with = ApiFeedItemSerializer::class) ApiFeedItem> =  emptyList(),

)
