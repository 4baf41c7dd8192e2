/*
 * Holds one link as decoded from JSON and maps it to the core ExternalLink model.
 */
package com.m360.mobile.externallink.data

import com.m360.mobile.externallink.core.ExternalLink
import kotlinx.serialization.Serializable

@Serializable
internal data class ApiExternalLink(
    val name: String,
    val url: String,
    val iconName: String?,
)

/**
 * A null iconName becomes an empty iconId.
 */
internal fun ApiExternalLink.toEntity() = ExternalLink(
    name = name,
    externalUrl = url,
    iconId = iconName.orEmpty(),
)
