/*
 * Implements DashboardRepository on DashboardApi by mapping API records into domain entities. Each
 * call is wrapped in outcomeCatching, which yields the Either that the interface returns.
 */
package com.m360.mobile.dashboard.data

import com.m360.mobile.dashboard.core.boundary.DashboardRepository
import com.m360.mobile.dashboard.core.entity.MySession
import com.m360.mobile.dashboard.core.entity.Session
import com.m360.mobile.dashboard.core.entity.UserProgress
import com.m360.mobile.dashboard.data.api.DashboardApi
import com.m360.mobile.util.Either
import com.m360.mobile.util.Timestamp
import com.m360.mobile.util.outcomeCatching
import com.m360.mobile.util.toId

class ApiDashboardRepository(private val dashboardApi: DashboardApi) : DashboardRepository {

    override suspend fun getMySessions(): Either<List<MySession>, Throwable> = outcomeCatching {
        // Raw _id strings become typed ids via toId, and the Long endDate is wrapped in a
        // Timestamp. learnersToRevive and learnerCount already carry defaults in ApiMySession when
        // the keys are absent.
        dashboardApi.getMySessions().map {
            MySession(
                session = Session(id = it._id.toId(), name = it.name, endDate = Timestamp(it.endDate)),
                learnerIdsToRevive = it.learnersToRevive,
                learnerCount = it.learnerCount,
            )
        }
    }

    override suspend fun getUsersProgress(sessionId: String): Either<List<UserProgress>, Throwable> = outcomeCatching {
        dashboardApi.getUsersProgress(sessionId).map {
            // progress and score stay nullable, so SessionStats can skip missing values.
            UserProgress(id = it._id.toId(), name = it.name, progress = it.progress, score = it.score)
        }
    }

    override suspend fun sendReminder(sessionId: String, userIds: List<String>): Either<Unit, Throwable> =
        outcomeCatching { dashboardApi.sendReminder(sessionId, userIds) }
}
