/*
 * Storage-side user row, with the id as a raw String and both timestamps as Long millisecond
 * counts, built from and turned back into the domain User by toDb and toModel.
 */
package com.m360.mobile.database.user

import kotlin.text.trimMargin

data class DbUser(
  val id: String,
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
  val modifiedAt: Long?,
  val syncedAt: Long,
) {
  /**
   * trimMargin strips each line up to its leading '|' and drops the blank first and last lines, so
   * every field prints on its own two-space-indented line.
   */
  override fun toString(): String = """
    |DbUser [
    |  id: $id
    |  name: $name
    |  mail: $mail
    |  job: $job
    |  firstName: $firstName
    |  lastName: $lastName
    |  phone: $phone
    |  linkedInLink: $linkedInLink
    |  twitterLink: $twitterLink
    |  biography: $biography
    |  organisationName: $organisationName
    |  modifiedAt: $modifiedAt
    |  syncedAt: $syncedAt
    |]
  """.trimMargin()
}
