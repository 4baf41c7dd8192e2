/*
 * Holds one course row as SQLDelight reads and writes it. It also has a multi-line toString and an
 * Adapter that bundles the column adapters needed to store its three List<String> fields as text.
 * The nullable properties are the columns that may hold no value.
 */
package com.m360.mobile.database.course

import com.squareup.sqldelight.ColumnAdapter

/**
 * As a data class, equals and copy cover every property, syncedAt and offlinedAt included. So two
 * reads of the same course compare unequal if only their sync time differs.
 */
data class DbCourse(
    val id: String,
    val companyId: String,
    val authorId: String?,
    val name: String,
    val description: String,
    val mainMediaId: String?,
    val elementIds: List<String>?,
    val externalContentPlatform: String?,
    val externalContentLaunchUrl: String?,
    val isScorm: Boolean,
    val isScormMobileFriendly: Boolean,
    val durationValue: Float?,
    val durationUnit: String?,
    val statsSuccess: Double?,
    val statsViews: Int?,
    val statsMedianTime: Double?,
    val skills: List<String>,
    val offlinedAt: Long?,
    val isSocialEnabled: Boolean,
    val canBeOffline: Boolean,
    val currentLanguage: String,
    val defaultLanguage: String,
    val availableTranslations: List<String>?,
    val syncedAt: Long,
) {
    /**
     * trimMargin drops everything up to and including each leading '|' and removes the blank first
     * and last lines. The output begins "DbCourse [" with two-space-indented fields, and null
     * values print as "null".
     */
    public override fun toString(): String = """
  |DbCourse [
  |  id: $id
  |  companyId: $companyId
  |  authorId: $authorId
  |  name: $name
  |  description: $description
  |  mainMediaId: $mainMediaId
  |  elementIds: $elementIds
  |  externalContentPlatform: $externalContentPlatform
  |  externalContentLaunchUrl: $externalContentLaunchUrl
  |  isScorm: $isScorm
  |  isScormMobileFriendly: $isScormMobileFriendly
  |  durationValue: $durationValue
  |  durationUnit: $durationUnit
  |  statsSuccess: $statsSuccess
  |  statsViews: $statsViews
  |  statsMedianTime: $statsMedianTime
  |  skills: $skills
  |  offlinedAt: $offlinedAt
  |  isSocialEnabled: $isSocialEnabled
  |  canBeOffline: $canBeOffline
  |  currentLanguage: $currentLanguage
  |  defaultLanguage: $defaultLanguage
  |  availableTranslations: $availableTranslations
  |  syncedAt: $syncedAt
  |]
  """.trimMargin()

    /**
     * Each ColumnAdapter encodes a list into the String kept in its column and decodes it back.
     * The text format is whatever the supplied adapter instances choose.
     */
    public class Adapter(
        public val elementIdsAdapter: ColumnAdapter<List<String>, String>,
        public val skillsAdapter: ColumnAdapter<List<String>, String>,
        public val availableTranslationsAdapter: ColumnAdapter<List<String>, String>,
    )
}
