/*
 * Builds the offline catalog list for the signed-in account user from locally stored programs and
 * courses. It keeps only trainings whose author can be found. load gets the account user, reads
 * both stored lists and resolves all their authors in one batch through getAuthors. It then maps
 * each kept item with the two mapper methods, which rely on that filter so getValue always finds
 * the author.
 */
package com.m360.android.catalog.data.cache

import com.m360.android.catalog.core.entity.CatalogTraining
import com.m360.android.core.program.core.entity.Program
import com.m360.android.core.training.core.entity.toTrainingDuration
import com.m360.android.offline.sync.core.interactor.util.GetOfflineCatalogCourses
import com.m360.android.offline.sync.core.interactor.util.GetOfflineCatalogPrograms
import com.m360.mobile.account.core.boundary.AccountRepository
import com.m360.mobile.course.core.entity.Course
import com.m360.mobile.user.core.boundary.UserRepository
import com.m360.mobile.user.core.entity.User
import com.m360.mobile.util.Either
import com.m360.mobile.util.Id
import com.m360.mobile.util.combine
import com.m360.mobile.util.getOrDefault
import com.m360.mobile.util.toId

import javax.inject.Inject

import kotlin.time.Duration.Companion.days

class LoadCatalogOffline @Inject constructor(
    private val accountRepository: AccountRepository,
    private val userRepository: UserRepository,
    private val getOfflineCatalogPrograms: GetOfflineCatalogPrograms,
    private val getOfflineCatalogCourses: GetOfflineCatalogCourses,
) {
    suspend fun load(): List<CatalogTraining> {
        // Without an account user there is no user or company to scope the lookup to, so the
        // catalog is empty.
        val accountUser = when (val result = accountRepository.getAccountUser()) {
            is Either.First -> result.value
            is Either.Second -> return emptyList()
        }

        // The program lookup takes raw ids while the course lookup takes typed ids; a failure of
        // either is treated as having no items of that kind.
        val programs = getOfflineCatalogPrograms.get(
            accountUserId = accountUser.id.raw,
            companyId = accountUser.companyId.raw,
        ).getOrDefault(emptyList())

        val courses = getOfflineCatalogCourses
            .get(accountUserId = accountUser.id, companyId = accountUser.companyId)
            .getOrDefault(emptyList())

        // If the author lookup fails, the map is empty and every program and course is dropped
        // below.
        val authors = getAuthors(programs, courses)

        val catalogPrograms = programs
            .filter { authors.containsKey(it.author.toId()) }
            .map { mapProgramToCatalogTraining(it, authors) }

        // A course whose authorId is null finds no key and is dropped, which the !! in
        // mapCourseToCatalogTraining depends on.
        val catalogCourses = courses
            .filter { authors.containsKey(it.authorId) }
            .map { mapCourseToCatalogTraining(it, authors) }

        // Programs come first in the result, then courses, each in the order the stored lists
        // gave.
        return catalogPrograms + catalogCourses
    }

    /**
     * Author ids from both lists are merged into a set, so an author shared by several trainings
     * is requested once, and the users are fetched in one call that accepts cached data up to one
     * day old; any failure reported after combine yields an empty map.
     */
    private suspend fun getAuthors(programs: List<Program>, courses: List<Course>): Map<Id<User>, User> {
        val programAuthors = programs.map { it.author.toId<User>() }
        val courseAuthors = courses.mapNotNull { it.authorId }
        val authorIds = (programAuthors + courseAuthors).toSet()

        return when (val result = userRepository.getUsers(authorIds, freshness = 1.days).combine()) {
            is Either.First -> result.value
            is Either.Second -> emptyMap()
        }
    }

    /**
     * A missing name becomes an empty string, skills without an id are skipped, and programs are
     * always marked mobile friendly.
     */
    private fun mapProgramToCatalogTraining(program: Program, authors: Map<Id<User>, User>) = CatalogTraining(
        id = program.id,
        trainingType = CatalogTraining.Type.PROGRAM,
        name = program.name.orEmpty(),
        // Programs are filtered in load so that their author is always present
        author = authors.getValue(program.author.toId()),
        skills = program.skills.mapNotNull { it.id },
        duration = program.duration?.toTrainingDuration(),
        isMobileFriendly = true,
        externalContent = null,
        libraryImage = null,
        certificateOutlineId = null,
    )

    private fun mapCourseToCatalogTraining(course: Course, authors: Map<Id<User>, User>) = CatalogTraining(
        id = course.id.raw,
        trainingType = CatalogTraining.Type.COURSE,
        name = course.name,
        // Courses are filtered in load so that their author is always present
        author = authors.getValue(course.authorId!!),
        skills = course.skills.map { it.id },
        duration = course.duration,
        isMobileFriendly = course.isScormMobileFriendly,
        externalContent = course.externalContent,
        libraryImage = null,
        certificateOutlineId = null,
    )
}
