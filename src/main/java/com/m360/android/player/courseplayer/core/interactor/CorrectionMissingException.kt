/*
 * Gives this business error the fixed id below, so handlers can tell it apart from other M360Error
 * values by comparing ids.
 */
package com.m360.android.player.courseplayer.core.interactor

import com.m360.mobile.util.error.M360Error

/**
 * Business error raised when a question's correction can't be read; the player shows it as
 * missing content.
 */
internal class CorrectionMissingException : M360Error.Business(ERROR_ID) {
    companion object {
        const val ERROR_ID = "correction_missing"
    }
}
