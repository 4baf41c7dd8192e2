/*
 * Holds the entities that feed items refer to, keyed by id, plus visibility flags for courses,
 * paths and program sessions. Every lookup map defaults to empty, so only accountUser and
 * blockedIds must be given.
 */
package com.m360.mobile.feed.core.interactor

import com.m360.mobile.account.core.entity.AccountUser
import com.m360.mobile.course.core.entity.Course
import com.m360.mobile.group.core.entity.Group
import com.m360.mobile.path.core.entity.Path
import com.m360.mobile.program.core.entity.ProgramSession
import com.m360.mobile.user.core.entity.User
import com.m360.mobile.util.Id

/**
 * LoadFeedInteractor drops any item whose own id or author raw id appears in blockedIds.
 */
data class FeedDependencies(
    val accountUser: AccountUser,
    val users: Map<Id<User>, User> = emptyMap(),
    val groups: Map<Id<Group>, Group> = emptyMap(),
    val courses: Map<Id<Course>, Course> = emptyMap(),
    val courseVisibilities: Map<Id<Course>, Boolean> = emptyMap(),
    val paths: Map<Id<Path>, Path> = emptyMap(),
    val pathVisibilities: Map<Id<Path>, Boolean> = emptyMap(),
    val programs: Map<Id<ProgramSession>, ProgramSession> = emptyMap(),
    val programVisibilities: Map<Id<ProgramSession>, Boolean> = emptyMap(),
    val blockedIds: List<String>,
)
