/*
 * Checks runtime permissions before sending the user to a file, gallery, camera or video source,
 * and reports the outcome to a callback. Each pick method launches a coroutine, stores its
 * callback, and asks PermissionChecker about the relevant permission list. It then either routes
 * through AttachmentPickerNavigator or reports a denial at once. A picked file arrives later: the
 * host must pass activity results to onActivityResult, which gets a path from the navigator and
 * hands it to the stored callback.
 */
package com.m360.android.attachments

import android.Manifest
import android.content.Intent
import android.os.Build
import com.m360.android.util.PermissionChecker
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Delegating to uiScope makes every launch below run in that scope, so each pick method returns
 * the launched Job.
 */
class AttachmentPicker @Inject constructor(
    uiScope: CoroutineScope,
    private val permissionChecker: PermissionChecker,
    private val attachmentPickerNavigator: AttachmentPickerNavigator
) : CoroutineScope by uiScope {

    /**
     * Holds only the callback of the latest pick call, so a second call before a result arrives
     * replaces the first. While null, onActivityResult drops the result.
     */
    private var handler: ((Result) -> Unit)? = null

    /**
     * Fixed at construction. From API 33 (TIRAMISU) the granular media read permissions apply, and
     * below it the external storage permissions apply.
     */
    private val recordVideoPermissions: List<String> =
        when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ->
                listOf(
                    Manifest.permission.CAMERA,
                    Manifest.permission.RECORD_AUDIO,
                    Manifest.permission.READ_MEDIA_AUDIO,
                    Manifest.permission.READ_MEDIA_VIDEO
                )
            else ->
                listOf(
                    Manifest.permission.CAMERA,
                    Manifest.permission.RECORD_AUDIO,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                )
        }

    private val takePhotoPermissions: List<String> =
        when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ->
                listOf(
                    Manifest.permission.CAMERA,
                    Manifest.permission.READ_MEDIA_IMAGES
                )
            else ->
                listOf(
                    Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                )
        }

    /**
     * This list is also used by the two gallery routes.
     */
    private val filePickerPermissions: List<String> =
        when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ->
                listOf(
                    Manifest.permission.READ_MEDIA_AUDIO,
                    Manifest.permission.READ_MEDIA_VIDEO,
                    Manifest.permission.READ_MEDIA_IMAGES
                )
            else ->
                listOf(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                )
        }

    sealed class Result {
        /**
         * permanently copies the checker's isPermissionPermanentlyDenied and is false for any
         * response other than Denied.
         */
        data class Denied(val permanently: Boolean) : Result()
        data class Picked(val filePath: String) : Result()
    }

    fun pickFile(handler: (Result) -> Unit) = launch {
        // Stored before the check so onActivityResult can reach this callback once the routed
        // activity returns.
        this@AttachmentPicker.handler = handler
        val response = permissionChecker.check(PermissionChecker.Request(filePickerPermissions))
        // Only Granted routes to the picker. Denials call the handler parameter directly inside
        // the coroutine rather than through the stored field.
        when {
            response == PermissionChecker.Response.Granted -> attachmentPickerNavigator.routeToFilePicker()
            response is PermissionChecker.Response.Denied ->
                handler(Result.Denied(response.isPermissionPermanentlyDenied))
            else -> handler(Result.Denied(permanently = false))
        }
    }

    fun pickGallery(handler: (Result) -> Unit) = launch {
        this@AttachmentPicker.handler = handler
        val response = permissionChecker.check(PermissionChecker.Request(filePickerPermissions))
        when {
            response == PermissionChecker.Response.Granted -> attachmentPickerNavigator.routeToGallery()
            response is PermissionChecker.Response.Denied ->
                handler(Result.Denied(response.isPermissionPermanentlyDenied))
            else -> handler(Result.Denied(permanently = false))
        }
    }

    fun pickVideoFromGallery(handler: (Result) -> Unit) = launch {
        this@AttachmentPicker.handler = handler
        val response = permissionChecker.check(PermissionChecker.Request(filePickerPermissions))
        when {
            response == PermissionChecker.Response.Granted -> attachmentPickerNavigator.routeToVideoGallery()
            response is PermissionChecker.Response.Denied ->
                handler(Result.Denied(response.isPermissionPermanentlyDenied))
            else -> handler(Result.Denied(permanently = false))
        }
    }

    fun takePhoto(handler: (Result) -> Unit) = launch {
        this@AttachmentPicker.handler = handler
        val response = permissionChecker.check(PermissionChecker.Request(takePhotoPermissions))
        when {
            response == PermissionChecker.Response.Granted -> attachmentPickerNavigator.routeToPictureTaker()
            response is PermissionChecker.Response.Denied ->
                handler(Result.Denied(response.isPermissionPermanentlyDenied))
            else -> handler(Result.Denied(permanently = false))
        }
    }

    fun recordVideo(handler: (Result) -> Unit) = launch {
        this@AttachmentPicker.handler = handler

        // Camera, microphone and media or storage access are checked together, and any refusal
        // reports Denied without opening the recorder.
        val response = permissionChecker.check(PermissionChecker.Request(recordVideoPermissions))
        when {
            response == PermissionChecker.Response.Granted -> attachmentPickerNavigator.routeToVideoRecorder()
            response is PermissionChecker.Response.Denied ->
                handler(Result.Denied(response.isPermissionPermanentlyDenied))
            else -> handler(Result.Denied(permanently = false))
        }
    }

    /**
     * Nothing is invoked when the navigator returns null, which happens for a non-OK result, an
     * unknown request code or missing data. A cancelled pick therefore never calls the handler.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        attachmentPickerNavigator.getFilePathFromResult(requestCode, resultCode, data)?.let {
            handler?.invoke(Result.Picked(it))
        }
    }
}
