/*
 * Starts the activity for each attachment source under its own request code, then turns the
 * returned result into a file path. The camera routes open CameraActivity, and the file and
 * gallery routes use system intents. getFilePathFromResult reads the request code to decide how to
 * get the path. Content picked from other apps is copied locally, while camera results use the
 * returned URI path.
 */
package com.m360.android.attachments

import android.app.Activity.RESULT_OK
import android.content.ActivityNotFoundException
import android.content.ContentResolver
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.widget.Toast
import com.m360.android.attachments.camera.view.CameraActivity
import com.m360.android.util.ActivityForResultStarter
import com.m360.android.util.FilePickerResultHandler
import javax.inject.Inject

class AttachmentPickerNavigator @Inject constructor(
    contentResolver: ContentResolver,
    private val activityStarter: ActivityForResultStarter
) {

    private val filePickerResultHandler = FilePickerResultHandler(contentResolver)

    /**
     * getFilePathFromResult branches on these codes, so file and gallery must stay apart from
     * picture and video. Both gallery routes share one code.
     */
    companion object {
        private const val REQUEST_CODE_PICTURE = 123
        private const val REQUEST_CODE_FILE = 12345
        private const val REQUEST_CODE_VIDEO = 1234
        private const val REQUEST_CODE_GALLERY = 0x1111
    }

    fun routeToPictureTaker() {
        val intent = CameraActivity.newPhotoIntent(activityStarter.requireContext())
        activityStarter.startActivityForResult(intent, REQUEST_CODE_PICTURE)
    }

    fun routeToVideoRecorder() {
        val intent = CameraActivity.newVideoIntent(activityStarter.requireContext())
        activityStarter.startActivityForResult(intent, REQUEST_CODE_VIDEO)
    }

    fun routeToFilePicker() {
        // Accepts any MIME type, limited to openable content, and asks for read access to the
        // returned URI.
        val intent = Intent(Intent.ACTION_GET_CONTENT)
            .setType("*/*")
            .addCategory(Intent.CATEGORY_OPENABLE)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

        // When no app can handle the intent, only a toast appears and no Result is ever delivered.
        try {
            activityStarter.startActivityForResult(intent, REQUEST_CODE_FILE)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(activityStarter.requireContext(), R.string.file_browser_not_found, Toast.LENGTH_SHORT).show()
        }
    }

    fun routeToGallery() {
        val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        startGalleryApp(intent)
    }

    fun routeToVideoGallery() {
        val intent = Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI)
        startGalleryApp(intent)
    }

    private fun startGalleryApp(intent: Intent) {
        try {
            activityStarter.startActivityForResult(intent, REQUEST_CODE_GALLERY)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(activityStarter.requireContext(), R.string.gallery_not_found, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * For example, REQUEST_CODE_GALLERY with RESULT_OK and a content URI returns the path of a
     * local copy. The same URI under REQUEST_CODE_PICTURE returns uri.path unchanged.
     */
    fun getFilePathFromResult(requestCode: Int, resultCode: Int, data: Intent?): String? {
        return when {
            resultCode != RESULT_OK -> null
            listOf(REQUEST_CODE_FILE, REQUEST_CODE_GALLERY).contains(requestCode) -> {
                if (data != null) {
                    data.data?.let { getLocalFilePath(it) }
                } else null
            }
            listOf(REQUEST_CODE_PICTURE, REQUEST_CODE_VIDEO).contains(requestCode) -> {
                if (data != null) {
                    data.data?.path
                } else null
            }
            else ->
                null
        }
    }

    /**
     * Returns null when the copy yields no file.
     */
    private fun getLocalFilePath(uri: Uri): String? {
        return filePickerResultHandler.copyContentToLocalFile(uri)?.path
    }
}
