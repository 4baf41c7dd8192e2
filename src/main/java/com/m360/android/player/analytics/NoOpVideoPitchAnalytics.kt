/*
 * Implements every VideoPitchAnalytics callback as an empty body returning Unit, so callers can
 * invoke any of them with no effect. It is injectable with no dependencies.
 */
package com.m360.android.player.analytics

import javax.inject.Inject

/** Records nothing: questions opened outside a course player (the element viewer) log no video pitch events. */
class NoOpVideoPitchAnalytics @Inject constructor() : VideoPitchAnalytics {
    override fun onStartRecording() = Unit
    override fun onAttachRecording() = Unit
    override fun onStopRecording() = Unit
    override fun onDeleteRecordingConfirm() = Unit
    override fun onUploadRecordingStart() = Unit
    override fun onUploadRecordingSuccess() = Unit
    override fun onUploadFailed() = Unit
}
