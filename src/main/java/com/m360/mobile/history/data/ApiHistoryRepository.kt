/*
 * Builds a user's learning history by requesting their stats and their learning paths from the
 * history API at the same time, then combining both results into one UserHistory. Courses and
 * program sessions come from the stats response, and paths come from the paths response. The stats
 * result is unwrapped first, and the paths result is unwrapped inside it.
 */
package com.m360.mobile.history.data

import com.m360.mobile.history.core.boundary.HistoryRepository
import com.m360.mobile.history.core.entity.UserHistory
import com.m360.mobile.history.data.api.ApiUserPath
import com.m360.mobile.history.data.api.ApiUserStats
import com.m360.mobile.history.data.api.HistoryApi
import com.m360.mobile.training.core.entity.Progress
import com.m360.mobile.training.data.api.progressFromProgram
import com.m360.mobile.user.core.entity.User
import com.m360.mobile.util.Either
import com.m360.mobile.util.Id
import com.m360.mobile.util.Timestamp
import com.m360.mobile.util.fromIso8601String
import com.m360.mobile.util.toId
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

class ApiHistoryRepository(
    private val historyApi: HistoryApi,
) : HistoryRepository {
    /**
     * Both requests start before either is awaited, so they run in parallel. coroutineScope does
     * not return until both children finish, and a child that throws cancels its sibling.
     */
    override suspend fun getUserHistory(userId: Id<User>): Either<UserHistory, Throwable> = coroutineScope {
        val userStatsJob = async { historyApi.getUserStats(userId) }
        val userPathsJob = async { historyApi.getUserPaths(userId) }

        userStatsJob.await().flatMap { userStats ->
            userPathsJob.await().map { userPaths ->
                Pair(userStats, userPaths)
            }
        }.map { (userStats, userPaths) ->
            UserHistory(
                courses = extractCourses(userStats),
                programSessions = extractProgramSessions(userId, userStats),
                paths = userPaths.map { it.toEntity() },
            )
        }
    }

    /**
     * For each course, only attempts made outside a program session are considered, and the one
     * with the highest progress is kept, with null counted as 0. For example, progresses null, 40
     * and 70 select 70. A course with no such attempt is dropped. mobileFriendly defaults to true
     * when it is absent.
     */
    private fun extractCourses(userStats: ApiUserStats): List<UserHistory.Course> =
        userStats.courses.mapNotNull { apiCourse ->
            userStats.attempts
                .filter { it.course == apiCourse._id && it.programSession == null }
                .maxByOrNull { it.progress ?: 0 }
                ?.let { lastAttempt ->
                    UserHistory.Course(
                        id = apiCourse._id.toId(),
                        name = apiCourse.name,
                        company = apiCourse.company.toId(),
                        author = apiCourse.author.toId(),
                        lastAttempt = lastAttempt.modifiedAt?.let { Timestamp.fromIso8601String(it) },
                        progress = lastAttempt.progress?.let { Progress.Running(it) },
                        mobileFriendly = apiCourse.mobileFriendly ?: true,
                    )
                }
        }

    /**
     * Every program session is kept. Its last activity is looked up by session id and then by the
     * raw user id, and a miss at either level leaves lastAttempt null.
     */
    private fun extractProgramSessions(userId: Id<User>, userStats: ApiUserStats): List<UserHistory.ProgramSession> =
        userStats.programSessions.map { apiProgramSession ->
            UserHistory.ProgramSession(
                id = apiProgramSession._id,
                name = apiProgramSession.name,
                company = apiProgramSession.company.toId(),
                author = apiProgramSession.author.toId(),
                lastAttempt = userStats.userStatsByProgramSession[apiProgramSession._id]?.get(userId.raw)?.lastActivity?.let { date ->
                    Timestamp.fromIso8601String(date)
                },
                progress = apiProgramSession.userProgress[userId.raw].progressFromProgram(),
            )
        }

    /**
     * The path's progress is always wrapped as Running, whatever its value.
     */
    private fun ApiUserPath.toEntity() = UserHistory.Path(
        id = _id.toId(),
        author = author.toId(),
        company = company.toId(),
        libraryImage = libraryImage,
        name = name,
        progress = Progress.Running(progress),
    )
}
