/*
 * Serializable reaction summary: a required reactor count, plus user strings that default to empty
 * when absent.
 */
package com.m360.mobile.feed.data.api

import kotlinx.serialization.Serializable

@Serializable
data class ApiReactionsRecap(
    val reactorCount: Int,
    val users: List<String> = emptyList(),
)
