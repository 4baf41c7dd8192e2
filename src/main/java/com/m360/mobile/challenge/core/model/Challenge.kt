/*
 * Holds one challenge: its group, course, end time, challengers and the fetching user's attempt,
 * plus a finished check against the clock.
 */
package com.m360.mobile.challenge.core.model

import com.m360.mobile.attempt.core.entity.Attempt
import com.m360.mobile.course.core.entity.Course
import com.m360.mobile.group.core.entity.Group
import com.m360.mobile.user.core.entity.User
import com.m360.mobile.util.Id
import com.m360.mobile.util.Timestamp

/**
 * playerAttemptId is the attempt of the user who fetched the challenge, null until that user starts.
 */
data class Challenge(
    val id: Id<Challenge>,
    val groupId: Id<Group>,
    val courseId: Id<Course>,
    val endDate: Timestamp,
    val challengerIds: List<Id<User>>,
    val playerAttemptId: Id<Attempt>?,
) {
    /**
     * Recomputed on every read, and an endDate equal to now already counts as finished.
     */
    val isFinished: Boolean get() = endDate <= Timestamp.now()
}
