/*
 * Step queries keyed by path id; the plain get yields DbPathStep, and the mapper overload passes
 * seventeen columns, of which only pathId, id, type, name and isOptional are non-null.
 */
package com.m360.mobile.database.path

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter

/**
 * Transacter lets a delete and the following inserts for one path run as a single transaction.
 */
public interface PathStepQueries : Transacter {
  public fun get(pathId: String): Query<DbPathStep>

  /**
   * Many step columns are nullable, so mappers must cope with missing values.
   */
  public fun <T : Any> get(pathId: String, mapper: (
    pathId: String,
    id: String,
    type: String,
    name: String,
    description: String?,
    authorId: String?,
    isOptional: Boolean,
    availabilityMode: String?,
    availabilityRelativeDateValue: Int?,
    availabilityRelativeDateUnit: String?,
    minScore: Double?,
    isAutoRegistrationEnabled: Boolean?,
    isSelfRegistrationEnabled: Boolean?,
    selfRegistrationDelayValue: Int?,
    selfRegistrationDelayUnit: String?,
    dueDateValue: Int?,
    dueDateUnit: String?
  ) -> T): Query<T>

  public fun insert(step: DbPathStep)

  public fun delete(pathId: String)
}
