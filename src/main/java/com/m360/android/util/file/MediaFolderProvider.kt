/*
 * Resolves standard Environment folder types inside the app's storage, looked up afresh on every
 * call.
 */
package com.m360.android.util.file

import android.content.Context
import android.os.Environment
import java.io.File
import javax.inject.Inject

/**
 * Folders of the app's own storage where taken pictures, recorded videos and downloaded files are
 * written; each is created when asked for. The app's external files are used when mounted, else
 * its internal files.
 */
class MediaFolderProvider @Inject constructor(private val context: Context) {

    /**
     * Recomputed on each read, so it tracks whether storage is mounted.
     */
    val downloadFolder: File
        get() = folder(Environment.DIRECTORY_DOWNLOADS)

    fun getPictureFolder(): File = folder(Environment.DIRECTORY_PICTURES)

    fun getVideoFolder(): File = folder(Environment.DIRECTORY_MOVIES)

    /**
     * mkdirs does nothing for an existing folder, so repeated calls are harmless.
     */
    private fun folder(type: String): File =
        (context.getExternalFilesDir(type) ?: File(context.filesDir, type)).apply { mkdirs() }
}
