/*
 * Declares the dashboard data calls: own sessions, per-learner progress of one session, and
 * sending a reminder to listed users. Each suspends and returns an Either.
 */
package com.m360.mobile.dashboard.core.boundary

import com.m360.mobile.dashboard.core.entity.MySession
import com.m360.mobile.dashboard.core.entity.UserProgress
import com.m360.mobile.util.Either

interface DashboardRepository {
    suspend fun getMySessions(): Either<List<MySession>, Throwable>
    suspend fun getUsersProgress(sessionId: String): Either<List<UserProgress>, Throwable>
    suspend fun sendReminder(sessionId: String, userIds: List<String>): Either<Unit, Throwable>
}
