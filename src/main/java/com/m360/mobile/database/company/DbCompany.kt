/*
 * Holds one company row as it is stored, with syncedAt as a Long millisecond count. toString
 * prints each column on its own line.
 */
package com.m360.mobile.database.company

public data class DbCompany(
    public val id: String,
    public val name: String,
    public val forceSso: Boolean,
    public val salesType: String?,
    public val hasCatalog: Boolean,
    public val syncedAt: Long
) {
    override fun toString(): String = """
  |DbCompany [
  |  id: $id
  |  name: $name
  |  forceSso: $forceSso
  |  salesType: $salesType
  |  hasCatalog: $hasCatalog
  |  syncedAt: $syncedAt
  |]
  """.trimMargin()
}
