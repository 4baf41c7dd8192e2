/*
 * Fetches path sessions, classroom slots and attendance sheets, and enrolls and checks in
 * learners, over the injected HttpClient. Each suspend function decodes the response into the
 * requested type and returns it as Success. Any thrown error is returned as Failure rather than
 * propagated. The calls share no state and need no order.
 */
package com.m360.mobile.classroom.data.api

import com.m360.mobile.path.data.api.ApiPathSession
import com.m360.mobile.util.Either
import com.m360.mobile.util.Failure
import com.m360.mobile.util.Success
import io.ktor.client.HttpClient
import io.ktor.client.request.get
import io.ktor.client.request.put

/**
 * Classroom REST API client.
 */
class ClassroomApi(private val client: HttpClient) {

    internal suspend fun getSession(sessionId: String): Either<ApiPathSession, Throwable> {
        return try {
            Success(client.get<ApiPathSession>("paths/sessions/$sessionId"))
        } catch (e: Throwable) {
            Failure(e)
        }
    }

    /**
     * Returns slot data for every classroom in the session, while the overload below returns
     * learner slots for a single classroom.
     */
    internal suspend fun getClassroomSlots(sessionId: String): Either<List<ApiClassroomSlots>, Throwable> {
        return try {
            Success(client.get<List<ApiClassroomSlots>>("paths/sessions/$sessionId/classrooms/slots"))
        } catch (e: Throwable) {
            Failure(e)
        }
    }

    internal suspend fun getClassroomSlots(sessionId: String, classroomId: String): Either<List<ApiClassroomSlot>, Throwable> {
        return try {
            Success(client.get<List<ApiClassroomSlot>>("paths/sessions/$sessionId/classrooms/$classroomId/learnerslots"))
        } catch (e: Throwable) {
            Failure(e)
        }
    }

    /**
     * Decoding the response as Any keeps only whether the enrollment request succeeded.
     */
    internal suspend fun selfEnroll(sessionId: String, classroomId: String): Either<Any, Throwable> {
        return try {
            Success(client.put<Any>("paths/sessions/$sessionId/classrooms/$classroomId/selfEnrollment"))
        } catch (e: Throwable) {
            Failure(e)
        }
    }

    internal suspend fun getAttendanceSheet(attendanceSheetId: String): Either<ApiAttendanceSheet, Throwable> {
        return try {
            Success(client.get<ApiAttendanceSheet>("classrooms/attendanceSheets/$attendanceSheetId/learnerView"))
        } catch (e: Throwable) {
            Failure(e)
        }
    }

    /**
     * Sends checkInCode in the request body under the key "checkInCode". The success value may be
     * null.
     */
    internal suspend fun checkInToAttendanceSheet(
        attendanceSheetId: String,
        checkInCode: String,
    ): Either<String?, Throwable> {
        return try {
            Success(client.put<String?>("classrooms/attendanceSheets/$attendanceSheetId/checkIn") {
                body = mapOf("checkInCode" to checkInCode)
            })
        } catch (e: Throwable) {
            Failure(e)
        }
    }
}
