/*
 * Opens a file by path as a Ktor InputProvider, the form that Ktor's form requests accept as
 * binary content.
 */
package com.m360.mobile.media.data

import io.ktor.client.request.forms.InputProvider

interface FileContentProvider {
    fun getInputProvider(filePath: String): InputProvider
}
