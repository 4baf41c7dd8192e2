/*
 * History entity with one nested type per training kind; GetTrainingHistoryInteractor flattens all
 * three into HistoryTraining.
 */
package com.m360.mobile.history.core.entity

import com.m360.mobile.company.core.entity.Company
import com.m360.mobile.training.core.entity.Progress
import com.m360.mobile.user.core.entity.User
import com.m360.mobile.util.Id
import com.m360.mobile.util.Timestamp

/**
 * The trainings a user took part in, by kind.
 */
data class UserHistory(
    val courses: List<Course>,
    val programSessions: List<ProgramSession>,
    val paths: List<Path>,
) {
    /**
     * Only courses carry a mobileFriendly flag; the interactor marks the other kinds as mobile
     * friendly.
     */
    data class Course(
        val id: Id<Course>,
        val name: String,
        val company: Id<Company>,
        val author: Id<User>,
        val lastAttempt: Timestamp?,
        val progress: Progress?,
        val mobileFriendly: Boolean,
    )

    /**
     * Its id is a plain String, unlike the Id-typed ids of Course and Path.
     */
    data class ProgramSession(
        val id: String,
        val name: String,
        val company: Id<Company>,
        val author: Id<User>,
        val lastAttempt: Timestamp?,
        val progress: Progress?,
    )

    /**
     * Has no lastAttempt, and its progress is never null, unlike the other kinds.
     */
    data class Path(
        val id: Id<Path>,
        val author: Id<User>,
        val company: Id<Company>,
        val libraryImage: String?,
        val name: String,
        val progress: Progress,
    )
}
