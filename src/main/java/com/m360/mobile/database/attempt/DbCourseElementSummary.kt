/*
 * Stored element summary with its type as a string and an optional name; toString prints one
 * column per line.
 */
package com.m360.mobile.database.attempt

public data class DbCourseElementSummary(
    public val id: String,
    public val type: String,
    public val name: String?,
) {
    public override fun toString(): String = """
  |DbCourseElementSummary [
  |  id: $id
  |  type: $type
  |  name: $name
  |]
  """.trimMargin()
}
