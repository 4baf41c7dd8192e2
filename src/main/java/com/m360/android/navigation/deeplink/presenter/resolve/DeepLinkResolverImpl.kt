/*
 * Turns a deep link URI into an app Route. A rejected link becomes a browser route with the
 * original text, and any other link goes through the transformer, whose second result also falls
 * back to the browser. For a transformed URI, a token query parameter on the original URI wins
 * first. Next, a legacy-scheme link with an empty path means Auth. Otherwise the transformed path
 * is matched against the route patterns and sent to the resolver for that kind of content, with
 * ids cut from fixed path segments.
 */
package com.m360.android.navigation.deeplink.presenter.resolve

import com.m360.android.navigation.deeplink.presenter.reject.DeepLinkRejecter
import com.m360.android.navigation.deeplink.presenter.resolve.resolver.AccountCreationDeepLinkResolver
import com.m360.android.navigation.deeplink.presenter.resolve.resolver.AuthenticatedResolver
import com.m360.android.navigation.deeplink.presenter.resolve.resolver.ChallengeDeepLinkResolver
import com.m360.android.navigation.deeplink.presenter.resolve.resolver.CourseDeepLinkResolver
import com.m360.android.navigation.deeplink.presenter.resolve.resolver.GroupDeepLinkResolver
import com.m360.android.navigation.deeplink.presenter.resolve.resolver.LikeDeepLinkResolver
import com.m360.android.navigation.deeplink.presenter.resolve.resolver.PathDeepLinkResolver
import com.m360.android.navigation.deeplink.presenter.resolve.resolver.PostDeepLinkResolver
import com.m360.android.navigation.deeplink.presenter.resolve.resolver.ProgramDeepLinkResolver
import com.m360.android.navigation.deeplink.presenter.resolve.resolver.SafeLinkDeepLinkResolver
import com.m360.android.navigation.deeplink.presenter.resolve.token.TokenDeepLinkResolver
import com.m360.android.navigation.deeplink.presenter.transform.DeepLinkTransformer
import com.m360.android.navigation.deeplink.presenter.transform.QueryParser
import com.m360.mobile.util.Either
import com.m360.mobile.util.toId
import java.net.URI
import javax.inject.Inject

