/*
 * Registers and cancels this app's background work with the Android JobScheduler, tying each
 * public method to one fixed job ID and one JobService class. syncOfflineContent and syncAttempts
 * go through scheduleService. scheduleStorageCleaning builds the same kind of JobInfo inline, but
 * with a weekly period. Every schedule result goes to logSchedulingResult. All jobs accept any
 * network, are persisted and repeat periodically, and the cancel methods find them only by their
 * IDs.
 */
package com.m360.android.offline.sync.service

import android.app.job.JobInfo
import android.app.job.JobInfo.NETWORK_TYPE_ANY
import android.app.job.JobScheduler
import android.app.job.JobService
import android.content.ComponentName
import android.content.Context
import com.m360.android.core.offline.core.boundary.OfflineServiceLauncher
import com.m360.android.offline.sync.service.clean.CleanStorageJobService
import com.m360.android.offline.sync.service.download.SyncSharedModeContentJobService
import com.m360.android.offline.sync.service.upload.SyncOfflineAttemptsJobService
import com.m360.mobile.util.log.Logger

/**
 * The context is used both to look up the JobScheduler and to build the ComponentName of each job
 * service.
 */
class OfflineServiceLauncherImpl(val context: Context) : OfflineServiceLauncher {

    /**
     * Looked up once when the launcher is built, then shared by every schedule and cancel call.
     */
    private val jobScheduler = context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler

    override fun syncOfflineContent() {
        scheduleService(SHARED_MODE_CONTENT_SYNC_JOB_ID, SyncSharedModeContentJobService::class.java)
    }

    override fun syncAttempts() {
        scheduleService(OFFLINE_SESSIONS_SYNC_JOB_ID, SyncOfflineAttemptsJobService::class.java)
    }

    /**
     * Scheduling an ID that is already pending replaces that job rather than adding a second one,
     * so repeated calls keep a single job per ID.
     */
    private fun <T : JobService> scheduleService(jobId: Int, jobClass: Class<T>) {
        val serviceComponent = ComponentName(context, jobClass)
        val builder = JobInfo.Builder(jobId, serviceComponent)
        builder.setRequiredNetworkType(NETWORK_TYPE_ANY)
        builder.setPersisted(true)
        // setPeriodic takes milliseconds: 24 * 60 * 60 * 1000 gives 86,400,000, one run per day.
        builder.setPeriodic(SYNC_SHARED_MODE_PERIOD.toLong())
        val jobInfo: JobInfo = builder.build()
        // JobScheduler returns RESULT_SUCCESS or RESULT_FAILURE here; no exception is raised for a
        // refused job.
        val scheduled = jobScheduler.schedule(jobInfo)
        logSchedulingResult(scheduled, jobId)
    }

    override fun scheduleStorageCleaning() {
        val serviceComponent = ComponentName(context, CleanStorageJobService::class.java)
        val builder = JobInfo.Builder(STORAGE_CLEANING_JOB_ID, serviceComponent)
        builder.setRequiredNetworkType(NETWORK_TYPE_ANY)
        builder.setPersisted(true)
        // 7 * 24 * 60 * 60 * 1000 is 604,800,000 ms, which still fits in Int (max 2,147,483,647)
        // before the conversion to Long.
        builder.setPeriodic(STORAGE_CLEANING_PERIOD.toLong())

        val jobInfo: JobInfo = builder.build()
        val scheduled = jobScheduler.schedule(jobInfo)
        logSchedulingResult(scheduled, STORAGE_CLEANING_JOB_ID)
    }

    /**
     * Only the storage cleaning ID is cancelled; the sync jobs keep their schedules.
     */
    override fun cancelScheduledStorageCleaning(period: Int) {
        jobScheduler.cancel(STORAGE_CLEANING_JOB_ID)
        val printer = Logger.printer
        if (printer != null && printer.isLoggable(Logger.Level.INFO)) {
            printer.log(
                Logger.Level.INFO,
                with(Logger) { this@OfflineServiceLauncherImpl.outerClassSimpleNameInternalOnlyDoNotUseKThxBye() },
                null,
                "job $STORAGE_CLEANING_JOB_ID job canceled"
            )
        }
    }

    /**
     * Both outcomes are logged at INFO, and a failure is not passed back, so the caller cannot
     * tell whether scheduling worked.
     */
    private fun logSchedulingResult(resultCode: Int, jobId: Int) {
        if (resultCode == JobScheduler.RESULT_SUCCESS) {
            val printer = Logger.printer
            if (printer != null && printer.isLoggable(Logger.Level.INFO)) {
                printer.log(
                    Logger.Level.INFO,
                    with(Logger) { this@OfflineServiceLauncherImpl.outerClassSimpleNameInternalOnlyDoNotUseKThxBye() },
                    null,
                    "job $jobId scheduled"
                )
            }
        } else {
            val printer = Logger.printer
            if (printer != null && printer.isLoggable(Logger.Level.INFO)) {
                printer.log(
                    Logger.Level.INFO,
                    with(Logger) { this@OfflineServiceLauncherImpl.outerClassSimpleNameInternalOnlyDoNotUseKThxBye() },
                    null,
                    "job $jobId scheduling failed"
                )
            }
        }
    }

    /**
     * JobScheduler.cancelAll removes every job of this app, not only the three IDs defined below.
     */
    override fun cancelAll() {
        jobScheduler.cancelAll()
        val printer = Logger.printer
        if (printer != null && printer.isLoggable(Logger.Level.INFO)) {
            printer.log(
                Logger.Level.INFO,
                with(Logger) { this@OfflineServiceLauncherImpl.outerClassSimpleNameInternalOnlyDoNotUseKThxBye() },
                null,
                "All jobs cancelled"
            )
        }
    }

    /**
     * Only the content download job stops; the attempts upload job keeps running.
     */
    override fun cancelSharedModeSync() {
        jobScheduler.cancel(SHARED_MODE_CONTENT_SYNC_JOB_ID)
        val printer = Logger.printer
        if (printer != null && printer.isLoggable(Logger.Level.INFO)) {
            printer.log(
                Logger.Level.INFO,
                with(Logger) { this@OfflineServiceLauncherImpl.outerClassSimpleNameInternalOnlyDoNotUseKThxBye() },
                null,
                "Shared mode sync cancelled"
            )
        }
    }

    companion object {
        /**
         * These IDs are the only link between the schedule and cancel calls, so they must stay
         * stable and distinct.
         */
        private const val SHARED_MODE_CONTENT_SYNC_JOB_ID = 128930990
        private const val OFFLINE_SESSIONS_SYNC_JOB_ID = 128342390
        private const val STORAGE_CLEANING_JOB_ID = 123224289
        /**
         * Both periods are in milliseconds because that is the unit setPeriodic expects.
         */
        private const val SYNC_SHARED_MODE_PERIOD = 24 * 60 * 60 * 1000     // one day
        private const val STORAGE_CLEANING_PERIOD = 7 * 24 * 60 * 60 * 1000     // one week
    }

}
