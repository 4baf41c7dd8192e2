/*
 * Serializable body sending the current password together with the new pw value.
 */
package com.m360.mobile.account.data.api

import kotlinx.serialization.Serializable

@Serializable
internal data class ApiChangePasswordBody(
    val currentPw: String,
    val pw: String,
)
