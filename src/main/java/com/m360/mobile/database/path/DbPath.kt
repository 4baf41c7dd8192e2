/*
 * Immutable path record; the image, duration value and unit, and certificate outline may be null,
 * while the ids, languages and syncedAt are always set.
 */
package com.m360.mobile.database.path

data class DbPath(
    val id: String,
    val companyId: String,
    val authorId: String,
    val libraryImage: String?,
    val durationValue: Float?,
    val durationUnit: String?,
    val certificateOutlineId: String?,
    val defaultLang: String,
    val sourceLang: String,
    val syncedAt: Long,
) {
    /**
     * trimMargin drops the indent up to each pipe, so every field prints on its own line.
     */
    override fun toString() = """
      |DbPath [
      |  id: $id
      |  companyId: $companyId
      |  authorId: $authorId
      |  libraryImage: $libraryImage
      |  durationValue: $durationValue
      |  durationUnit: $durationUnit
      |  certificateOutlineId: $certificateOutlineId
      |  defaultLang: $defaultLang
      |  sourceLang: $sourceLang
      |  syncedAt: $syncedAt
      |]
      """.trimMargin()
}
