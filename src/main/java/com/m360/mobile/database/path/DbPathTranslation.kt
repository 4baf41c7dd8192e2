/*
 * Immutable row pairing a path with one language's name and optional description; toString prints
 * it through the same trimMargin layout.
 */
package com.m360.mobile.database.path

@Suppress("ConstructorParameterNaming")
public data class DbPathTranslation(
  public val pathId: String,
  public val language: String,
  public val name: String,
  public val description: String?
) {
  public override fun toString(): String = """
  |DbPathTranslation [
  |  pathId: $pathId
  |  language: $language
  |  name: $name
  |  description: $description
  |]
  """.trimMargin()
}
