/*
 * Wraps the base resolver so that each resolved route also reports an analytics event naming its
 * kind of target. resolve first awaits the inner resolver, then maps the route to a DeepLinkTarget
 * and sends it. It returns the same route unchanged, so logging does not alter where navigation
 * goes.
 */
package com.m360.android.navigation.deeplink.presenter.resolve

import com.m360.android.core.amplitude.FeatureAnalytics
import com.m360.android.core.amplitude.model.DeepLinkTarget
import com.m360.android.navigation.deeplink.presenter.resolve.Route.Auth
import com.m360.android.navigation.deeplink.presenter.resolve.Route.Browser
import com.m360.android.navigation.deeplink.presenter.resolve.Route.Catalog
import com.m360.android.navigation.deeplink.presenter.resolve.Route.Challenge
import com.m360.android.navigation.deeplink.presenter.resolve.Route.ChangeForgottenPassword
import com.m360.android.navigation.deeplink.presenter.resolve.Route.Course
import com.m360.android.navigation.deeplink.presenter.resolve.Route.CreateAccount
import com.m360.android.navigation.deeplink.presenter.resolve.Route.Forum
import com.m360.android.navigation.deeplink.presenter.resolve.Route.Group
import com.m360.android.navigation.deeplink.presenter.resolve.Route.Home
import com.m360.android.navigation.deeplink.presenter.resolve.Route.NoAccess
import com.m360.android.navigation.deeplink.presenter.resolve.Route.Path
import com.m360.android.navigation.deeplink.presenter.resolve.Route.Profile
import com.m360.android.navigation.deeplink.presenter.resolve.Route.Redirect
import com.m360.android.navigation.deeplink.presenter.resolve.Route.Session
import com.m360.android.navigation.deeplink.presenter.resolve.Route.SessionModule
import com.m360.android.navigation.deeplink.presenter.resolve.Route.Workspace
import java.net.URI
import javax.inject.Inject
import javax.inject.Named

/**
 * Decorates a [DeepLinkResolver] by logging a feature analytics event once the deep link is resolved
 */
class AmplitudeDeepLinkResolverProxy
    @Inject
    constructor(
        @Named("baseResolver") private val deepLinkResolver: DeepLinkResolver,
        private val analytics: FeatureAnalytics,
    ) : DeepLinkResolver {
        // Browser fallbacks from the inner resolver are logged too, because every returned route
        // passes through the mapping.
        override suspend fun resolve(uri: URI): Route {
            val route = deepLinkResolver.resolve(uri)
            logEventToAmplitude(route)
            return route
        }

        private fun logEventToAmplitude(route: Route) {
            // The when is used as a value, so it must cover every Route case, and a new route type
            // needs a target here. Several routes share a target: Session and SessionModule both
            // log PROGRAM, and Redirect and ChangeForgottenPassword both log REDIRECT.
            val target =
                when (route) {
                    is Session -> DeepLinkTarget.PROGRAM
                    is Course -> DeepLinkTarget.COURSE
                    is Path -> DeepLinkTarget.PATH
                    is Challenge -> DeepLinkTarget.CHALLENGE
                    is Home -> DeepLinkTarget.HOME
                    is Profile -> DeepLinkTarget.USER
                    is Workspace -> DeepLinkTarget.WORKSPACE
                    is Catalog -> DeepLinkTarget.CATALOG
                    is Forum -> DeepLinkTarget.FORUM
                    is Group -> DeepLinkTarget.GROUP
                    is SessionModule -> DeepLinkTarget.PROGRAM
                    is Browser -> DeepLinkTarget.BROWSER
                    is Redirect -> DeepLinkTarget.REDIRECT
                    is CreateAccount -> DeepLinkTarget.CREATE
                    is ChangeForgottenPassword -> DeepLinkTarget.REDIRECT
                    is NoAccess -> DeepLinkTarget.NO_ACCESS
                    // Auth is matched by equality rather than by type, unlike the other branches.
                    Auth -> DeepLinkTarget.AUTH
                }
            // Runs only after the inner resolver has returned, so the event reflects the final
            // route.
            analytics.onDeepLinkResolved(target)
        }
    }
