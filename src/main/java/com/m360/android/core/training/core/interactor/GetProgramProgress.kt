/*
 * Works out a program's progress for one user. It loads the program's offline copy and the user's
 * cached attempts, then lets OfflineProgramStatusComputer decide.
 */
package com.m360.android.core.training.core.interactor

import com.m360.android.core.program.core.boundary.ProgramRepository
import com.m360.mobile.attempt.core.boundary.AttemptRepository
import com.m360.mobile.training.core.entity.Progress
import com.m360.mobile.user.core.entity.User
import com.m360.mobile.util.Id
import com.m360.mobile.util.getOrNull
import javax.inject.Inject

/**
 * A downloaded program's progress from the user's attempts kept on the device: completed, or the
 * share of its modules passed. A program not on the device has no progress yet.
 */
class GetProgramProgress @Inject constructor(
    private val programRepository: ProgramRepository,
    private val attemptRepository: AttemptRepository,
) {

    suspend fun get(programId: String, userId: Id<User>): Progress {
        // A read failure or an empty result counts as not downloaded and gives Running(0).
        val program = programRepository.getOfflinePrograms(setOf(programId)).getOrNull()?.firstOrNull()
            ?: return Progress.Running(0)
        // A failed attempt read becomes an empty list, so the status is computed as if nothing had
        // been played.
        val attempts = attemptRepository.getCachedAttempts(userId, programId).getOrNull().orEmpty()
        val status = OfflineProgramStatusComputer(program, attempts).compute()
        return if (status.completed) {
            Progress.Success
        } else {
            // Integer arithmetic rounds down: currentModule 2 out of 3 modules gives 2 * 100 / 3 =
            // 66. The program must have at least one module, since the count is the divisor.
            Progress.Running(status.currentModule * 100 / program.modules.size)
        }
    }
}
