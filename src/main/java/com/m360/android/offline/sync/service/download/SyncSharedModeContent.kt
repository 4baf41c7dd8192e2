/*
 * Brings the device's shared-mode data for the account user's company up to date. It fetches the
 * company's shared-mode contents with `Freshness.NOW`. It then stores the visible users and
 * groups, with their images, in batches of up to 100 ids, and starts or keeps downloads for the
 * visible sessions and courses. Each unit of work yields its own `Either`, and all of them are
 * joined into one result. A course or program that is already downloaded is deleted and fetched
 * again only when its local copy is older than the shared one. Otherwise the download center is
 * refreshed and the copy stays.
 */
package com.m360.android.offline.sync.service.download

import com.m360.android.core.offline.core.boundary.SharedModeRepository
import com.m360.android.core.offline.core.entity.DownloadState
import com.m360.android.core.offline.core.entity.SharedModeContents
import com.m360.android.core.offline.core.entity.SharedModeCourse
import com.m360.android.core.offline.core.entity.SharedModeSession
import com.m360.android.core.program.core.boundary.ProgramRepository
import com.m360.android.core.utils.Freshness
import com.m360.android.offline.OfflineAnalytics
import com.m360.android.offline.download.DownloadCenter
import com.m360.android.offline.sync.core.interactor.util.DeleteOfflineCourse
import com.m360.mobile.account.core.boundary.AccountRepository
import com.m360.mobile.course.core.boundary.CourseRepository
import com.m360.mobile.group.core.boundary.GroupRepository
import com.m360.mobile.media.core.boundary.MediaContentRepository
import com.m360.mobile.user.core.boundary.UserRepository
import com.m360.mobile.util.Either
import com.m360.mobile.util.combine
import com.m360.mobile.util.getOrElse
import com.m360.mobile.util.toId
import com.m360.mobile.util.toIdSet
import com.m360.mobile.util.toIds
import com.m360.mobile.util.outcomeCatching

import javax.inject.Inject

import kotlin.time.Duration

