/*
 * Turns a received deep-link URI into a navigation call and closes the screen once the route is
 * handled. A null URI shows a broken-URL error at once; otherwise the resolver runs in a coroutine
 * on uiScope, and the resulting route picks one flow-controller or course-navigator call. Redirect
 * routes are resolved again, recursively, in the same scope. Dismissing an error finishes the view
 * and returns to landing.
 */
package com.m360.android.navigation.deeplink.presenter

import com.m360.android.navigation.deeplink.DeepLinkContract
import com.m360.android.navigation.deeplink.presenter.resolve.DeepLinkResolver
import com.m360.android.navigation.deeplink.presenter.resolve.Route
import com.m360.mobile.course.navigation.CourseNavigation
import com.m360.mobile.course.navigation.CourseNavigator
import java.net.URI
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class DeepLinkPresenter @Inject constructor(
    private val view: DeepLinkContract.View,
    private val uiScope: CoroutineScope,
    private val flowController: DeepLinkContract.FlowController,
    private val courseNavigator: CourseNavigator,
    private val deepLinkResolver: DeepLinkResolver,
) : DeepLinkContract.Presenter {

    override fun onDeepLinkReceived(uri: URI?) {
        if (uri == null) {
            view.displayError(DeepLinkContract.DeepLinkError.BROKEN_URL)
            return
        }
        // The launched coroutine's own scope is passed down, so later view calls can check whether
        // it was cancelled.
        uiScope.launch {
            routeDeepLink(this, uri)
        }
    }

    override fun onErrorDismissed() {
        view.finish()
        flowController.routeToLanding()
    }

    private suspend fun routeDeepLink(scope: CoroutineScope, uri: URI) {
        val route = deepLinkResolver.resolve(uri)
        // Auth routes to landing, and Course goes through the course navigator rather than the
        // flow controller.
        when (route) {
            is Route.Session -> flowController.routeToSession(route.sessionId)
            is Route.Path -> flowController.routeToPath(route.pathId)
            is Route.Challenge -> flowController.routeToChallenge(route.challengeId)
            is Route.Course -> courseNavigator.navigate(CourseNavigation.NavigateToFreeCourse(route.courseId))
            is Route.Group -> flowController.routeToGroup(route.groupId)
            is Route.Forum -> flowController.routeToForum(route.forumId, route.forumType, route.postId)
            is Route.Profile -> flowController.routeToUserProfile()
            is Route.Catalog -> flowController.routeToCatalog()
            is Route.Workspace -> flowController.routeToWorkspace()
            is Route.Home -> flowController.routeToHome()
            is Route.SessionModule -> flowController.routeToSessionModule(route.sessionId, route.moduleIndex)
            is Route.Browser -> flowController.routeToBrowser(route.url)
            is Route.Auth -> flowController.routeToLanding()
            is Route.CreateAccount -> routeToAccountCreation(route)
            is Route.ChangeForgottenPassword -> flowController.routeToChangeForgottenPassword(route.resetToken)
            is Route.Redirect -> redirect(scope, route.url)

            is Route.NoAccess -> if (scope.isActive) {
                // Skipped if the coroutine was cancelled while the route was being resolved.
                view.displayError(DeepLinkContract.DeepLinkError.NO_ACCESS)
            }
        }
        // once the route is handled, close the activity.
        // otherwise, let the user react to what happened
        if (route.isHandled && scope.isActive) {
            // For a redirect, this check runs once in the inner call for the target route and
            // again here for the redirect route itself.
            view.finish()
        }
    }

    private suspend fun redirect(scope: CoroutineScope, url: String) {
        // URI.create throws IllegalArgumentException for a malformed url; a valid result is routed
        // as if it had just been received, but without the null check.
        val uri = URI.create(url)
        routeDeepLink(scope, uri)
    }

    private fun routeToAccountCreation(route: Route.CreateAccount) {
        flowController.routeToAccountCreation(
            route.signToken,
            route.lang,
            route.mail,
            route.company,
            route.toDesactivateAt,
        )
    }
}
