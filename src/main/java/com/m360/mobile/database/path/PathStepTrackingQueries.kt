package com.m360.mobile.database.path

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter

public interface PathStepTrackingQueries : Transacter {
  /**
   * Tracking is scoped to both path and learner, so each learner's step results stay separate.
   */
  public fun get(pathId: String, learnerId: String): Query<DbPathStepTracking>

  public fun <T : Any> get(pathId: String, learnerId: String, mapper: (
    courseId: String,
    quizId: String,
    learnerId: String,
    pathId: String,
    status: String,
    quizCompleteDate: String?,
    quizDuration: Long?,
    quizScore: Double?,
    dueDate: String?,
    syncedAt: Long,
    save: Boolean,
    passingScore: Double?,
    maxAttempt: Int?
  ) -> T): Query<T>

  public fun insert(stepTracking: DbPathStepTracking)

  /**
   * Deletes only the given learner's step tracking for that path, leaving other learners
   * untouched.
   */
  public fun delete(pathId: String, learnerId: String)
}
