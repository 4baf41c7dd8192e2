/*
 * Maps between the domain User and the stored DbUser field by field. Id and Timestamp are
 * unwrapped to their raw String and millisecond Long on the way into storage and rewrapped on the
 * way out.
 */
package com.m360.mobile.database.user

import com.m360.mobile.user.core.entity.User
import com.m360.mobile.util.Id
import com.m360.mobile.util.Timestamp

internal fun User.toDb() = DbUser(
  id = id.raw,
  name = name,
  mail = mail,
  job = job,
  firstName = firstName,
  lastName = lastName,
  phone = phone,
  linkedInLink = linkedInLink,
  twitterLink = twitterLink,
  biography = biography,
  organisationName = organisationName,
  modifiedAt = modifiedAt?.milliseconds,
  syncedAt = syncedAt.milliseconds,
)

/**
 * A null modifiedAt stays null in both directions, whereas syncedAt is always present and always
 * converted.
 */
internal fun DbUser.toModel() = User(
  id = Id(id),
  name = name,
  mail = mail,
  job = job,
  firstName = firstName,
  lastName = lastName,
  phone = phone,
  linkedInLink = linkedInLink,
  twitterLink = twitterLink,
  biography = biography,
  organisationName = organisationName,
  modifiedAt = modifiedAt?.let { Timestamp(it) },
  syncedAt = Timestamp(syncedAt),
)
