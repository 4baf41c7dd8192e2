/*
 * Removes a course's offline copy, either after guard checks or unconditionally. tryDelete rejects
 * courses that are not offline, that appear in a cached shared-mode content, or that an offline
 * program depends on; otherwise it and forceDelete share delete. delete clears the offline flag
 * and unfinished attempts, removes the stored offline content, deletes its element dependencies
 * through DeleteOfflineElement, then deletes the local thumbnail. Work runs on the IO dispatcher.
 */
package com.m360.android.offline.sync.core.interactor.util

import com.m360.android.core.course.core.boundary.CourseOfflineRepository
import com.m360.android.core.offline.core.boundary.OfflineRepository
import com.m360.android.core.offline.core.boundary.SharedModeRepository
import com.m360.android.core.offline.core.entity.OfflineContent
import com.m360.android.core.offline.core.entity.OfflineContentType
import com.m360.android.core.offline.core.entity.SharedModeContents
import com.m360.android.core.utils.exception.IsDependencyException
import com.m360.android.core.utils.exception.SharedContentException
import com.m360.mobile.media.core.boundary.MediaContentRepository
import com.m360.mobile.util.Either
import com.m360.mobile.util.Failure
import com.m360.mobile.util.Success
import com.m360.mobile.util.combine
import com.m360.mobile.util.getOrDefault
import com.m360.mobile.util.toId
import com.m360.mobile.util.coroutines.Dispatchers
import com.m360.mobile.util.log.Logger

import java.util.NoSuchElementException

import javax.inject.Inject

import kotlinx.coroutines.withContext

class DeleteOfflineCourse @Inject constructor(
  private val courseOfflineRepository: CourseOfflineRepository,
  private val sharedModeRepository: SharedModeRepository,
  private val offlineRepository: OfflineRepository,
  private val mediaContentRepository: MediaContentRepository,
  private val deleteOfflineElement: DeleteOfflineElement
) {
  /**
   * Guards are checked in order, so a course that is both shared and a dependency reports
   * SharedContentException.
   */
  suspend fun tryDelete(courseId: String): Either<Boolean, Throwable> = withContext(Dispatchers.IO) {
    Logger.i { "Try deleting course : $courseId" }

    when {
      !courseOfflineRepository.isOffline(courseId.toId()) -> Failure(NoSuchElementException())
      isActiveSharedModeCourse(courseId) -> Failure(SharedContentException())
      isInOfflineProgram(courseId) -> Failure(IsDependencyException())
      else -> delete(courseId)
    }
  }

  /**
   * Skips every guard, so shared or depended-on courses are deleted too.
   */
  suspend fun forceDelete(courseId: String): Either<Boolean, Throwable> = withContext(Dispatchers.IO) {
    delete(courseId)
  }

  /**
   * If reading cached contents fails, the empty-list default makes this false, letting the
   * deletion proceed.
   */
  private fun isActiveSharedModeCourse(courseId: String): Boolean {
    return sharedModeRepository.getAllCachedContents()
      .getOrDefault(emptyList<SharedModeContents>())
      .any { it.allCourseIds.contains(courseId) }
  }

  private fun isInOfflineProgram(courseId: String): Boolean {
    return offlineRepository.isDependency(courseId)
  }

  /**
   * The offline flag is cleared before any removal, so a later failure still leaves the course
   * marked as not offline.
   */
  private suspend fun delete(courseId: String): Either<Boolean, Throwable> {
    Logger.i { "Deleting course : $courseId" }
    courseOfflineRepository.setOffline(courseId.toId(), isOffline = false)
    offlineRepository.removeUnfinishedOfflineAttempts(courseId)
    // The content record is removed before its elements, and only when it was found.
    val dependencies: Either<List<Boolean>, Throwable> =
      when (val offlineContent = offlineRepository.getOfflineContent(courseId)) {
        is Either.First -> {
          offlineRepository.removeOfflineContent(courseId)
          deleteDependencies(offlineContent.value)
        }
        is Either.Second -> Either.second(offlineContent.value)
      }
    // The thumbnail is deleted only when dependency deletion succeeded; a thrown error becomes a
    // Failure.
    val thumbnailDeleted: Either<Boolean, Throwable> = when (dependencies) {
      is Either.First -> try {
        Success(mediaContentRepository.deleteLocalMediaThumbnail(courseId.toId<Any>()))
      } catch (e: Throwable) {
        Failure(e)
      }
      is Either.Second -> Either.second(dependencies.value)
    }
    // Any failure is reported as a successful "false" result
    return Success(thumbnailDeleted.getOrDefault(false))
  }

  /**
   * Only ELEMENT dependencies are deleted; with none, the map yields an empty list to combine.
   */
  private suspend fun deleteDependencies(content: OfflineContent): Either<List<Boolean>, Throwable> {
    return content.dependencies[OfflineContentType.ELEMENT]
      .orEmpty()
      .map { deleteOfflineElement.tryDelete(it) }
      .combine()
  }
}
