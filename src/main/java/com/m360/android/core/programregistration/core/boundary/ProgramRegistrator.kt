/*
 * Sends or withdraws a join request for a program session. Each call returns an Either holding
 * Unit on success and the Throwable on failure.
 */
package com.m360.android.core.programregistration.core.boundary

import com.m360.mobile.util.Either

/** Asks the managers of a program session to let the user in, or withdraws the request. */
interface ProgramRegistrator {
    fun requestRegistration(programId: String, message: String?): Either<Unit, Throwable>
    fun cancelRegistrationRequest(programId: String): Either<Unit, Throwable>
}
