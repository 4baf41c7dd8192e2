/*
 * Runs the shared-mode content update as a periodic job. onStartJob injects dependencies, launches
 * the update on the IO dispatcher and returns at once. The result callbacks then close the job
 * through jobFinished. On failure, displayError picks a user notification by exception type and
 * also reports unexpected errors. Neither a finished nor a stopped run asks for a reschedule, so
 * the next attempt comes from the periodic schedule.
 */
package com.m360.android.offline.sync.service.download

import android.app.job.JobParameters
import android.app.job.JobService
import androidx.annotation.StringRes
import com.m360.android.core.R
import com.m360.android.core.utils.notification.NotificationCenter
import com.m360.android.offline.download.utils.AuthenticationException
import com.m360.android.offline.download.utils.NotEnoughSpaceException
import com.m360.mobile.util.coroutines.Dispatchers
import com.m360.mobile.util.log.report
import dagger.android.AndroidInjection
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class SyncSharedModeContentJobService : JobService() {

    @Inject
    lateinit var syncSharedModeContent: SyncSharedModeContent

    @Inject
    lateinit var notificationCenter: NotificationCenter

    private lateinit var params: JobParameters

    override fun onStartJob(params: JobParameters): Boolean {
        // Kept in a field because onFailure, a method reference, has no other access to the
        // parameters.
        this.params = params
        // Must run before the coroutine, or the lateinit fields would throw when first read.
        AndroidInjection.inject(this)

        // GlobalScope is not tied to the service, so onStopJob does not cancel a running update.
        GlobalScope.launch(Dispatchers.IO) {
            syncSharedModeContent.update()
                .doOn(
                    success = { _ -> jobFinished(params, RETRY_ON_FAIL) },
                    failure = ::onFailure
                )
        }
        return true // Let know that job will be asynchronous
    }

    private fun onFailure(failure: Throwable) {
        jobFinished(params, RETRY_ON_FAIL)
        displayError(failure)
    }

    private fun displayError(failure: Throwable) {
        // For example, an IOException shows the no-internet message, while an
        // IllegalStateException falls through to the generic message and is also reported.
        when (failure) {
            is IOException -> showOfflineErrorNotification(R.string.alert_error_no_internet)
            is NotEnoughSpaceException -> showOfflineErrorNotification(R.string.error_storage_insufficient_message)
            is AuthenticationException -> showOfflineErrorNotification(R.string.alert_error_authentication)
            else -> {
                showOfflineErrorNotification(R.string.error_occurred)
                report(failure)
            }
        }
    }

    private fun showOfflineErrorNotification(@StringRes message: Int) {
        // The title is always the generic error string; only the body varies.
        notificationCenter.showInfoNotification(getString(R.string.error), getString(message))
    }

    override fun onStopJob(params: JobParameters): Boolean {
        // A run stopped by the system is dropped until the next period.
        return false // Answers the question: "Should this job be retried?"
    }

    companion object {
        private const val RETRY_ON_FAIL = false
    }

}
