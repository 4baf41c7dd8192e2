/*
 * Removes offline programs and courses that are no longer needed on the device, on the IO
 * dispatcher. The candidates are programs with no user or that are finished, and courses with no
 * user. Any id still referenced by shared-mode cached contents is removed from the candidates.
 * Each deletion is attempted separately and its outcome is kept, then all outcomes are merged into
 * one result.
 */
package com.m360.android.offline.sync.core.interactor.util

import com.m360.android.core.course.core.boundary.CourseOfflineRepository
import com.m360.android.core.offline.core.boundary.SharedModeRepository
import com.m360.android.core.program.core.boundary.ProgramRepository
import com.m360.android.offline.download.DownloadCenter
import com.m360.mobile.util.Either
import com.m360.mobile.util.Failure
import com.m360.mobile.util.Success
import com.m360.mobile.util.combine
import com.m360.mobile.util.raws
import com.m360.mobile.util.coroutines.Dispatchers
import javax.inject.Inject
import kotlinx.coroutines.withContext

class CleanOfflineContent @Inject constructor(
    private val programRepository: ProgramRepository,
    private val courseOfflineRepository: CourseOfflineRepository,
    private val sharedModeRepository: SharedModeRepository,
    private val downloadCenter: DownloadCenter,
    private val deleteOfflineCourse: DeleteOfflineCourse
) {

    suspend fun clean(): Either<List<Unit>, Throwable> = withContext(Dispatchers.IO) {
        // A thrown exception becomes a Failure for that id, so the remaining program deletions
        // still run.
        val deleteProgramsAsync: List<Either<Unit, Throwable>> = programsIdsToDelete.map { id ->
            try {
                downloadCenter.deleteProgram(id)
                Success(Unit)
            } catch (e: Throwable) {
                Failure(e)
            }
        }

        val deleteCoursesAsync: List<Either<Unit, Throwable>> =
            coursesIdsToDelete.map { id ->
                when (val result = deleteOfflineCourse.tryDelete(id)) {
                    is Either.First -> Either.first(Unit)
                    is Either.Second -> Either.second(result.value)
                }
            }

        // Combine the results of all deletions
        val results = deleteProgramsAsync + deleteCoursesAsync
        // In the merged list, program results come before course results.
        results.combine()
    }

    /**
     * As a getter, this queries the repositories again on every access.
     */
    private val programsIdsToDelete: Set<String>
        get() {
            val programsIds = programRepository.getOfflineProgramsIdsWithNoUserOrFinished()
            // If the cached contents cannot be read, nothing is protected and every candidate is
            // deleted.
            val cachedContents = when (val contents = sharedModeRepository.getAllCachedContents()) {
                is Either.First -> contents.value
                is Either.Second -> emptyList()
            }
            // Program ids are checked against cached session ids. For example, candidates {a, b}
            // with cached session ids {b} leave {a} to delete.
            return programsIds.subtract(
                cachedContents.flatMap { it.allSessionIds }.toSet()
            )
        }

    private val coursesIdsToDelete: Set<String>
        get() {
            val coursesIds = courseOfflineRepository.getOfflineCoursesWithNoUser().raws
            val cachedContents = when (val contents = sharedModeRepository.getAllCachedContents()) {
                is Either.First -> contents.value
                is Either.Second -> emptyList()
            }
            return coursesIds.subtract(
                cachedContents.flatMap { it.allCourseIds }.toSet()
            )
        }

}
