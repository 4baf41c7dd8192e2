package com.m360.android.util

import android.content.ContentResolver
import android.net.Uri
import android.webkit.MimeTypeMap
import java.io.File
import java.io.FileOutputStream

class FilePickerResultHandler(private val contentResolver: ContentResolver) {
    /**
     * Returns null when the resolver gives no stream; otherwise returns the new temp file holding
     * a full copy of the content.
     */
    fun copyContentToLocalFile(uri: Uri) = contentResolver.openInputStream(uri)?.use { inputStream ->
        getTempFile(uri).apply {
            FileOutputStream(this).use { fileOutputStream ->
                inputStream.copyTo(fileOutputStream)
            }
        }
    }

    private fun getTempFile(uri: Uri): File {
        val nameWithoutExtension = uri.path
                ?.substringAfterLast("/")
                ?.substringBeforeLast(".")
                ?.takeIf { it.length >= PREFIX_MIN_LENGTH }
            ?: "Attachment"
        val extension =
            MimeTypeMap.getSingleton().getExtensionFromMimeType(contentResolver.getType(uri))
        // A null suffix makes createTempFile use ".tmp", for example when the MIME type is
        // unknown.
        return java.io.File.createTempFile(nameWithoutExtension, extension?.let { ".$it" })
    }

    companion object {
        // arbitrary value used in case of non-null filename
        // but we don't know if file is random with dots
        // e.g. Attachment.1 94†3é ç9 .pdf
        private const val PREFIX_MIN_LENGTH = 3
    }
}
