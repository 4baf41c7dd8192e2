/*
 * Counts the unfinished children of one download group and reports up a tree of trackers.
 * Construction starts the wrapper's notification length; parents are added with addFatherTracker,
 * and setRunningChildNumber must run before any childHasFinished call. When the count reaches zero
 * it ends the wrapper, tells each parent that a child finished, and tells DownloadManager the id
 * has finished. A failure marks the tracker once, fails the wrapper, fails every parent, and tells
 * DownloadManager.
 */
package com.m360.android.offline.download.downloaders

import com.m360.android.offline.download.downloadManager.DownloadManager
import com.m360.android.offline.download.utils.NotEnoughSpaceException
import com.m360.mobile.util.log.Logger
import com.m360.mobile.util.log.report
import java.io.IOException
import java.util.concurrent.CopyOnWriteArrayList

class Tracker(
    val id: String,
    private val downloadManager: DownloadManager,
    private val wrapper: NotificationTypeWrapper
) {
    /**
     * Parent trackers; the copy-on-write list lets finished and failed iterate over it while other
     * threads add parents.
     */
    private var guysToBeNotified: MutableList<Tracker> =
        CopyOnWriteArrayList()
    private var nbRunningChild = 0
    private var error: Boolean
    /**
     * True from construction until setRunningChildNumber runs; childHasFinished throws
     * IllegalStateException while it is set.
     */
    private var computingChildNumber: Boolean
    private val description: String = wrapper.description
    fun setRunningChildNumber(nbRunningChild: Int) {
        if (error) {
            return
        }
        computingChildNumber = false
        this.nbRunningChild = nbRunningChild
        // A group with no children finishes at once, e.g. setRunningChildNumber(0) calls finished
        // immediately.
        if (nbRunningChild == 0) {
            finished()
        }
    }

    fun addFatherTracker(tracker: Tracker?) {
        if (tracker != null) {
            guysToBeNotified.add(tracker)
        }
        log(Logger.Level.INFO) {
            "$description $id addFatherTracker : guysToBeNotified.size()= " + guysToBeNotified.size
        }
    }

    fun childHasFinished() {
        check(!computingChildNumber)
        if (error) {
            return
        }
        // With 3 children, three calls take the count 3→2→1→0, and the third call triggers
        // finished.
        nbRunningChild--
        log(Logger.Level.INFO) { "$description $id childHasFinished(), children remaining : $nbRunningChild" }
        if (nbRunningChild <= 0) {
            finished()
        }
    }

    fun finished() {
        log(Logger.Level.INFO) { "$description $id nbRunningChild == 0, everybody has finished" }
        wrapper.end()
        for (r in guysToBeNotified) {
            r.childHasFinished()
        }
        downloadManager.hasFinished(id)
    }

    fun failed(e: Exception?) {
        reportIfNecessary(e)
        // Only the first failure propagates; afterwards failed, childHasFinished and
        // setRunningChildNumber all return early.
        if (error) {
            return
        }
        error = true
        log(Logger.Level.WARN) { "$description $id failed" }
        wrapper.failed()
        for (r in guysToBeNotified) {
            r.failed(e)
        }
        downloadManager.hasFailed(id, e)
    }

    private fun reportIfNecessary(e: Exception?) {
        // IOException and NotEnoughSpaceException are not reported; any other non-null exception
        // is passed to report.
        val firstCause = if (e is IOException || e is NotEnoughSpaceException)
            null else e
        if(firstCause != null) {
            report(firstCause)
        }
    }

    // builds the message only when the level is loggable
    private inline fun log(level: Logger.Level, message: () -> String) {
        val printer = Logger.printer
        if (printer != null && printer.isLoggable(level)) {
            printer.log(level, with(Logger) { this@Tracker.outerClassSimpleNameInternalOnlyDoNotUseKThxBye() }, null, message())
        }
    }

    override fun toString(): String {
        return "$wrapper parents :[" + guysToBeNotified.size.toString() + "]"
    }

    /**
     * Runs after the property initializers, so wrapper.start adds this tracker's length as soon as
     * the tracker is built.
     */
    init {
        error = false
        computingChildNumber = true
        wrapper.start()
    }
}
