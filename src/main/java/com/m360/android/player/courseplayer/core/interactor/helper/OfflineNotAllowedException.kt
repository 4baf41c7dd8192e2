/*
 * Business error for refused offline use; ERROR_ID repeats the identifier string passed to the
 * parent error.
 */
package com.m360.android.player.courseplayer.core.interactor.helper

import com.m360.mobile.util.error.M360Error

class OfflineNotAllowedException : M360Error.Business("offline_not_allowed") {

    companion object {

        const val ERROR_ID = "offline_not_allowed"
    }
}
