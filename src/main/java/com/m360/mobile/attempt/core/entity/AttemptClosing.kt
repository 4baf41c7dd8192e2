/*
 * Input to closeAttempt; result is optional and defaults to null.
 */
package com.m360.mobile.attempt.core.entity

data class AttemptClosing(
    val isPartOfProgram: Boolean,
    val isFinished: Boolean,
    val progress: Int,
    val result: Attempt.Result? = null,
)
