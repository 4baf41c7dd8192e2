/*
 * Fetches the user ids of a program session from the backend. It returns them as an Either: the
 * list on success, the Throwable on failure.
 */
package com.m360.android.core.programusers.data.api

import com.m360.android.core.network.apiinterface.Service360Interface
import com.m360.android.core.network.executeToOutcome
import com.m360.mobile.util.Either
import javax.inject.Inject

/** GET programSessions/{id}/users: the ids of a session's users. */
class ProgramUserNetworkDataSource @Inject constructor(
    private val backend: Service360Interface,
) {
    /**
     * Makes one request per call and keeps no cache, so every call goes to the backend.
     */
    fun getProgramUsers(programId: String): Either<List<String>, Throwable> =
        backend.getProgramUsers(programId).executeToOutcome()
}
