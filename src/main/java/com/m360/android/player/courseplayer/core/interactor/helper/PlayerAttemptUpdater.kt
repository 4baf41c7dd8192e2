/*
 * One suspend call that returns Unit on success and a Throwable on the Either's second side when
 * the save fails.
 */
package com.m360.android.player.courseplayer.core.interactor.helper

import com.m360.android.player.courseplayer.core.entity.PlayerAttempt
import com.m360.mobile.util.Either

/** Saves how far the learner went in the attempt (last element shown, progress). */
interface PlayerAttemptUpdater {
    suspend fun update(attempt: PlayerAttempt): Either<Unit, Throwable>
}
