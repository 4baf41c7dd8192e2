package com.m360.mobile.externallink.data

import kotlinx.serialization.Serializable

/**
 * Response item for one link; iconName accepts a JSON null.
 */
@Serializable
internal data class ApiExternalLink(
    val name: String,
    val url: String,
    val iconName: String?,
)
