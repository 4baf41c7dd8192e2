package com.m360.mobile.database.path

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter

public interface PathStepQueries : Transacter {
  public fun get(pathId: String): Query<DbPathStep>

  /**
   * Many step columns are nullable, including stepOrder, so ordering steps must cope with missing
   * values.
   */
  public fun <T : Any> get(pathId: String, mapper: (
    id: String,
    pathId: String,
    courseId: String?,
    pathStepId: String,
    label: String,
    courseName: String?,
    isCompleted: Boolean,
    dueDate: String?,
    durationInMinutes: Int?,
    imagePath: String?,
    score: Double?,
    isPseudoVirtualStep: Boolean?,
    isMandatory: Boolean?,
    stepOrder: Int?,
    averageScore: String?,
    remainingTime: Int?,
    userDueDate: String?
  ) -> T): Query<T>

  public fun insert(step: DbPathStep)

  /**
   * Clears all steps of a path; pair with repeated insert to rebuild them.
   */
  public fun delete(pathId: String)
}
