/*
 * A question decoded from JSON; only _id and name must be present.
 */
package com.m360.mobile.validations.validations.data.api.courses

import kotlinx.serialization.Serializable

@Serializable
internal data class ApiQuestion(
    val _id: String,
    val name: String,
    val description: String? = null,
)
