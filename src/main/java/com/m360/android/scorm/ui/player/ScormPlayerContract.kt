/*
 * Splits the SCORM player into a view and a presenter. The view renders the content and ends the
 * screen, and it drives the presenter with lifecycle calls and with the events of the SCORM
 * runtime. The presenter answers those events by calling back into the view.
 */
package com.m360.android.scorm.ui.player

import androidx.annotation.StringRes
import com.m360.android.scorm.core.entity.ScormAttempt
import com.m360.android.scorm.ui.player.model.NavigationViewVisibilitiesUiModel
import com.m360.android.scorm.ui.player.model.ScormError
import com.m360.mobile.attempt.core.entity.AttemptContext

interface ScormPlayerContract {

    interface View {
        fun showScorm(attemptId: String, scormAttempt: ScormAttempt, iFrameBaseUrl: String)
        fun setNavigationViewVisibilities(viewVisibilities: NavigationViewVisibilitiesUiModel)
        fun loadResource(resourcePath: String)
        fun showError(error: ScormError)
        fun showCloseConfirmPopup()
        /**
         * The flag tells whether the attempt was closed inside the player.
         */
        fun finish(isScormFinishedInPlayer: Boolean)
        fun finishWithError(@StringRes error: Int)
        fun finishAlreadyCompleted()
    }

    interface Presenter {
        fun start(attemptContext: AttemptContext)
        fun stop()
        fun onForceClose()
        fun onScormInit()
        fun onScormCommit(data: String)
        fun onScormRequest(path: String, activityId: String)
        fun onScormFinish()
    }
}
