/*
 * Keeps an online attempt alive through the heartbeat API. Each response carries a hash that is
 * saved in the player repository and sent back with the next heartbeat, so startHeartbeat has to
 * run before heartbeat. For an inactive attempt no request is made: start reports success, and
 * heartbeat returns the attempt's own spent time.
 */
package com.m360.android.player.courseplayer.data.online

import com.m360.android.player.courseplayer.core.boundary.CoursePlayerRepository
import com.m360.android.player.courseplayer.core.entity.PlayerAttempt
import com.m360.android.player.courseplayer.core.interactor.helper.Heartbeater
import com.m360.mobile.attempt.data.api.HeartbeatApi
import com.m360.mobile.util.Either
import com.m360.mobile.util.Failure
import com.m360.mobile.util.Success
import com.m360.mobile.util.toId
import javax.inject.Inject

class OnlineHeartbeater @Inject constructor(
    private val heartbeatApi: HeartbeatApi,
    private val playerRepository: CoursePlayerRepository,
) : Heartbeater {

    override suspend fun startHeartbeat(attempt: PlayerAttempt): Either<Unit, Throwable> {
        if (!attempt.isActive) return Success(Unit)
        return heartbeatApi.startHeartbeat(attempt.id.toId())
            .onFirst { playerRepository.setAttemptHash(it.hash) }
            .map { }
    }

    override suspend fun heartbeat(attempt: PlayerAttempt): Either<Long, Throwable> {
        // An inactive attempt reports its locally tracked spent time in place of the server's
        // global time.
        if (!attempt.isActive) return Success(attempt.spentTime)

        return getNonNullAttemptHash()
            .flatMap { hash -> heartbeatApi.heartbeat(attempt.id.toId(), hash) }
            .onFirst { playerRepository.setAttemptHash(it.hash) }
            .map { it.globalTime }
    }

    /**
     * A missing hash makes error() throw, and the catch turns that into a Failure, so heartbeat
     * fails without making a call.
     */
    private fun getNonNullAttemptHash(): Either<String, Throwable> = try {
        Success(playerRepository.attemptHash ?: error("Hash should be set in PlayerRepository"))
    } catch (e: Throwable) {
        Failure(e)
    }
}
