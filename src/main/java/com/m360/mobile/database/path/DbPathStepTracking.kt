/*
 * Holds one learner's tracking state for a step in a path as an immutable record, printed by
 * toString as one field per line.
 */
package com.m360.mobile.database.path

/**
 * Equality and hashCode cover all thirteen properties. Two records with the same stepId but
 * different progress or status are unequal.
 */
data class DbPathStepTracking(
    val pathId: String,
    val sessionId: String?,
    val learnerId: String,
    val stepId: String,
    val stepType: String,
    val status: String,
    val progress: Long,
    val score: Double?,
    val accessibility: String,
    val accessibilityAvailableDate: Long?,
    val isOptional: Boolean,
    val minScore: Double,
    val remainingAttempts: Int?
) {
    override fun toString(): String {
        // Uses the same trimMargin layout as DbPathStep. A null sessionId, score,
        // accessibilityAvailableDate or remainingAttempts prints as null.
        return """
      |DbPathStepTracking [
      |  pathId: $pathId
      |  sessionId: $sessionId
      |  learnerId: $learnerId
      |  stepId: $stepId
      |  stepType: $stepType
      |  status: $status
      |  progress: $progress
      |  score: $score
      |  accessibility: $accessibility
      |  accessibilityAvailableDate: $accessibilityAvailableDate
      |  isOptional: $isOptional
      |  minScore: $minScore
      |  remainingAttempts: $remainingAttempts
      |]
      """.trimMargin()
    }
}
