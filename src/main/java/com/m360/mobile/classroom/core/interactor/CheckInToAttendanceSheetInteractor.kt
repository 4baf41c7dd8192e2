/*
 * Checks the learner in to an attendance sheet with a code and turns the outcome into one of four
 * responses. The repository result is mapped to Success, then recoverBusinessError swaps the two
 * known business error codes for their own responses, and getOrFailure wraps any other error as a
 * Failure.
 */
package com.m360.mobile.classroom.core.interactor

import com.m360.mobile.classroom.core.boundary.ClassroomRepository
import com.m360.mobile.util.error.M360Error
import com.m360.mobile.util.error.getOrFailure
import com.m360.mobile.util.error.recoverBusinessError

class CheckInToAttendanceSheetInteractor(
    private val classroomRepository: ClassroomRepository,
) {
    /**
     * A wrong code and a closed check-in are business errors the learner can act on; any other
     * error is a Failure.
     */
    suspend operator fun invoke(attendanceSheetId: String, checkInCode: String): Response =
        classroomRepository.checkInToAttendanceSheet(attendanceSheetId, checkInCode)
            .map<Response> { Response.Success }
            .recoverBusinessError(
                ERROR_WRONG_CHECK_IN_CODE to Response.WrongCheckInCode,
                ERROR_CLOSED_CHECK_IN to Response.ClosedCheckIn,
            )
            .getOrFailure(Response::Failure)

    sealed class Response {
        object Success : Response()
        object WrongCheckInCode : Response()
        object ClosedCheckIn : Response()
        data class Failure(val error: M360Error) : Response()
    }

    /**
     * CachedClassroomRepository passes these same codes to mapApiToBusinessErrors, so renaming one
     * changes both ends together.
     */
    companion object {
        const val ERROR_WRONG_CHECK_IN_CODE = "wrongCheckInCode"
        const val ERROR_CLOSED_CHECK_IN = "checkInClosed"
    }
}
