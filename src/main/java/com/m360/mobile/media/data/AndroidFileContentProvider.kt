/*
 * Supplies file contents for Ktor form uploads: the declared size is the file's length, and each
 * read opens a new stream.
 */
package com.m360.mobile.media.data

import io.ktor.client.request.forms.InputProvider
import io.ktor.utils.io.streams.asInput

import java.io.File

class AndroidFileContentProvider : FileContentProvider {
    override fun getInputProvider(filePath: String): InputProvider {
        val file = File(filePath)
        return InputProvider(file.length()) { file.inputStream().asInput() }
    }
}
