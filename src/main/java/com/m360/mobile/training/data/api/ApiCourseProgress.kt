package com.m360.mobile.training.data.api

import com.m360.mobile.training.core.entity.Progress
import kotlinx.serialization.Serializable

/**
 * Missing fields decode to null for open and an empty map for inSession.
 */
@Serializable
data class ApiCourseProgress(
    val open: Int? = null,
    val inSession: Map<String, Int> = mapOf(),
)

/**
 * A course's progress as the catalog shows it: the progress of the user's own (open) attempt, none
 * when the course was never opened, and completed at 100.
 */
fun ApiCourseProgress.toTrainingProgress(): Progress? = open.progressFromProgram()
