/*
 * Downloads an online media item over HTTP to a local file and returns a MediaContent linking the
 * online source to that file. download issues the GET, picks a file extension from the response
 * content type, asks filePathProvider for the destination path, then hands the response to
 * copyContentToFile. The optional listener hears onStart before copying and onFinish or onError
 * afterwards, each with the same size and path.
 */
package com.m360.mobile.media.data

import com.m360.mobile.media.core.boundary.MediaContentDownloadListener
import com.m360.mobile.media.core.entity.MediaContent
import com.m360.mobile.util.Either
import com.m360.mobile.util.Id
import com.m360.mobile.util.coroutines.Dispatchers

import io.ktor.client.HttpClient
import io.ktor.client.request.get
import io.ktor.client.statement.HttpResponse
import io.ktor.http.contentLength
import io.ktor.http.contentType
import io.ktor.http.fileExtensions
import io.ktor.utils.io.jvm.javaio.copyTo

import java.io.File
import java.io.FileOutputStream

import kotlinx.coroutines.withContext

class AndroidFileDownloader(private val httpClient: HttpClient) : FileDownloader {

    override suspend fun download(
        entityId: Id<*>,
        online: MediaContent.Online,
        listener: MediaContentDownloadListener?,
        filePathProvider: (String?) -> String
    ): Either<MediaContent, Throwable> {
        return Either.catch {
            httpClient.get<HttpResponse>(online.url)
        }.flatMap { response ->
            val size = response.contentLength() ?: 0
            // Null when the content type is missing or has no known extension; the path provider
            // then gets no extension hint.
            val fileExtension = response.contentType()?.fileExtensions()?.firstOrNull()
            val path = filePathProvider(fileExtension).also {
                listener?.onStart(size, it)
            }
            copyContentToFile(response, path).onSuccess {
                listener?.onFinish(size, path)
            }.onFailure {
                listener?.onError(size, path)
            }.map {
                MediaContent(
                    entityId = entityId,
                    online = online,
                    local = MediaContent.Local(
                        filePath = path,
                        outdated = false
                    )
                )
            }
        }
    }

    private suspend fun copyContentToFile(response: HttpResponse, localFile: String): Either<Long, Throwable> {
        return withContext(Dispatchers.IO) {
            Either.catch {
                val file = File(localFile)
                // Creates missing parent folders so FileOutputStream can open the file; skipped
                // for a bare file name.
                file.parentFile?.mkdirs()
                FileOutputStream(file).use { output ->
                    response.content.copyTo(output)
                }
            }
        }
    }
}
