/*
 * Lists the reasons a SCORM launch can fail, as plain enum constants carrying no data.
 */
package com.m360.android.scorm.core.interactor.launch

enum class LaunchScormError {
    FAILED_TO_GET_SCORM_ATTEMPT,
    FAILED_TO_GET_SCORM_DIRECTORY,
    ATTEMPT_COMPLETED_ELSEWHERE,
    ALREADY_COMPLETED_PROGRAM,
    ATTEMPT_IN_PROGRESS_ELSEWHERE,
    NOT_RUNNING_PROGRAM,
    NOT_MEMBER_OF_PROGRAM_SESSION,
    PROGRAM_FINISHED,
    MAX_DURATION_REACHED,
    OFFLINE_NOT_ALLOWED,
    FAILED_TO_START_PLAYER,
    ;
}
