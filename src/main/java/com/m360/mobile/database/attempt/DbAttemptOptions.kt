/*
 * Stored attempt options keyed by id, with a nullable remainingAttempts, two policy strings, and
 * time and score limits. toString lists each column on its own line.
 */
package com.m360.mobile.database.attempt

public data class DbAttemptOptions(
    public val id: String,
    public val syncedAt: Long,
    public val remainingAttempts: Int?,
    public val showCorrection: String,
    public val showForum: String,
    public val blockPrematureExit: Boolean,
    public val answerOpenQuestions: Boolean,
    public val minTime: Long,
    public val maxTime: Long,
    public val minScore: Double,
) {
    public override fun toString(): String = """
  |DbAttemptOptions [
  |  id: $id
  |  syncedAt: $syncedAt
  |  remainingAttempts: $remainingAttempts
  |  showCorrection: $showCorrection
  |  showForum: $showForum
  |  blockPrematureExit: $blockPrematureExit
  |  answerOpenQuestions: $answerOpenQuestions
  |  minTime: $minTime
  |  maxTime: $maxTime
  |  minScore: $minScore
  |]
  """.trimMargin()
}
