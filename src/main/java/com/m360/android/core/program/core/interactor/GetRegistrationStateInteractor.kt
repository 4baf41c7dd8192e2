/*
 * Thin suspend wrapper that passes a session to LoadRegistrationState and returns its result
 * unchanged. That result is either the registration state or the Throwable that prevented loading
 * it.
 */
package com.m360.android.core.program.core.interactor

import com.m360.android.core.program.core.entity.Program
import com.m360.android.core.program.core.entity.ProgramRegistrationState
import com.m360.android.core.program.core.interactor.util.LoadRegistrationState
import com.m360.mobile.util.Either
import javax.inject.Inject

/** Where the signed-in user stands with a session's registration. */
class GetRegistrationStateInteractor @Inject constructor(
    private val loadRegistrationState: LoadRegistrationState,
) {
    suspend fun execute(program: Program): Either<ProgramRegistrationState, Throwable> = loadRegistrationState.load(program)
}
