/*
 * Contract for starting a player attempt for a user within an attempt context, yielding either the
 * started PlayerAttempt or a Throwable.
 */
package com.m360.android.player.courseplayer.core.interactor.helper

import com.m360.android.player.courseplayer.core.entity.PlayerAttempt
import com.m360.mobile.attempt.core.entity.Attempt
import com.m360.mobile.attempt.core.entity.AttemptContext
import com.m360.mobile.user.core.entity.User
import com.m360.mobile.util.Either
import com.m360.mobile.util.Id

interface PlayerAttemptStarter {
    /**
     * attemptId is nullable, so callers may start without naming an existing attempt.
     */
    suspend fun start(
        userId: Id<User>,
        attemptId: Id<Attempt>?,
        attemptContext: AttemptContext
    ): Either<PlayerAttempt, Throwable>
}
