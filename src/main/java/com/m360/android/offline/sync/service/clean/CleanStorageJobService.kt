/*
 * Runs the offline content cleanup as a scheduled Android job. onStartJob injects dependencies,
 * launches cleanOfflineContent.clean on the IO dispatcher and reports completion through
 * jobFinished.
 */
package com.m360.android.offline.sync.service.clean

import android.app.job.JobParameters
import android.app.job.JobService
import com.m360.android.offline.sync.core.interactor.util.CleanOfflineContent
import com.m360.mobile.util.coroutines.Dispatchers
import dagger.android.AndroidInjection
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Periodic job that removes the offline programs and courses that no user needs any more.
 */
class CleanStorageJobService : JobService() {

    @Inject
    lateinit var cleanOfflineContent: CleanOfflineContent

    override fun onStartJob(params: JobParameters): Boolean {
        // Injection must come first, because cleanOfflineContent is lateinit and reading it before
        // assignment would throw.
        AndroidInjection.inject(this)

        GlobalScope.launch(Dispatchers.IO) {
            // Both outcomes end the job, and neither asks for a reschedule, because RETRY_ON_FAIL
            // is false.
            cleanOfflineContent.clean()
                .doOn(
                    success = { _ -> jobFinished(params, false) },
                    failure = { _ -> jobFinished(params, RETRY_ON_FAIL) }
                )
        }
        return true // Let know that job will be asynchronous
    }

    override fun onStopJob(params: JobParameters): Boolean {
        return false // Answers the question: "Should this job be retried?"
    }

    companion object {
        private const val RETRY_ON_FAIL = false
    }
}
