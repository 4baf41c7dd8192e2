/*
 * Serves files of a local SCORM directory over HTTP through NanoHTTPD, with support for single
 * byte ranges. serve accepts only request URIs that start with the directory path and, after
 * canonicalizing, still lie inside it; any other request goes to NanoHTTPD's default serve.
 * readScormResource then sends the whole file as a chunked response when no range header is
 * present, or a partial response built from the inclusive start and end indexes that parseRange
 * derives from the header.
 */
package com.m360.android.scorm.data.resource

import com.m360.android.scorm.core.boundary.ScormServer

import fi.iki.elonen.NanoHTTPD

import java.io.File
import java.io.FileInputStream

import kotlin.math.min

/**
 * The directory path also acts as a URI prefix: a request matches only when its URI begins with
 * this exact string.
 */
class ScormWebServer(
    private val scormDirectoryPath: String,
    port: Int,
) : NanoHTTPD(port), ScormServer {

    override fun serve(session: IHTTPSession?): Response {
        val filePath = session?.uri
        val headers = session?.headers

        val resolvedPath = if (filePath != null && filePath.startsWith(scormDirectoryPath)) {
            resolveInScormDirectory(filePath)
        } else {
            null
        }

        return if (resolvedPath != null) {
            readScormResource(resolvedPath, headers)
        } else {
            super.serve(session)
        }
    }

    private fun resolveInScormDirectory(filePath: String): String? {
        // Both paths are canonicalized so that segments such as .. are resolved before comparing,
        // and the separator suffix keeps a sibling such as /scorm2 from matching a base of /scorm.
        val basePath = File(scormDirectoryPath).canonicalPath
        val requestedPath = File(filePath).canonicalPath
        val basePrefix = if (basePath.endsWith(File.separator)) basePath else basePath + File.separator
        return if (requestedPath == basePath || requestedPath.startsWith(basePrefix)) requestedPath else null
    }

    private fun readScormResource(filePath: String, headers: Map<String, String>?): Response {
        val range = headers?.get("range")
        return if (range == null) {
            getFullResponse(filePath)
        } else {
            getPartialResponse(filePath, range)
        }
    }

    private fun getFullResponse(filePath: String): Response {
        val fileInputStream = FileInputStream(filePath)
        return newChunkedResponse(Response.Status.OK, null, fileInputStream)
    }

    private fun getPartialResponse(filePath: String, range: String): Response {
        // Drops the leading "bytes=" unit prefix of the range header
        val filePathWithoutBytesWord = range.trim { it <= ' ' }.substring(6)
        val fileTotalSizeInLong = File(filePath).length()
        val rangeDestructured = parseRange(filePathWithoutBytesWord, fileTotalSizeInLong)
        val rangeStartInLong = rangeDestructured.first
        val rangeEndInLong = rangeDestructured.second
        // A start past the end gives 416, e.g. bytes=2000- on a 1000-byte file yields start 2000
        // and end 999.
        return if (rangeStartInLong <= rangeEndInLong) {
            val fileInputStream = FileInputStream(filePath)
            // Skipping moves the stream to the first requested byte, and the fixed length stops
            // sending after the last one.
            fileInputStream.skip(rangeStartInLong)
            // Indexes are inclusive: bytes=0-499 on a 1000-byte file gives 500 bytes and a
            // Content-Range of bytes 0-499/1000.
            val contentLength = rangeEndInLong - rangeStartInLong + 1
            newFixedLengthResponse(
                Response.Status.PARTIAL_CONTENT,
                null,
                fileInputStream,
                contentLength,
            ).apply {
                addHeader("Content-Length", contentLength.toString())
                addHeader(
                    "Content-Range",
                    "bytes $rangeStartInLong-$rangeEndInLong/$fileTotalSizeInLong",
                )
            }
        } else {
            newFixedLengthResponse(
                Response.Status.RANGE_NOT_SATISFIABLE,
                null,
                "Failed to seek",
            )
        }
    }

    private fun parseRange(range: String, fileSize: Long): Pair<Long, Long> {
        return if (range.startsWith("-")) {
            // Case 1: -{suffixLength}
            parseOpenRange(range, fileSize)
        } else {
            // Case 2: {rangeStart}- or 3: {rangeStart}-{rangeEnd}
            parseClosedRange(range, fileSize)
        }
    }

    private fun parseOpenRange(range: String, fileSize: Long): Pair<Long, Long> {
        val fileSizeMinusOne = fileSize - 1
        val suffixLength = range.substring(1).toLong()
        // The suffix is counted back from the last index, so -100 on a 1000-byte file gives start
        // 899 and end 999.
        val start = fileSizeMinusOne - suffixLength
        val end = fileSizeMinusOne
        return Pair(start, end)
    }

    private fun parseClosedRange(range: String, fileSize: Long): Pair<Long, Long> {
        val parts = ArrayList<Long>()
        for (pa in range.split("-")) {
            // Empty pieces fail toLongOrNull and are dropped, so bytes=500- yields only [500] and
            // the end falls back to the last index.
            pa.toLongOrNull()?.run { parts.add(this) }
        }
        val fileSizeMinusOne = fileSize - 1
        val start = parts[0]
        var end: Long = fileSizeMinusOne
        if (parts.size > 1) {
            // An end beyond the file is clamped to the last index.
            end = min(fileSizeMinusOne, parts[1])
        }
        return Pair(start, end)
    }
}
