package com.m360.android.offline.sync.service.upload

import android.app.job.JobParameters
import android.app.job.JobService
import com.m360.mobile.util.coroutines.Dispatchers
import dagger.android.AndroidInjection
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Uploads stored offline attempts as a periodic job, returning true so the job stays open until a
 * callback calls jobFinished. A success finishes without a reschedule. A failed upload and a stop
 * by the system both ask JobScheduler to reschedule with its backoff.
 */
class SyncOfflineAttemptsJobService : JobService() {

    @Inject
    lateinit var uploadAttempts: UploadAttempts

    private lateinit var params: JobParameters

    override fun onStartJob(params: JobParameters): Boolean {
        this.params = params
        // Injection must happen before uploadAttempts is read inside the coroutine.
        AndroidInjection.inject(this)

        GlobalScope.launch(Dispatchers.IO) {
            uploadAttempts.upload()
                .doOn(
                    success = { _ -> jobFinished(params, false) },
                    failure = { _ -> jobFinished(params, RETRY_ON_FAIL) }
                )
        }
        return true // Let know that job will be asynchronous
    }

    override fun onStopJob(params: JobParameters): Boolean {
        return true // Answers the question: "Should this job be retried?"
    }

    companion object {
        private const val RETRY_ON_FAIL = true
    }

}
