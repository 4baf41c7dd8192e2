/*
 * Serializable request body holding a collection of id strings.
 */
package com.m360.mobile.account.data.api

import kotlinx.serialization.Serializable

@Serializable
internal data class ApiAccountUsersBody(
    val ids: Collection<String>
)
