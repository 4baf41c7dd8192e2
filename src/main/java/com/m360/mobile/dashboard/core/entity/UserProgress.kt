/*
 * One learner's progress and score in a session, either of which may be null.
 */
package com.m360.mobile.dashboard.core.entity

import com.m360.mobile.user.core.entity.User
import com.m360.mobile.util.Id

data class UserProgress(
    val id: Id<User>,
    val name: String,
    val progress: Double?,
    val score: Double?,
)
