/*
 * hasMoreSpaceThan is strict: with 500 bytes free, hasMoreSpaceThan(500) is false and
 * hasMoreSpaceThan(499) is true.
 */
package com.m360.android.offline.download.utils

import javax.inject.Inject

/** Tells the downloaders whether enough storage is left before they start. */
class DiskSpaceWatcher @Inject constructor(private val diskSpaceUtils: DiskSpaceUtils) {

    fun availableSpace(): Long = diskSpaceUtils.getAvailableBytes()

    fun hasMoreSpaceThan(bytes: Long): Boolean = availableSpace() > bytes
}
