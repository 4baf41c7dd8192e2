/*
 * Serves SCORM packages from the device. prepareScorm extracts the media's downloaded zip into a
 * per-media folder under the app cache, and getResourcePath points into that folder.
 * getResourcePath reads the folder contents, so its result depends on an earlier extraction.
 * scormServerBaseUrl names a localhost address on a port picked once per instance.
 */
package com.m360.android.scorm.data.resource

import android.content.Context
import com.m360.android.scorm.core.boundary.ScormRepository
import com.m360.android.util.di.ActivityScoped
import com.m360.mobile.company.core.entity.Company
import com.m360.mobile.media.core.boundary.MediaContentRepository
import com.m360.mobile.media.core.boundary.MediaRepository
import com.m360.mobile.media.core.entity.Media
import com.m360.mobile.util.Failure
import com.m360.mobile.util.Id
import com.m360.mobile.util.Success
import com.m360.mobile.util.getOrDefault
import com.m360.mobile.util.reportFailure
import java.io.File
import javax.inject.Inject
import kotlin.time.Duration

@ActivityScoped
class OfflineScormRepository @Inject constructor(
    private val context: Context,
    private val mediaRepository: MediaRepository,
    private val mediaContentRepository: MediaContentRepository,
) : ScormRepository {

    /**
     * A random port from 8000 to 10000 inclusive, fixed for the life of this instance.
     */
    val port = generateRandomPort()

    override val scormServerBaseUrl = "http://localhost:$port"

    override suspend fun prepareScorm(scormId: Id<Media>): Boolean {
        // INFINITE freshness accepts any cached media. A missing local copy throws on !! and
        // becomes a Failure, which is reported and ends as false.
        return mediaRepository.getMedia(scormId, freshness = Duration.INFINITE)
            .flatMap { media ->
                try {
                    Success(mediaContentRepository.getMediaContent(media).local!!.filePath)
                } catch (e: Throwable) {
                    Failure(e)
                }
            }
            .map { zipPath ->
                FileScormPackageUnziper().unzip(
                    zipFile = File(zipPath),
                    outputDirectory = getScormDirectory(scormId)
                )
            }.reportFailure()
            .getOrDefault(false)
    }

    override fun getResourcePath(companyId: Id<Company>, scormId: Id<Media>, resource: String): String {
        // companyId is not used here; the media folder alone locates the package.
        return "${getAbsoluteScormPath(getScormDirectory(scormId))}/$resource"
    }

    val allScormDirectory: File
        get() = File(context.cacheDir, SCORM_FOLDER_NAME)

    private fun getScormDirectory(scormId: Id<Media>): File {
        return File(allScormDirectory, scormId.raw)
    }

    private fun getAbsoluteScormPath(scormDirectory: File): String? {
        val filesCount = scormDirectory.listFiles()?.size ?: 0
        // One top-level entry, such as a folder named course, is used as the root, so resource
        // a.html becomes .../scorm/<id>/course/a.html; several entries use the media folder
        // itself.
        return when (filesCount) {
            1 -> scormDirectory.listFiles()?.get(0)?.absolutePath
            0 -> null
            else -> scormDirectory.absolutePath
        }
    }

    companion object {
        private const val SCORM_FOLDER_NAME = "scorm"

        private fun generateRandomPort(): Int {
            return (8000..10000).random()
        }
    }
}
