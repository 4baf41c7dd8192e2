/*
 * Holds one SCORM attempt: the learner, the media, stored strings for the CAM, activities and
 * shared state, the score and completion. The version is derived from the media's scorm version
 * each time it is read.
 */
package com.m360.android.scorm.core.entity

data class ScormAttempt(
    val user: ScormUser?,
    val media: ScormMedia?,
    val cam: String?,
    val activities: String?,
    val sharedObjectives: String?,
    val sharedData: String?,
    val lastActivityId: String?,
    val score: Int?,
    val completed: Boolean,
) {
    val scormVersion get() = ScormVersion.from(media?.scorm?.version)
}
