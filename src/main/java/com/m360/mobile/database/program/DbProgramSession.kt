/*
 * Holds one stored program session row: its ids, name, optional author, company, and start, end
 * and sync times as Long values. It also has a toString that prints each field on its own line.
 */
package com.m360.mobile.database.program

public data class DbProgramSession(
    public val id: String,
    public val templateId: String,
    public val name: String,
    public val authorId: String?,
    public val companyId: String,
    public val startDate: Long,
    public val endDate: Long,
    public val syncedAt: Long
) {
    /**
     * trimMargin strips each line up to its leading pipe, so the output starts flush at
     * DbProgramSession.
     */
    public override fun toString(): String =
        """
          |DbProgramSession [
          |  id: $id
          |  templateId: $templateId
          |  name: $name
          |  authorId: $authorId
          |  companyId: $companyId
          |  startDate: $startDate
          |  endDate: $endDate
          |  syncedAt: $syncedAt
          |]
          """.trimMargin()
}
