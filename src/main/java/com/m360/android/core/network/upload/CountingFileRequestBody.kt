/*
 * Streams a file as an OkHttp request body in 2048-byte reads and reports upload progress as whole
 * percentages to an optional listener. writeTo calls notifyUpdate after every chunk, and
 * lastProgress holds the percentage already reported.
 */
package com.m360.android.core.network.upload

import java.io.File
import kotlin.math.roundToInt
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.internal.closeQuietly
import okio.BufferedSink
import okio.Source
import okio.source

/**
 * Reimplementation of RequestBody.create to handle a progress listener
 */
class CountingFileRequestBody(
    private val file: File,
    private val contentType: String?,
    private val listener: ProgressListener?,
) : RequestBody() {
    /**
     * Keeps track of last sent progress percentage
     */
    private var lastProgress = 0

    override fun contentLength(): Long = file.length()

    override fun contentType(): MediaType? = contentType?.toMediaTypeOrNull()

    override fun writeTo(sink: BufferedSink) {
        var uploaded: Long = 0
        var source: Source? = null
        try {
            source = file.source()
            // Each read moves up to 2048 bytes into the sink's buffer and returns -1 at the end of
            // the file; the flush after each chunk pushes those bytes on before progress is
            // counted.
            var read: Long = source.read(sink.buffer, SEGMENT_SIZE.toLong())
            while (read != -1L) {
                uploaded += read
                sink.flush()
                notifyUpdate(uploaded.toFloat())
                read = source.read(sink.buffer, SEGMENT_SIZE.toLong())
            }
        } finally {
            source?.closeQuietly()
        }
    }

    private fun notifyUpdate(uploadedDataLength: Float) {
        // For a 10,000-byte file, after the first 2,048 bytes this is 20.48, which rounds to 20.
        val progress = ((uploadedDataLength / file.length()) * 100).roundToInt()
        val diffProgress = progress - lastProgress
        // The listener is called only when the rounded percentage changes, and diffProgress is the
        // step since the last report, for example 20 after the first chunk above.
        listener?.takeIf { diffProgress != 0 }?.onTransferred(
            newProgress = progress,
            diffProgress = diffProgress,
        )
        lastProgress = progress
    }

    interface ProgressListener {
        fun onTransferred(
            newProgress: Int,
            diffProgress: Int,
        )
    }

    companion object {
        private const val SEGMENT_SIZE = 2048
    }
}
