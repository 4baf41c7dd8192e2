/*
 * isValid is one boolean expression over the file's kind, size and guessed type.
 */
package com.m360.android.attachments

import java.io.File
import java.net.URLConnection

/**
 * Checks the video of a video pitch answer before it is uploaded: a file that is there, not empty
 * (a recording stopped before it started leaves an empty one) and, where its name tells its type,
 * a video.
 */
class AttachmentValidator {

    fun isValid(filePath: String): Boolean {
        val file = File(filePath)
        val type = URLConnection.guessContentTypeFromName(file.name)
        // E.g. clip.jpg guesses image/jpeg and fails; a name whose type cannot be guessed gives
        // null and passes.
        return file.isFile && file.length() > 0 && (type == null || type.startsWith("video/"))
    }
}
