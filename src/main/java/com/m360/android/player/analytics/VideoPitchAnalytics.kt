/*
 * Declares one argument-free callback per recording and upload step, so implementations learn only
 * which step happened.
 */
package com.m360.android.player.analytics

/** Events of a video pitch question's recording and upload. */
interface VideoPitchAnalytics {
    fun onStartRecording()
    fun onAttachRecording()
    fun onStopRecording()
    fun onDeleteRecordingConfirm()
    fun onUploadRecordingStart()
    fun onUploadRecordingSuccess()
    fun onUploadFailed()
}
