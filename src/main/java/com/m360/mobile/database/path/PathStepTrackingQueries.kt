/*
 * Step tracking per learner and path; get and delete both take the path id and the learner id.
 */
package com.m360.mobile.database.path

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter

public interface PathStepTrackingQueries : Transacter {
  public fun get(pathId: String, learnerId: String): Query<DbPathStepTracking>

  /**
   * minScore is non-null here, unlike in step rows, while score, sessionId and remainingAttempts
   * may be null.
   */
  public fun <T : Any> get(pathId: String, learnerId: String, mapper: (
    pathId: String,
    sessionId: String?,
    learnerId: String,
    stepId: String,
    stepType: String,
    status: String,
    progress: Long,
    score: Double?,
    accessibility: String,
    accessibilityAvailableDate: Long?,
    isOptional: Boolean,
    minScore: Double,
    remainingAttempts: Int?
  ) -> T): Query<T>

  public fun insert(stepTracking: DbPathStepTracking)

  public fun delete(pathId: String, learnerId: String)
}
