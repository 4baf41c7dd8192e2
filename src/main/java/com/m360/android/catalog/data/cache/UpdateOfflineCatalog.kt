/*
 * Records which catalog trainings the account user may open offline. update drops repeated ids,
 * keeping the first occurrence, and splits the rest by training type. Course ids go straight to
 * the course offline repository. Program ids are joined with the workspace's assigned and
 * open-access programs before going to the program repository. Courses are written before
 * programs, so a failure while updating programs leaves the course access already stored.
 */
package com.m360.android.catalog.data.cache

import com.m360.android.catalog.core.entity.CatalogTraining
import com.m360.android.core.course.core.boundary.CourseOfflineRepository
import com.m360.android.core.program.core.boundary.ProgramRepository
import com.m360.mobile.account.core.boundary.AccountRepository
import com.m360.mobile.user.core.entity.User
import com.m360.mobile.util.Either
import com.m360.mobile.util.Id
import com.m360.mobile.util.getOrThrow
import com.m360.mobile.util.toId
import com.m360.mobile.workspace.core.boundary.SessionWorkspaceRepository

import javax.inject.Inject

class UpdateOfflineCatalog @Inject constructor(
    private val workspaceRepository: SessionWorkspaceRepository,
    private val accountRepository: AccountRepository,
    private val courseOfflineRepository: CourseOfflineRepository,
    private val programRepository: ProgramRepository,
) {
    suspend fun update(trainings: List<CatalogTraining>) {
        val account = when (val result = accountRepository.getAccountUser()) {
            is Either.First -> result.value
            is Either.Second -> return
        }

        // Only the id is compared: for ids [a, b, a] the result is [a, b] with the first a, even
        // if the later a has another type.
        val uniqueTrainings = buildList {
            val seenIds = mutableSetOf<String>()
            trainings.forEach {
                if (seenIds.add(it.id)) add(it)
            }
        }

        // A type absent from the input has no group, so its repository is not called at all.
        val groupedTrainings = uniqueTrainings.groupBy { it.trainingType }
        groupedTrainings[CatalogTraining.Type.COURSE]?.let { coursesToUpdate ->
            updateCourseCatalog(account.id, coursesToUpdate)
        }
        groupedTrainings[CatalogTraining.Type.PROGRAM]?.let { programsToUpdate ->
            updateProgramCatalog(account.id, programsToUpdate)
        }
    }

    private fun updateCourseCatalog(userId: Id<User>, courses: List<CatalogTraining>) {
        courseOfflineRepository.updateOfflineCoursesAccess(
            currentUserId = userId,
            accessibleCourses = courses.map { it.id.toId() },
        )
    }

    /**
     * runCatching followed by getOrThrow rethrows any failure, including a failed workspace fetch,
     * so update itself throws.
     */
    private suspend fun updateProgramCatalog(userId: Id<User>, programs: List<CatalogTraining>) = runCatching {
        val workspace = workspaceRepository.get(userId = userId.raw, SessionWorkspaceRepository.FRESHNESS_NOW).getOrThrow()
        // Catalog programs plus the assigned and open-access programs of the workspace
        val programsToUpdate = programs.mapNotNull { it.id } + workspace.assigned + workspace.openAccess
        programRepository.updateOfflineProgramsAccess(
            currentUserId = userId.raw,
            accessiblePrograms = programsToUpdate,
        )
    }.getOrThrow()
}
