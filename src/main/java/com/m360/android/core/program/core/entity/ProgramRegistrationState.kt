/*
 * Registration outcomes for a user and a session, returned by LoadRegistrationState through
 * GetRegistrationStateInteractor.
 */
package com.m360.android.core.program.core.entity

enum class ProgramRegistrationState {
    PROGRAM_NOT_STARTED,
    OPEN_USER_JOINED_WITH_LIMITED_SEATS,
    USER_JOINED,
    PROGRAM_ENDED,
    PROGRAM_NOT_OPEN,
    USER_ON_WAIT_LIST,
    USER_WAITING_REQUEST_VALIDATION,
    PROGRAM_NEED_REQUEST,
    USER_CAN_JOIN,
}
