/*
 * Works out where the current account user stands with a program's registration. The load method
 * fetches the account user, gets or creates that user's session workspace, and only when both
 * succeed passes the workspace and program to an ordered chain of checks that yields one state. A
 * failure at either step is passed on as the Throwable without any state being computed.
 * Membership is read from the workspace and also from the cached shared-mode content of the
 * program's company.
 */
package com.m360.android.core.program.core.interactor.util

import com.m360.android.core.offline.core.boundary.SharedModeRepository
import com.m360.android.core.offline.core.entity.getOrEmpty
import com.m360.android.core.program.core.entity.Program
import com.m360.android.core.program.core.entity.Program.RunningState.ENDED
import com.m360.android.core.program.core.entity.Program.RunningState.NOT_STARTED
import com.m360.android.core.program.core.entity.ProgramRegistrationState
import com.m360.android.core.program.core.entity.ProgramRegistrationState.OPEN_USER_JOINED_WITH_LIMITED_SEATS
import com.m360.android.core.program.core.entity.ProgramRegistrationState.PROGRAM_ENDED
import com.m360.android.core.program.core.entity.ProgramRegistrationState.PROGRAM_NEED_REQUEST
import com.m360.android.core.program.core.entity.ProgramRegistrationState.PROGRAM_NOT_OPEN
import com.m360.android.core.program.core.entity.ProgramRegistrationState.PROGRAM_NOT_STARTED
import com.m360.android.core.program.core.entity.ProgramRegistrationState.USER_CAN_JOIN
import com.m360.android.core.program.core.entity.ProgramRegistrationState.USER_JOINED
import com.m360.android.core.program.core.entity.ProgramRegistrationState.USER_ON_WAIT_LIST
import com.m360.android.core.program.core.entity.ProgramRegistrationState.USER_WAITING_REQUEST_VALIDATION
import com.m360.mobile.account.core.boundary.AccountRepository
import com.m360.mobile.util.Either
import com.m360.mobile.workspace.core.boundary.SessionWorkspaceRepository
import com.m360.mobile.workspace.core.entity.SessionWorkspace

import javax.inject.Inject

class LoadRegistrationState @Inject constructor(
    private val workspaceRepository: SessionWorkspaceRepository,
    private val accountRepository: AccountRepository,
    private val sharedModeRepository: SharedModeRepository,
) {

    suspend fun load(program: Program): Either<ProgramRegistrationState, Throwable> {
        // A failed user lookup is rewrapped on the error side, so the following map runs only on a
        // resolved workspace; a failing getOrCreate skips it the same way.
        return when (val user = accountRepository.getAccountUser()) {
            is Either.First -> workspaceRepository.getOrCreate(userId = user.value.id.raw)
            is Either.Second -> Either.second(user.value)
        }.map { sessionWorkspace ->
            getState(program, sessionWorkspace)
        }
    }

    private fun getState(program: Program, workspace: SessionWorkspace): ProgramRegistrationState {
        // The first matching branch wins, so order is the rule: a NOT_STARTED program reports
        // PROGRAM_NOT_STARTED even for a subscribed user, while a subscribed user of an ENDED
        // program gets USER_JOINED rather than PROGRAM_ENDED.
        return when {
            program.runningState == NOT_STARTED -> PROGRAM_NOT_STARTED
            isOpenUser(workspace, program.id) -> OPEN_USER_JOINED_WITH_LIMITED_SEATS
            // Being listed as a user of the program in shared-mode content counts as joined, just
            // like a workspace subscription.
            isSubscribed(workspace, program.id) || isInSharedMode(program, workspace.userId) -> USER_JOINED
            program.runningState == ENDED -> PROGRAM_ENDED
            // Closed programs stop here, so the waitlist, request and validation branches below
            // only apply to open programs.
            program.isOpenProgram.not() -> PROGRAM_NOT_OPEN
            isOnWaitlist(workspace, program.id) -> USER_ON_WAIT_LIST
            // A pending request outranks the validation-required check, so a user who already
            // asked sees the waiting state.
            program.registrationRequestedBy.contains(workspace.userId) -> USER_WAITING_REQUEST_VALIDATION
            program.registrationValidationRequired -> PROGRAM_NEED_REQUEST
            else -> USER_CAN_JOIN
        }
    }

    /**
     * Yields false when the program is absent from the visible sessions or that session has no
     * users list.
     */
    private fun isInSharedMode(program: Program, userId: String): Boolean {
        return sharedModeRepository.getCachedContent(program.company).getOrEmpty()
            .visibleSessions
            .firstOrNull { it.id == program.id }
            ?.users
            ?.contains(userId)
            ?: false
    }
}
