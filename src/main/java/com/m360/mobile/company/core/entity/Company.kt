/*
 * An immutable company record, where syncedAt is stamped with the current time when mapped from
 * the API.
 */
package com.m360.mobile.company.core.entity

import com.m360.mobile.util.Id
import com.m360.mobile.util.Timestamp

data class Company(
    val id: Id<Company>,
    val name: String,
    val forceSso: Boolean,
    val salesType: String?,
    val hasCatalog: Boolean,
    val syncedAt: Timestamp
)
