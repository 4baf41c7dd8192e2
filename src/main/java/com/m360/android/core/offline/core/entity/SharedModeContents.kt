/*
 * Unwraps a shared-mode result, turning any failure into a placeholder with six empty lists
 * stamped with the current time, so callers always get a value.
 */
package com.m360.android.core.offline.core.entity

import com.m360.mobile.util.Either
import org.joda.time.DateTime

fun Either<SharedModeContents, Throwable>.getOrEmpty(): SharedModeContents = when (this) {
    is Either.First -> this.value
    is Either.Second -> SharedModeContents(
        "Empty",
        emptyList(),
        emptyList(),
        emptyList(),
        emptyList(),
        emptyList(),
        emptyList(),
        DateTime.now()
    )
}
