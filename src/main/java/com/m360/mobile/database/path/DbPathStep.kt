/*
 * Holds one path step as an immutable record keyed by pathId and id. An overridden toString prints
 * every field on its own line.
 */
package com.m360.mobile.database.path

/**
 * As a data class, equals, hashCode, copy and the componentN functions use all constructor
 * properties. Two steps are unequal if any field differs, including the nullable ones.
 */
data class DbPathStep(
    val pathId: String,
    val id: String,
    val type: String,
    val name: String,
    val description: String?,
    val authorId: String?,
    val isOptional: Boolean,
    val availabilityMode: String?,
    val availabilityRelativeDateValue: Int?,
    val availabilityRelativeDateUnit: String?,
    val minScore: Double?,
    val isAutoRegistrationEnabled: Boolean?,
    val isSelfRegistrationEnabled: Boolean?,
    val selfRegistrationDelayValue: Int?,
    val selfRegistrationDelayUnit: String?,
    val dueDateValue: Int?,
    val dueDateUnit: String?
) {
    /**
     * Replaces the generated single-line toString. A nullable field with no value prints as the
     * text null, for example "description: null".
     */
    override fun toString(): String {
        // trimMargin strips everything up to each leading pipe and drops the blank first and last
        // lines. The result starts at "DbPathStep [" and ends at "]".
        return """
      |DbPathStep [
      |  pathId: $pathId
      |  id: $id
      |  type: $type
      |  name: $name
      |  description: $description
      |  authorId: $authorId
      |  isOptional: $isOptional
      |  availabilityMode: $availabilityMode
      |  availabilityRelativeDateValue: $availabilityRelativeDateValue
      |  availabilityRelativeDateUnit: $availabilityRelativeDateUnit
      |  minScore: $minScore
      |  isAutoRegistrationEnabled: $isAutoRegistrationEnabled
      |  isSelfRegistrationEnabled: $isSelfRegistrationEnabled
      |  selfRegistrationDelayValue: $selfRegistrationDelayValue
      |  selfRegistrationDelayUnit: $selfRegistrationDelayUnit
      |  dueDateValue: $dueDateValue
      |  dueDateUnit: $dueDateUnit
      |]
      """.trimMargin()
    }
}
