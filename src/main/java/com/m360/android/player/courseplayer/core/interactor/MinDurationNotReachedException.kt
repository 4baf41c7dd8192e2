/*
 * A business error carrying a minimum time, identified by its constant error id.
 */
package com.m360.android.player.courseplayer.core.interactor

import com.m360.mobile.util.error.M360Error

internal class MinDurationNotReachedException(val minTime: Long): M360Error.Business(ERROR_ID) {
    companion object {
        const val ERROR_ID = "min_duration_not_reached"
    }
}
