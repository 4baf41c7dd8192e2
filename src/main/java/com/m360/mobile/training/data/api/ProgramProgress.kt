/*
 * Maps an optional progress percent to a Progress.
 */
package com.m360.mobile.training.data.api

import com.m360.mobile.training.core.entity.Progress

/**
 * A program's progress percent: none gives no progress, a full one counts as completed.
 */
fun Int?.progressFromProgram(): Progress? = when {
    this == null -> null
    // A value of 100 or more, such as 120, counts as Success; anything lower, even a negative
    // value, stays Running with the raw number.
    this >= 100 -> Progress.Success
    else -> Progress.Running(this)
}