class DeepLinkResolverImpl
    @Inject
    constructor(
        private val rejecter: DeepLinkRejecter,
        private val transformer: DeepLinkTransformer,
        private val postResolver: PostDeepLinkResolver,
        private val authenticatedResolver: AuthenticatedResolver,
        private val accountCreationResolver: AccountCreationDeepLinkResolver,
        private val likeResolver: LikeDeepLinkResolver,
        private val courseResolver: CourseDeepLinkResolver,
        private val programResolver: ProgramDeepLinkResolver,
        private val pathResolver: PathDeepLinkResolver,
        private val challengeResolver: ChallengeDeepLinkResolver,
        private val groupResolver: GroupDeepLinkResolver,
        private val tokenResolver: TokenDeepLinkResolver,
        private val safeLinkResolver: SafeLinkDeepLinkResolver,
    ) : DeepLinkResolver {
        // Entries are tried in declaration order, and the first regex that matches the whole path
        // wins, so the order settles overlaps; ids are 24 hex characters. For example,
        // "/program/<id>/module/3" fails PROGRAM, whose optional suffix allows only home, forum,
        // medias or stats, and reaches SESSION_MODULE. Likewise "/home/post/<id>" fails the exact
        // HOME match and reaches POST.
        enum class SupportedRouteType(val regex: Regex) {
            PROGRAM(Regex("/(program|session)/[a-fA-F0-9]{24}(/(home|forum|medias|stats))?")),
            PATH(Regex("/paths/[a-fA-F0-9]{24}(/(home))?")),
            CHALLENGE(Regex("/challenges/[a-fA-F0-9]{24}")),
            GROUP(Regex("/group/[a-fA-F0-9]{24}(/(about|forum))?")),
            COURSE(Regex("/course/play/[a-fA-F0-9]{24}")),
            POST(Regex("/home/post/[a-fA-F0-9]{24}(/reply/[a-fA-F0-9]{24})?")),
            LIKE(Regex("/home/like/[a-fA-F0-9]{24}")),
            PROFILE(Regex("/profile/activity")),
            WORKSPACE(Regex("/profile/workspace")),
            HOME(Regex("/home")),
            SESSION_MODULE(Regex("/(program|session)/[a-fA-F0-9]{24}/module/[0-9]*")),
            ACCOUNT_CREATION(Regex("/api/users/create.*")),
            SAFE_LINK(Regex("/api/safelinks/[A-Za-z0-9_\\-+=]*")),
            CATALOG(Regex("/catalog*")),
        }

        override suspend fun resolve(uri: URI): Route =
            if (rejecter.shouldReject(uri)) {
                Route.Browser(uri.toString())
            } else {
                resolveRoute(uri)
            }

        private suspend fun resolveRoute(uri: URI): Route {
            // The transformer may rewrite the URI: First carries the URI to match against, and
            // Second sends the link to the browser.
            val result = transformer.transformIfNeeded(uri)
            return when (result) {
                is Either.First -> {
                    val targetUri = result.value
                    val path = targetUri.path ?: ""
                    val type =
                        SupportedRouteType.entries.firstOrNull {
                            it.regex.matches(path)
                        }
                    // Uses the scheme of the original URI but the path of the transformed one.
                    val isAuth = uri.scheme == LEGACY_SSO_SCHEME && path.isEmpty()
                    // The token check comes first, so a link with a token goes to the token
                    // resolver whatever its path is.
                    when {
                        uri.hasToken() -> tokenResolver.resolve(uri)
                        isAuth -> Route.Auth
                        type != null -> getRoute(type, targetUri, uri)
                        else -> Route.Browser(uri.toString())
                    }
                }

                is Either.Second -> Route.Browser(uri.toString())
            }
        }

        private fun URI.hasToken(): Boolean {
            // Reads the query of the original URI, and checks only that a non-null token entry is
            // present, not its value.
            return QueryParser().getQueryMap(query)["token"] != null
        }

        private suspend fun getRoute(
            routeType: SupportedRouteType,
            transformedUri: URI,
            uri: URI,
        ): Route {
            // Splitting a path with a leading slash yields an empty first element, so
            // "/home/post/<id>" becomes ["", "home", "post", "<id>"] with the id at index 3, while
            // "/program/<id>/module/5" puts the id at 2 and the module number at 4. The earlier
            // regex match ensures these indices exist.
            val path = transformedUri.path?.split("/") ?: emptyList()

            return when (routeType) {
                // For a reply link only the post id at index 3 is passed, and the reply id is not
                // used.
                SupportedRouteType.POST -> postResolver.resolve(path[3])
                SupportedRouteType.LIKE -> likeResolver.resolve(path[3])
                SupportedRouteType.PROFILE -> authenticatedResolver.resolve(Route.Profile)
                SupportedRouteType.WORKSPACE -> authenticatedResolver.resolve(Route.Workspace)
                // Account creation and safe links take whole URIs: the former gets the transformed
                // URI and the latter the original one.
                SupportedRouteType.ACCOUNT_CREATION -> accountCreationResolver.resolve(transformedUri)
                SupportedRouteType.SESSION_MODULE -> programResolver.resolve(path[2], path[4])
                SupportedRouteType.PROGRAM -> programResolver.resolve(path[2])
                SupportedRouteType.PATH -> pathResolver.resolve(path[2])
                SupportedRouteType.CHALLENGE -> challengeResolver.resolve(path[2].toId())
                SupportedRouteType.GROUP -> groupResolver.resolve(path[2])
                SupportedRouteType.COURSE -> courseResolver.resolve(path[3])
                SupportedRouteType.SAFE_LINK -> safeLinkResolver.resolve(uri)
                SupportedRouteType.CATALOG -> authenticatedResolver.resolve(Route.Catalog)
                SupportedRouteType.HOME -> authenticatedResolver.resolve(Route.Home)
            }
        }

        companion object {
            private const val LEGACY_SSO_SCHEME = "com.360learning"
        }
    }
