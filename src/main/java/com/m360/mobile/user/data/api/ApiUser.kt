/*
 * JSON shapes for a user, where only _id and mail are required and every other key defaults to
 * null, and for a batch id request.
 */
package com.m360.mobile.user.data.api

import kotlinx.serialization.Serializable

@Serializable
data class ApiUser(
    val _id: String,
    val name: String? = null,
    val mail: String,
    val job: String? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val phone: String? = null,
    val linkedInLink: String? = null,
    val twitterLink: String? = null,
    val biography: String? = null,
    val organisationName: String? = null,
    val modifiedAt: String? = null,
)

@Serializable
data class ApiUserIds(val ids: List<String>)
