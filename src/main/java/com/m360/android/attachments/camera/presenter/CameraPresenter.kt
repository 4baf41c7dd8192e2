/*
 * Saves a captured bitmap as a JPEG in the picture folder and hands the view either the file's Uri
 * or an error, and gives the view a new file in the video folder to record into. Both actions
 * launch in the injected scope. Only the file write moves to Dispatchers.IO, so the view callbacks
 * run back in that scope's context.
 */
package com.m360.android.attachments.camera.presenter

import android.graphics.Bitmap
import android.net.Uri
import com.m360.android.attachments.camera.CameraContract
import com.m360.android.util.file.MediaFolderProvider
import com.m360.mobile.util.Either
import com.m360.mobile.util.Failure
import com.m360.mobile.util.Success
import com.m360.mobile.util.coroutines.Dispatchers
import com.m360.mobile.util.log.report
import com.m360.mobile.util.logFailure
import org.joda.time.DateTime
import java.io.File
import java.io.FileOutputStream
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CameraPresenter @Inject constructor(
    private val view: CameraContract.View,
    private val folderProvider: MediaFolderProvider,
    uiScope: CoroutineScope
) : CameraContract.Presenter, CoroutineScope by uiScope {

    override fun onImageShot(image: Bitmap) {
        launch {
            // Any exception from the write is caught in saveImage and comes back as the second
            // branch, so it never escapes the coroutine.
            val result = withContext(Dispatchers.IO) { saveImage(image) }
            // On success the view is given the Uri first. Only the throwable is carried forward,
            // so logging and error handling stay in one place below.
            val finished: Either<Unit, Throwable> = when (result) {
                is Either.First -> {
                    view.finishWithResult(result.value)
                    Either.first(Unit)
                }
                is Either.Second -> Either.second(result.value)
            }
            when (val logged = finished.logFailure()) {
                is Either.First -> Unit
                is Either.Second -> {
                    // The message may be null, and it is passed to the view as is.
                    report(logged.value)
                    view.finishWithError(logged.value.message)
                }
            }
        }
    }

    /**
     * Catches every Throwable, including a missing folder or a failed open, and returns it instead
     * of throwing.
     */
    private fun saveImage(image: Bitmap): Either<Uri, Throwable> {
        return try {
            val file = File(folderProvider.getPictureFolder(), genImageFileName())
            val outputStream = FileOutputStream(file).buffered()
            // use closes the buffered stream even if compress throws, which flushes the buffered
            // JPEG bytes to the file.
            outputStream.use {
                image.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, it)
            }
            Success(Uri.fromFile(file))
        } catch (throwable: Throwable) {
            Failure(throwable)
        }
    }

    override fun recordVideo() {
        launch {
            // Only the target file is created here. Writing to it is left to the view's recorder,
            // so nothing is moved off the scope's dispatcher.
            val file = File(folderProvider.getVideoFolder(), genVideoFileName())
            view.startRecordingVideo(file)
        }
    }

    private fun genVideoFileName(): String {
        // For example, epoch millis 123456789 gives "123456789-videoAndroid.mp4".
        val videoName = "${nowTimeString()}-videoAndroid.mp4"
        return videoName
    }

    private fun genImageFileName(): String {
        val imgName = "${nowTimeString()}-photoAndroid.jpg"
        return imgName
    }

    /**
     * Epoch milliseconds, so names sort by capture time.
     */
    private fun nowTimeString() = DateTime.now().millis.toString()

    companion object {
        const val JPEG_QUALITY = 90
    }
}
