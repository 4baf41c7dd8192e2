/*
 * Sends a media file to the server as a multipart form through the Ktor client, with the file's
 * bytes supplied by the FileContentProvider. The upload method adds the type, file, source and
 * language fields and reports progress while sending. It returns the decoded ApiUploadResponse as
 * Success, or any thrown error as Failure.
 */
package com.m360.mobile.media.data.api

import com.m360.mobile.media.data.FileContentProvider
import com.m360.mobile.util.Either
import com.m360.mobile.util.Failure
import com.m360.mobile.util.Success
import io.ktor.client.HttpClient
import io.ktor.client.features.onUpload
import io.ktor.client.request.forms.formData
import io.ktor.client.request.forms.submitFormWithBinaryData
import io.ktor.http.Headers
import io.ktor.http.HttpHeaders
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

class MediaUploadApi(
    private val client: HttpClient,
    private val fileContentProvider: FileContentProvider,
) {

    internal suspend fun upload(
        name: String,
        type: String,
        filePath: String,
        source: ApiMediaSource,
        lang: String,
        progressCallback: suspend (progress: Int) -> Unit,
    ): Either<ApiUploadResponse, Throwable> =
        try {
            client.submitFormWithBinaryData<ApiUploadResponse>(
                url = "/medias/upload",
                formData = formData {
                    append("type", type)
                    append(
                        key = "upload",
                        value = fileContentProvider.getInputProvider(filePath),
                        headers = getFileHeaders(name)
                    )
                    // The source object is serialized to a JSON string and sent as an ordinary
                    // text field.
                    append("source", Json.encodeToString(source))
                    append("lang", lang)
                }
            ) {
                // Reports upload progress as a percentage of the total content length
                onUpload { bytesSentTotal, contentLength ->
                    progressCallback((bytesSentTotal * 100 / contentLength).toInt())
                }
            }.let(::Success)
        } catch (e: Throwable) {
            // Every Throwable lands here, including cancellation, so callers get a Failure value
            // instead of an exception.
            Failure(e)
        }

    /**
     * The name goes in unquoted, so photo.jpg yields filename=photo.jpg.
     */
    private fun getFileHeaders(fileName: String) =
        Headers.build {
            append(HttpHeaders.ContentDisposition, "filename=$fileName")
        }
}
