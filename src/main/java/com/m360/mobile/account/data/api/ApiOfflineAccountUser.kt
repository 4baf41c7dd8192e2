/*
 * Holds a user record for kotlinx.serialization, where fields with defaults may be missing from
 * the input.
 */
package com.m360.mobile.account.data.api

import kotlinx.serialization.Serializable

/**
 * Decoding fails when _id, mail or name is absent.
 */
@Serializable
data class ApiOfflineAccountUser(
    val _id: String,
    val mail: String,
    val name: String,
    val crypt: String? = null,
    val groupIds: List<String> = emptyList(),
    val hashVersion: Int? = null,
)
