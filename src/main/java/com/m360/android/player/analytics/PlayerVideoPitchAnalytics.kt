/*
 * Reports video pitch recording and upload steps. Six callbacks go through logEvent, which tags
 * each event with type questionVideoPitch and the course id injected under the course_id name.
 * onUploadFailed logs its name alone, with no properties.
 */
package com.m360.android.player.analytics

import com.m360.mobile.analytics.core.boundary.AnalyticsManager

import javax.inject.Inject
import javax.inject.Named

class PlayerVideoPitchAnalytics @Inject internal constructor(
    private val analytics: AnalyticsManager,
    @Named("course_id") private val courseId: String,
) : VideoPitchAnalytics {
    override fun onStartRecording() {
        logEvent("Learn - Start recording")
    }

    override fun onAttachRecording() {
        logEvent("Learn - Attach recording")
    }

    override fun onStopRecording() {
        logEvent("Learn - Stop recording")
    }

    override fun onDeleteRecordingConfirm() {
        logEvent("Learn - Delete recording confirm")
    }

    override fun onUploadRecordingStart() {
        logEvent("Learn - Upload recording start")
    }

    override fun onUploadRecordingSuccess() {
        logEvent("Learn - Upload recording success")
    }

    override fun onUploadFailed() {
        analytics.logEvent("Upload failed")
    }

    /**
     * The course id is fixed at construction, so one instance reports every event against the same
     * course.
     */
    private fun logEvent(name: String) {
        analytics.logEvent(
            name = name,
            properties = mapOf(
                "type" to "questionVideoPitch",
                "course id" to courseId,
            ),
        )
    }
}
