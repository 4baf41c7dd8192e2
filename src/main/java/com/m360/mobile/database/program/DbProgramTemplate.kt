/*
 * Holds one stored program template row, with the duration split into a nullable value and a
 * nullable unit name, and syncedAt as a Long.
 */
package com.m360.mobile.database.program

public data class DbProgramTemplate(
    public val id: String,
    public val name: String,
    public val authorId: String?,
    public val companyId: String,
    public val durationValue: Float?,
    public val durationUnit: String?,
    public val syncedAt: Long
) {
    public override fun toString(): String =
        """
          |DbProgramTemplate [
          |  id: $id
          |  name: $name
          |  authorId: $authorId
          |  companyId: $companyId
          |  durationValue: $durationValue
          |  durationUnit: $durationUnit
          |  syncedAt: $syncedAt
          |]
          """.trimMargin()
}
