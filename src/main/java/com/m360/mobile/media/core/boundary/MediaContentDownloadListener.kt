/*
 * Three callbacks for a download's start, finish or error, each given the same size and path.
 */
package com.m360.mobile.media.core.boundary

/**
 * Told the size in bytes (0 when unknown) and the destination of each file download.
 */
interface MediaContentDownloadListener {
    fun onStart(byteQuantity: Long, filePath: String)
    fun onFinish(byteQuantity: Long, filePath: String)
    fun onError(byteQuantity: Long, filePath: String)
}
