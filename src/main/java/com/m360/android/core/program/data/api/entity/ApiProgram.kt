/*
 * Response and request bodies for the program-session endpoints, read and written through their
 * Json names. ApiProgram is the full session, with its modules as ApiModule, its skills and its
 * catalog groups. ApiProgramWidget is the lighter summary, and ApiProgramStatus holds progress
 * with one ApiUserAttempt per course. Most fields have defaults, so absent keys become null, zero,
 * false or empty. ApiProgram's id, startDate and endDate, the widget's id, and both fields of an
 * attempt have no default. ProgramMapper uses isOpenUser to decide whether the user stays among
 * the stored program's shared users.
 */
package com.m360.android.core.program.data.api.entity

import com.squareup.moshi.Json
import org.joda.time.DateTime

/** GET programSessions/{id}: a program session and the signed-in user's place in it. */
data class ApiProgram(
    @Json(name = "_id") val id: String,
    @Json(name = "name") val name: String? = null,
    @Json(name = "description") val description: String? = null,
    @Json(name = "author") val author: String = "",
    @Json(name = "company") val company: String = "",
    @Json(name = "tutors") val tutors: List<String> = emptyList(),
    @Json(name = "modules") val apiModules: List<ApiModule> = emptyList(),
    @Json(name = "mainMedia") val mainMedia: String? = null,
    @Json(name = "startDate") val startDate: DateTime,
    @Json(name = "endDate") val endDate: DateTime,
    @Json(name = "isOpen") val isOpen: Boolean = false,
    @Json(name = "registrationValidationRequired") val registrationValidationRequired: Boolean = false,
    @Json(name = "openUserLimit") val openUserLimit: Int? = null,
    @Json(name = "remainingSeats") val remainingSeats: Int? = null,
    @Json(name = "isMember") val isMember: Boolean = false,
    @Json(name = "isOpenUser") val isOpenUser: Boolean = false,
    @Json(name = "isOnWaitList") val isOnWaitList: Boolean = false,
    @Json(name = "completed") val completed: Boolean = false,
    @Json(name = "duration") val duration: Int? = null,
    @Json(name = "durationUnit") val durationUnit: String? = null,
    @Json(name = "skills") val skills: List<ApiSkill> = emptyList(),
    @Json(name = "groupsLibrary") val groupsLibrary: ApiGroupsLibrary? = null,
)

/**
 * A skill the session trains; level falls back to 0 when absent, and both id and name may be null.
 */
data class ApiSkill(
    @Json(name = "_id") val id: String? = null,
    @Json(name = "name") val name: String? = null,
    @Json(name = "level") val level: Int = 0,
)

/** The groups whose catalog lists the session. */
data class ApiGroupsLibrary(
    @Json(name = "catalog") val catalog: List<String> = emptyList(),
)

/** POST programSessions/widgets: one session's summary, keyed by its id in the answer. */
data class ApiProgramWidget(
    @Json(name = "_id") val id: String,
    @Json(name = "name") val name: String = "",
    @Json(name = "author") val author: String = "",
    @Json(name = "description") val description: String? = null,
    @Json(name = "duration") val duration: Int? = null,
    @Json(name = "durationUnit") val durationUnit: String? = null,
    @Json(name = "progress") val progress: Int? = null,
)

/** GET programSessions/{id}/status: the user's progress in the session. */
data class ApiProgramStatus(
    @Json(name = "currentModule") val currentModule: Int = 0,
    @Json(name = "completed") val isCompleted: Boolean = false,
    @Json(name = "waitingCorrection") val isWaitingCorrection: Boolean = false,
    @Json(name = "currentAttempt") val currentAttemptId: String? = null,
    @Json(name = "attempts") val onlineAttempts: List<ApiUserAttempt> = emptyList(),
)

/** The latest attempt of the user on one course of the session. */
data class ApiUserAttempt(
    @Json(name = "course") val course: String,
    @Json(name = "attempt") val attempt: String,
)

/**
 * Carries only the session's visibility; isVisible has no default value, unlike the flags of
 * ApiAddToOpenUsersResponse.
 */
data class ApiProgramSessionVisibility(
    @Json(name = "isVisible") val isVisible: Boolean,
)

/** PUT programSessions/{id}/requestRegistration: the message to the session's managers. */
data class RegistrationRequestArgs(
    @Json(name = "message") val message: String?,
)

/**
 * Answer to adding the user to a session's open users. Both flags default to false, so a missing
 * key reads as not a member and not an open user.
 */
@com.squareup.moshi.JsonClass(generateAdapter = true)
data class ApiAddToOpenUsersResponse(
    @Json(name = "isMember") val isMember: Boolean = false,
    @Json(name = "isOpenUser") val isOpenUser: Boolean = false,
)

/** Error messages of the program endpoints; none is told apart from the others yet. */
enum class ApiProgramError {
    // The only value, so every program error maps here.
    UNKNOWN_ERROR;

    companion object {
        /**
         * Accepts null as well as any text, and the result never depends on it.
         */
        fun fromApiErrorMessage(@Suppress("UNUSED_PARAMETER") message: String?): ApiProgramError = UNKNOWN_ERROR
    }
}
