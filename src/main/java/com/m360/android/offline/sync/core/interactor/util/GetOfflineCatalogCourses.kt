/*
 * Gathers the offline catalog's courses by merging the user's downloaded course ids with
 * shared-mode course ids, then reading those courses. The account user lookup drives everything: a
 * failure there is returned as is through flatMap, and the user's group ids filter the shared
 * content.
 */
package com.m360.android.offline.sync.core.interactor.util

import com.m360.android.core.course.core.boundary.CourseOfflineRepository
import com.m360.android.core.offline.core.boundary.SharedModeRepository
import com.m360.mobile.account.core.boundary.AccountRepository
import com.m360.mobile.company.core.entity.Company
import com.m360.mobile.course.core.boundary.CourseRepository
import com.m360.mobile.course.core.entity.Course
import com.m360.mobile.user.core.entity.User
import com.m360.mobile.util.Either
import com.m360.mobile.util.Id
import com.m360.mobile.util.flatMap
import com.m360.mobile.util.getOrNull
import com.m360.mobile.util.map
import com.m360.mobile.util.raws
import com.m360.mobile.util.toId
import javax.inject.Inject
import kotlin.time.Duration

/**
 * The offline courses of the catalog: those the user downloaded and, in shared mode, the shared
 * courses open to one of their groups, read from the cache only.
 */
class GetOfflineCatalogCourses @Inject constructor(
    private val courseRepository: CourseRepository,
    private val courseOfflineRepository: CourseOfflineRepository,
    private val sharedModeRepository: SharedModeRepository,
    private val accountRepository: AccountRepository,
) {
    suspend fun get(accountUserId: Id<User>, companyId: Id<Company>): Either<List<Course>, Throwable> =
        accountRepository.getAccountUser(accountUserId, companyId).flatMap { user ->
            val groups = user.accessibleGroupIds.raws
            // Shared courses count only when shared mode is on and cached content exists. A course
            // is kept if any of its groups is one of the user's accessible groups; for example,
            // groups [g1] keep a course in [g2, g1].
            val sharedIds = if (sharedModeRepository.isSharedModeActivated()) {
                sharedModeRepository.getCachedContent(companyId.raw).getOrNull()
                    ?.visibleCourses
                    ?.filter { course -> course.groups.any { it in groups } }
                    ?.map { it.id.toId<Course>() }
                    .orEmpty()
            } else {
                emptyList()
            }
            // distinct drops an id found in both lists, so a course that is both downloaded and
            // shared is requested once.
            val ids = (courseOfflineRepository.getOfflineCourseIds(accountUserId) + sharedIds).distinct()
            // The result list takes its order from the values of the returned map, not from ids.
            courseRepository.getCourses(ids, Duration.INFINITE).map { it.values.toList() }
        }
}
