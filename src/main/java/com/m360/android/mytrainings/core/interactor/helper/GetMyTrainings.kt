/*
 * Loads the user's sessions and then their paths, and returns both as a pair or else the first
 * error met. A failed session load in any non-offline mode is retried once in offline mode. When
 * the sessions that come back report offline mode, the paths load is forced offline too, so paths
 * follow the sessions' mode.
 */
package com.m360.android.mytrainings.core.interactor.helper

import com.m360.mobile.util.Either
import com.m360.mobile.util.Failure
import com.m360.mobile.util.Success

import javax.inject.Inject

class GetMyTrainings @Inject constructor(
    private val getMySessions: GetMySessions,
    private val getMyPaths: GetMyPaths,
) {

    /**
     * Paths are requested only after sessions succeed; a session error returns at once and paths
     * are never fetched.
     */
    suspend fun get(refreshMode: RefreshMode): Either<Pair<MySessions, MyPaths>, Throwable> {
        return when (val sessions = getSessions(refreshMode = refreshMode)) {
            is Either.First -> when (
                val paths = getPaths(
                    refreshMode = refreshMode,
                    isOffline = sessions.value.isOfflineModeEnabled,
                )
            ) {
                is Either.First -> Either.first(sessions.value to paths.value)
                is Either.Second -> Either.second(paths.value)
            }
            is Either.Second -> Either.second(sessions.value)
        }
    }

    private suspend fun getSessions(refreshMode: RefreshMode): Either<MySessions, Throwable> {
        return when (val result = getMySessions.execute(refreshMode = refreshMode)) {
            is Either.First -> Success(result.value)
            is Either.Second -> handleSessionError(result.value, refreshMode)
        }
    }

    // Falls back to offline data unless the offline fetch itself failed
    private suspend fun handleSessionError(
        error: Throwable,
        refreshMode: RefreshMode,
    ): Either<MySessions, Throwable> {
        // The recursion stops here. For example, if a non-offline load fails and the offline retry
        // also fails, the offline error is returned and the first error is dropped.
        return when (refreshMode) {
            RefreshMode.Offline -> Failure(error)
            else -> getSessions(refreshMode = RefreshMode.Offline)
        }
    }

    private suspend fun getPaths(
        refreshMode: RefreshMode,
        isOffline: Boolean,
    ): Either<MyPaths, Throwable> {
        // The sessions' offline flag overrides the caller's mode; when the flag is false, the
        // caller's mode passes through unchanged.
        val refreshMode = if (isOffline) RefreshMode.Offline else refreshMode
        return getMyPaths.execute(refreshMode = refreshMode)
    }
}
