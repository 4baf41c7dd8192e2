/*
 * Describes one catalog entry (a course, program or path) with its author, optional progress and
 * display data.
 */
package com.m360.android.catalog.core.entity

import com.m360.mobile.course.core.entity.Course
import com.m360.mobile.training.core.entity.Progress
import com.m360.mobile.training.core.entity.TrainingDuration
import com.m360.mobile.user.core.entity.User

data class CatalogTraining(
    val id: String,
    val trainingType: Type,
    val name: String,
    val author: User,
    val skills: List<String> = emptyList(),
    var progress: Progress? = null,
    val duration: TrainingDuration? = null,
    val isMobileFriendly: Boolean = true,
    val externalContent: Course.ExternalContent? = null,
    val libraryImage: String?,
    val certificateOutlineId: String?
) {
    enum class Type {
        COURSE,
        PROGRAM,
        PATH,
    }
}
