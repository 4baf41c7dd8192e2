/*
 * Holds one language's possibly null title for a session, linked by pathSessionId; toString prints
 * each field on its own line.
 */
package com.m360.mobile.database.path

data class DbPathSessionTranslation(
    val pathSessionId: String,
    val language: String,
    val title: String?,
) {
    override fun toString() = """
      |DbPathSessionTranslation [
      |  pathSessionId: $pathSessionId
      |  language: $language
      |  title: $title
      |]
      """.trimMargin()
}
