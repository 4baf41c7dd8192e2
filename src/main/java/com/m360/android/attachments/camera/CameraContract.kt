/*
 * Presenter takes a captured image or a record request; View ends with a Uri or error message, or
 * records into a file.
 */
package com.m360.android.attachments.camera

import android.graphics.Bitmap
import android.net.Uri
import java.io.File

interface CameraContract {

    interface View {
        fun finishWithResult(uri: Uri)
        fun finishWithError(message: String?)
        fun startRecordingVideo(videoFile: File)
    }

    interface Presenter {
        fun onImageShot(image: Bitmap)
        fun recordVideo()
    }
}
