/*
 * Immutable row of a learner's path tracking; data-class equality, hashCode and copy use all nine
 * properties.
 */
package com.m360.mobile.database.path

@Suppress("ConstructorParameterNaming")
public data class DbPathTracking(
  public val pathId: String,
  public val sessionId: String?,
  public val learnerId: String,
  public val status: String,
  public val isEnrolled: Boolean,
  public val isSelfEnrolled: Boolean,
  public val progress: Long,
  public val certificationUid: Long?,
  public val syncedAt: Long
) {
  /**
   * trimMargin drops everything up to each leading bar, so the text prints one property per line.
   */
  public override fun toString(): String = """
  |DbPathTracking [
  |  pathId: $pathId
  |  sessionId: $sessionId
  |  learnerId: $learnerId
  |  status: $status
  |  isEnrolled: $isEnrolled
  |  isSelfEnrolled: $isSelfEnrolled
  |  progress: $progress
  |  certificationUid: $certificationUid
  |  syncedAt: $syncedAt
  |]
  """.trimMargin()
}
