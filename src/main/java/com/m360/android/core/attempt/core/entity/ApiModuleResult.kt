/*
 * Moshi reads and writes each constant as the string in its @Json name, so a constant can be
 * renamed freely, but editing a @Json name changes the JSON accepted and produced.
 */
package com.m360.android.core.attempt.core.entity

import com.squareup.moshi.Json

/** What finishing a course's attempt means for the program module it belongs to. */
enum class ApiModuleResult {
    @Json(name = "success") SUCCESS,
    @Json(name = "failed") FAILED,
    @Json(name = "retry") RETRY,
    @Json(name = "wait") WAIT,
    @Json(name = "freeAttemptModule") FREE_ATTEMPT_MODULE,
    @Json(name = "offlineAttemptModuleSuccess") OFFLINE_ATTEMPT_MODULE_SUCCESS,
    @Json(name = "programEnded") PROGRAM_ENDED,
}
