/*
 * A user profile where only id, mail and syncedAt are always present; syncedAt decides whether a
 * stored copy is fresh enough.
 */
package com.m360.mobile.user.core.entity

import com.m360.mobile.util.Id
import com.m360.mobile.util.Timestamp

data class User(
    val id: Id<User>,
    val name: String?,
    val mail: String,
    val job: String?,
    val firstName: String?,
    val lastName: String?,
    val phone: String?,
    val linkedInLink: String?,
    val twitterLink: String?,
    val biography: String?,
    val organisationName: String?,
    val modifiedAt: Timestamp?,
    val syncedAt: Timestamp,
)
