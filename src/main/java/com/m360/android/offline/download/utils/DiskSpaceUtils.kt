/*
 * Builds a fresh StatFs on each call, so the figure is current. availableBytes counts only space
 * open to apps, not blocks reserved for the system.
 */
package com.m360.android.offline.download.utils

import android.os.StatFs
import com.m360.android.util.file.MediaFolderProvider
import javax.inject.Inject

/** Reads the free bytes of the storage volume where the app writes its media. */
class DiskSpaceUtils @Inject constructor(private val mediaFolderProvider: MediaFolderProvider) {

    fun getAvailableBytes(): Long = StatFs(mediaFolderProvider.downloadFolder.absolutePath).availableBytes
}
