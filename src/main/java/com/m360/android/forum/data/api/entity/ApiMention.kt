/*
 * Holds a JSON mention made of an "_id", the collection it belongs to, which the companion lists
 * as "groups" or "users", and a disabled flag that defaults to false.
 */
package com.m360.android.forum.data.api.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class ApiMention(
  @Json(name = "_id")
  val id: String,
  @Json(name = "collection")
  val collection: String,
  @Json(name = "disabled")
  val disabled: Boolean = false
) {
  public companion object {
    public const val COLLECTION_GROUPS: String = "groups"

    public const val COLLECTION_USERS: String = "users"
  }
}
