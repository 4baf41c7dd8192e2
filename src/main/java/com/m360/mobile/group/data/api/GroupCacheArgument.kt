/*
 * Serializable list of group ids, passed as a single argument.
 */
package com.m360.mobile.group.data.api

import kotlinx.serialization.Serializable

@Serializable
data class GroupCacheArgument(
    val ids: List<String>,
)
