/*
 * Cancels the pending banner-hiding job, if any, then reports to the activity's presenter that the
 * certificate-unavailable message was shown.
 */
package com.m360.android.path.ui.description.view

import kotlinx.coroutines.Job

internal class HideBannerAction(
    private val hideBannerJob: Job?,
    private val activity: PathDescriptionActivity,
) : () -> Unit {
    override fun invoke() {
        hideBannerJob?.cancel()
        activity.presenter.onCertificateNotAvailableMessageShown()
    }
}
