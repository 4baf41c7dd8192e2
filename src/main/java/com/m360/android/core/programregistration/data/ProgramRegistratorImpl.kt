/*
 * Implements ProgramRegistrator over the backend API. Each method makes one request for the
 * session id, checks it with requireSuccess, and runs inside outcomeCatching. Anything thrown
 * there becomes the Throwable side of the result.
 */
package com.m360.android.core.programregistration.data

import com.m360.android.core.network.apiinterface.Service360Interface
import com.m360.android.core.network.requireSuccess
import com.m360.android.core.program.data.api.entity.RegistrationRequestArgs
import com.m360.android.core.programregistration.core.boundary.ProgramRegistrator
import com.m360.mobile.util.Either
import com.m360.mobile.util.outcomeCatching
import javax.inject.Inject

class ProgramRegistratorImpl @Inject constructor(
    private val backend: Service360Interface,
) : ProgramRegistrator {
    override fun requestRegistration(programId: String, message: String?): Either<Unit, Throwable> = outcomeCatching {
        // The optional message travels in RegistrationRequestArgs and is passed on even when null.
        backend.requestProgramRegistration(programId, RegistrationRequestArgs(message)).execute().requireSuccess()
        // Makes the block's value Unit, matching the Either's success type, instead of whatever
        // requireSuccess returns.
        Unit
    }

    override fun cancelRegistrationRequest(programId: String): Either<Unit, Throwable> = outcomeCatching {
        backend.cancelProgramRegistrationRequest(programId).execute().requireSuccess()
        Unit
    }
}