class SyncSharedModeContent @Inject constructor(
    private val programRepository: ProgramRepository,
    private val accountRepository: AccountRepository,
    private val userRepository: UserRepository,
    private val groupRepository: GroupRepository,
    private val courseRepository: CourseRepository,
    private val sharedModeRepository: SharedModeRepository,
    private val mediaContentRepository: MediaContentRepository,
    private val downloadCenter: DownloadCenter,
    private val deleteOfflineCourse: DeleteOfflineCourse,
    private val analytics: OfflineAnalytics,
) {

    companion object {
        /**
         * Largest number of ids sent in one repository request; for example, 250 user ids become
         * batches of 100, 100 and 50.
         */
        private const val ID_LIST_SIZE_LIMIT = 100
    }

    /**
     * If reading the account user or the contents fails, that `Throwable` is returned and no store
     * or download step runs. The value named `companyId` holds the contents result.
     */
    suspend fun update(): Either<List<Unit>, Throwable> {
        val companyId = accountRepository.getAccountUser()
            .map { it.companyId }
            .flatMap {
                sharedModeRepository.getContent(it.raw, Freshness.NOW)
            }
        return when (companyId) {
            is Either.First -> download(companyId.value)
            is Either.Second -> Either.second(companyId.value)
        }
    }

    /**
     * Each step returns a list of outcomes instead of stopping early, so all four steps run even
     * when an earlier one has failed. Their outcomes are joined in the order users, groups,
     * programs, courses.
     */
    private suspend fun download(contents: SharedModeContents): Either<List<Unit>, Throwable> {
        val usersDownloadResult = storeUsers(contents)
        val groupsDownloadResult = storeGroups(contents)
        val programsDownloadResult = launchProgramsDownload(contents)
        val coursesDownloadResult = launchCoursesDownload(contents)
        return (usersDownloadResult + groupsDownloadResult + programsDownloadResult + coursesDownloadResult).combine()
    }

    /**
     * Each batch runs three stages in order: account users, then users, then each user's portrait
     * thumbnail. A failure at a stage skips the later stages of that batch only, and the other
     * batches still run. An empty id list gives an empty result.
     */
    private suspend fun storeUsers(contents: SharedModeContents): List<Either<Unit, Throwable>> {
        return contents.visibleUserIds
            .chunked(ID_LIST_SIZE_LIMIT)
            .map { userIds ->
                accountRepository.getAccountUsers(
                    userIds = userIds.toIds(),
                    companyId = contents.companyId.toId(),
                    freshness = Duration.ZERO,
                ).combine()
                    .flatMap {
                        userRepository.getUsers(
                            ids = userIds.toIdSet(),
                            freshness = Duration.ZERO,
                        ).combine()
                    }
                    .flatMap { users ->
                        users.values.map { user ->
                            mediaContentRepository.downloadMediaThumbnail(
                                mediaContentRepository.getUserPortrait(user.id)
                            )
                        }.combine()
                    }
                    .map { }
            }
    }

    private suspend fun storeGroups(contents: SharedModeContents): List<Either<Unit, Throwable>> {
        return contents.visibleGroups
            .chunked(ID_LIST_SIZE_LIMIT) {
                it.map { group -> group.id }
            }
            .map { groupIds ->
                groupRepository.getGroups(
                    groupIds = groupIds.toIds(),
                    freshness = Duration.ZERO,
                )
                    .flatMap { groups ->
                        groups.values.map { group ->
                            mediaContentRepository.downloadMediaThumbnail(
                                mediaContentRepository.getGroupImage(
                                    groupId = group.id,
                                    companyId = group.companyId
                                )
                            )
                        }.combine()
                    }
                    .map { }
            }
    }

    /**
     * The download center is told the total course count before any course is launched, including
     * a count of 0.
     */
    private suspend fun launchCoursesDownload(contents: SharedModeContents): List<Either<Unit, Throwable>> {
        downloadCenter.beginCourseSharedModeSync(contents.visibleCourses.size)
        return contents.visibleCourses.map { launchCourseDownload(it) }
    }

    /**
     * A downloaded course is deleted and fetched again only when it is outdated; an up-to-date
     * course keeps DOWNLOADED and is not downloaded again.
     */
    private suspend fun launchCourseDownload(course: SharedModeCourse): Either<Unit, Throwable> {
        return outcomeCatching {
            var status = downloadCenter.getCourseDownloadStatus(course.id)
            // A failed removal, including the "up-to-date" exception, keeps DOWNLOADED and counts
            // the course as done for the shared-mode notice, as no download will end it.
            if (status == DownloadState.DOWNLOADED) {
                removeOutdatedCourse(course)
                    .onSuccess { status = DownloadState.DOWNLOADABLE }
                    .onFailure { downloadCenter.refreshCourse() }
            }

            // For courses, UNKNOWN also starts a download, and marking the course DOWNLOADING lets
            // the next step subscribe to it.
            if (status == DownloadState.DOWNLOADABLE || status == DownloadState.UNKNOWN) {
                downloadCenter.downloadCourse(id = course.id, sharedMode = true)
                status = DownloadState.DOWNLOADING
            }

            // A course that was already downloading is subscribed too. A course still DOWNLOADED
            // gets no callback.
            if (status == DownloadState.DOWNLOADING) {
                downloadCenter.subscribeCourseSharedModeCallback(course.id)
            }

            // Recorded for every course whose steps did not throw, whatever its final status.
            analytics.onOfflineCourseDownload(isSharedMode = true)
        }
    }

    private suspend fun removeOutdatedCourse(course: SharedModeCourse): Either<Boolean, Throwable> {
        // An up-to-date course is reported as a failure, so `flatMap` skips `forceDelete` and the
        // caller keeps the course.
        return outcomeCatching { if (isOutdated(course)) Unit else throw IllegalArgumentException("Course is up-to-date") }
            .flatMap { deleteOfflineCourse.forceDelete(course.id) }
    }

    private suspend fun isOutdated(course: SharedModeCourse): Boolean {
        // Compares the cached course's offline time with the shared one in milliseconds: a cached
        // time of 1000 against a shared time of 2000 is outdated, while equal times are not. A
        // missing cached course, a null date or any other failure counts as outdated.
        return courseRepository.getCachedCourse(course.id.toId())
            .flatMap { outcomeCatching { it.offlinedAt!!.milliseconds < course.offlinedAt!!.millis } }
            .getOrElse { true }
    }

    /**
     * Unlike the course path, this path does not suspend.
     */
    private fun launchProgramsDownload(contents: SharedModeContents): List<Either<Unit, Throwable>> {
        // The total session count is reported before any program is launched, matching the course
        // flow.
        downloadCenter.beginProgramSharedModeSync(contents.visibleSessions.size)
        return contents.visibleSessions.map(::launchProgramDownload)
    }

    private fun launchProgramDownload(session: SharedModeSession): Either<Unit, Throwable> {
        return outcomeCatching {
            var status = downloadCenter.getProgramDownloadStatus(session.id)
            if (status == DownloadState.DOWNLOADED) {
                removeOutdatedProgram(session)
                    .onSuccess { status = DownloadState.DOWNLOADABLE }
                    .onFailure { downloadCenter.refreshProgram() }
            }

            // Unlike courses, a program whose status is UNKNOWN starts no download.
            if (status == DownloadState.DOWNLOADABLE) {
                // Shared-mode programs are downloaded with no parent tracker.
                downloadCenter.downloadProgram(id = session.id, tracker = null, sharedMode = true)
                status = DownloadState.DOWNLOADING
            }

            if (status == DownloadState.DOWNLOADING) {
                // Covers both a program whose download just started and one already in progress.
                downloadCenter.subscribeProgramSharedModeCallback(session.id)
            }

            // Recorded for every session whose steps did not throw, whatever its final status.
            analytics.onOfflineProgramDownload(isSharedMode = true)
        }
    }

    /**
     * A program is deleted only when it is outdated. The up-to-date case throws, so the caller's
     * `onFailure` refreshes programs and keeps the download.
     */
    private fun removeOutdatedProgram(session: SharedModeSession): Either<Unit, Throwable> {
        return outcomeCatching {
            if (!isOutdated(session)) throw IllegalArgumentException("Program is up-to-date")
            downloadCenter.deleteProgram(id = session.id)
        }
    }

    private fun isOutdated(session: SharedModeSession): Boolean {
        // With no stored offline date, the program counts as outdated. `isBefore` is strict, so
        // equal dates leave the program up-to-date.
        return programRepository.getOfflinedDate(session.id)?.isBefore(session.offlinedAt) ?: true
    }
}
