/*
 * Holds a media's id and type plus optional company id, extension, self and name.
 */
package com.m360.mobile.media.core.entity

import com.m360.mobile.company.core.entity.Company
import com.m360.mobile.util.Id

data class SimpleMedia(
    val id: Id<Media>,
    val mediaType: MediaType,
    val companyId: Id<Company>?,
    val extension: String?,
    val self: String?,
    val name: String?,
)
