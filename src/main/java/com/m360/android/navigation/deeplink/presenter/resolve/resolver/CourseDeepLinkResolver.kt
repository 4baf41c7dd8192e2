/*
 * Resolves a course deep link: unauthenticated users get Route.Auth. Otherwise the course is
 * fetched, and a successful result routes to the course by the original string id.
 */
package com.m360.android.navigation.deeplink.presenter.resolve.resolver

import com.m360.android.navigation.deeplink.presenter.resolve.Route
import com.m360.mobile.account.core.boundary.AccountRepository
import com.m360.mobile.course.core.boundary.CourseRepository
import com.m360.mobile.util.getOrDefault
import com.m360.mobile.util.toId
import javax.inject.Inject
import kotlin.time.Duration

class CourseDeepLinkResolver @Inject constructor(
    private val accountRepository: AccountRepository,
    private val courseRepository: CourseRepository,
) {

    suspend fun resolve(courseId: String): Route {
        return if (accountRepository.hasAuthentication()) {
            getCourseFromNetwork(courseId)
        } else {
            Route.Auth
        }
    }

    private suspend fun getCourseFromNetwork(courseId: String): Route {
        // Duration.ZERO is passed as getCourse's second argument. A failed result becomes
        // Route.NoAccess, and the cast lets that default share the mapped type.
        return courseRepository
            .getCourse(courseId.toId(), Duration.ZERO)
            .map { Route.Course(courseId) as Route }
            .getOrDefault(Route.NoAccess)
    }
}
