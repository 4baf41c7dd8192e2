/*
 * One achievement row, with type and status as strings and the numbers as Long. toString prints
 * each column on its own line by trimming the pipe margin.
 */
package com.m360.mobile.database.achievements

public data class DbAchievement(
    public val userId: String,
    public val mIndex: Long,
    public val type: String,
    public val status: String,
    public val score: Long,
    public val targetScore: Long,
    public val syncedAt: Long,
) {
    public override fun toString(): String = """
  |DbAchievement [
  |  userId: $userId
  |  mIndex: $mIndex
  |  type: $type
  |  status: $status
  |  score: $score
  |  targetScore: $targetScore
  |  syncedAt: $syncedAt
  |]
  """.trimMargin()
}
