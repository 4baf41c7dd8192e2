/*
 * Turns the Either from DeleteOfflineCourse into a Response the UI can branch on. A boolean result
 * means done or not done, and a known exception type names why the course was kept.
 */
package com.m360.android.offline.sync.core.interactor

import com.m360.android.core.utils.exception.IsDependencyException
import com.m360.android.core.utils.exception.SharedContentException
import com.m360.android.offline.sync.core.interactor.util.DeleteOfflineCourse
import com.m360.mobile.util.Either
import javax.inject.Inject

/**
 * Deletes a downloaded course on the user's request, unless shared mode or an offline program
 * still needs it.
 */
class DeleteOfflineCourseInteractor @Inject constructor(
    private val deleteOfflineCourse: DeleteOfflineCourse,
) {
    /**
     * For example, First(false) gives Failure, and Second(NoSuchElementException) gives
     * NotOffline. Any exception type not listed also gives Failure.
     */
    suspend fun tryDelete(courseId: String): Response =
        when (val result = deleteOfflineCourse.tryDelete(courseId)) {
            is Either.First -> if (result.value) Response.Success else Response.Failure
            is Either.Second -> when (result.value) {
                is NoSuchElementException -> Response.NotOffline
                is SharedContentException -> Response.UsedBySharedMode
                is IsDependencyException -> Response.UsedByProgram
                else -> Response.Failure
            }
        }

    /**
     * The cases are objects only, so callers compare or match them with no payload.
     */
    sealed class Response {
        object Success : Response()
        object NotOffline : Response()
        object UsedBySharedMode : Response()
        object UsedByProgram : Response()
        object Failure : Response()
    }
}
