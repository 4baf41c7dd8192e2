/*
 * Removes an offline element recursively: its content record first, then the elements it depends
 * on, then its local files. tryDelete checks the dependency guard, drops the record, recurses into
 * its ELEMENT dependencies and finally clears files inside outcomeCatching, so a file error
 * becomes a failure value instead of a thrown exception.
 */
package com.m360.android.offline.sync.core.interactor.util

import com.m360.android.core.offline.core.boundary.OfflineRepository
import com.m360.android.core.offline.core.entity.OfflineContentType
import com.m360.android.offline.download.downloaders.ScormAttemptTemplateDownloader
import com.m360.mobile.course.core.boundary.CourseElementRepository
import com.m360.mobile.course.core.entity.CourseElement
import com.m360.mobile.media.core.boundary.MediaContentRepository
import com.m360.mobile.media.core.entity.MediaType
import com.m360.mobile.util.Either
import com.m360.mobile.util.Success
import com.m360.mobile.util.combine
import com.m360.mobile.util.coroutines.Dispatchers
import com.m360.mobile.util.getOrDefault
import com.m360.mobile.util.getOrNull
import com.m360.mobile.util.log.Logger
import com.m360.mobile.util.outcomeCatching
import com.m360.mobile.util.toId
import javax.inject.Inject
import kotlinx.coroutines.withContext

/**
 * Deletes the offline copy of a course element or media: its stored offline content, then each of
 * its own dependencies, its local media files and, for a SCORM media, its attempt template. An id
 * that another offline content still depends on is kept (false).
 */
class DeleteOfflineElement @Inject constructor(
    private val elementRepository: CourseElementRepository,
    private val offlineRepository: OfflineRepository,
    private val scormDownloader: ScormAttemptTemplateDownloader,
    private val mediaContentRepository: MediaContentRepository,
) {
    /**
     * Runs on the IO dispatcher and returns Success(false) when the id is still needed elsewhere;
     * otherwise the result is true only if every dependency deletion reported true.
     */
    suspend fun tryDelete(id: String): Either<Boolean, Throwable> = withContext(Dispatchers.IO) {
        if (offlineRepository.isDependency(id)) {
            Logger.i { "Element $id is still used offline" }
            return@withContext Success(false)
        }
        Logger.i { "Deleting element : $id" }
        // Only ELEMENT-type dependencies are followed. A missing record or one with no entry of
        // that type gives an empty list, so nothing recurses.
        val dependencies = offlineRepository.getOfflineContent(id).getOrNull()
            ?.dependencies?.get(OfflineContentType.ELEMENT).orEmpty()
        // The record is removed before the recursive calls, so this id's own dependency list is
        // gone by the time each child runs its isDependency check.
        offlineRepository.removeOfflineContent(id)
        // Example: dependencies [a, b], where a is still used elsewhere, give [false, true], and
        // the final all{} yields false.
        val dependenciesDeleted = dependencies.map { tryDelete(it) }.combine()
        outcomeCatching {
            val element = elementRepository.getCachedCourseElement(id.toId()).getOrNull()
            // Only a SCORM media gets its attempt template deleted. An element missing from the
            // cache gives null and skips this step.
            if (element is CourseElement.Media && element.mediaType == MediaType.Scorm) {
                scormDownloader.deleteScormAttemptTemplate(id.toId())
            }
            mediaContentRepository.deleteLocalMediaContent(id.toId())
            mediaContentRepository.deleteLocalMediaThumbnail(id.toId<Any>())
            // If combine failed, getOrDefault supplies an empty list, and all{} on an empty list
            // is true.
            dependenciesDeleted.getOrDefault(emptyList<Boolean>()).all { it }
        }
    }
}
