/*
 * Describes one training in a user's history: identity, kind, owning company, author, activity,
 * progress and duration.
 */
package com.m360.mobile.history.core.entity

import com.m360.mobile.company.core.entity.Company
import com.m360.mobile.training.core.entity.Progress
import com.m360.mobile.training.core.entity.TrainingDuration
import com.m360.mobile.user.core.entity.User
import com.m360.mobile.util.Id
import com.m360.mobile.util.Timestamp

/**
 * The authorId is always set, but author may be null; image, last activity, progress and duration
 * may also be absent.
 */
data class HistoryTraining(
    val id: String,
    val trainingType: Type,
    val name: String,
    val companyId: Id<Company>,
    val libraryImage: String?,
    val authorId: Id<User>,
    val author: User?,
    val lastActivityDate: Timestamp?,
    val progress: Progress?,
    val duration: TrainingDuration?,
    val isMobileFriendly: Boolean,
) {

    /**
     * A training is a course, a program or a path.
     */
    enum class Type { COURSE, PROGRAM, PATH }
}
