/*
 * Checks the deep-link rules piece by piece: DeepLinkRejecter against a wildcard domain list,
 * DeepLinkTransformer on dynamic and account creation links, and DeepLinkResolverImpl built from
 * the app's own repositories and Retrofit services against a local backend. The resolver tests
 * store the authentication before building the resolver, because the resolvers read the account
 * repository to choose between sign-in, no access and a screen route. Collaborators that no tested
 * link reaches are dynamic proxies that throw on any call, so a route that touches one fails the
 * test.
 */
package com.m360.android.navigation.deeplink

import com.m360.android.core.account.data.prefs.PrefsAuthenticationDao
import com.m360.android.core.di.OkHttpModule
import com.m360.android.core.network.adapters.M360JsonAdapterFactory
import com.m360.android.core.network.api.Api
import com.m360.android.core.network.api.ApiErrorReporter
import com.m360.android.core.network.api.OkHttpClientType
import com.m360.android.forum.data.api.ForumApi
import com.m360.android.forum.data.api.entity.ApiPostCollectionType
import com.m360.android.login.core.interactor.LogoutInteractor
import com.m360.android.login.core.interactor.OnlineLoginInteractor
import com.m360.android.navigation.deeplink.presenter.reject.DeepLinkRejecter
import com.m360.android.navigation.deeplink.presenter.resolve.DeepLinkResolverImpl
import com.m360.android.navigation.deeplink.presenter.resolve.Route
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
import com.m360.android.util.apienvironment.ApiEnvironment
import com.m360.android.util.apienvironment.SharedPreferencesApiEnvironmentRepository
import com.m360.mobile.account.core.boundary.SessionService
import com.m360.mobile.account.core.entity.Authentication
import com.m360.mobile.account.data.AccountUserDao
import com.m360.mobile.account.data.CachedAccountRepository
import com.m360.mobile.account.data.api.AccountApi
import com.m360.mobile.database.inMemoryDatabase
import com.m360.mobile.database.path.SqlDelightPathDao
import com.m360.mobile.path.data.CachedPathRepository
import com.m360.mobile.path.data.api.PathApi
import com.m360.mobile.reactions.core.interactor.GetReactionInteractor
import com.m360.mobile.util.Either
import com.m360.mobile.util.network.ApiError
import com.m360.mobile.util.network.UrlConfig
import com.m360.testsupport.Backend
import com.m360.testsupport.apiClient
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.lang.reflect.Proxy
import java.net.URI
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The rules that decide whether a link opens in the app, how a dynamic link becomes the path the
 * resolver routes on, and where the resolver sends a link (J26).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DeepLinkRoutingRulesTest {

    @Test
    fun `links of an accepted domain open in the app, others and the unset list go to the browser`() {
        // A pattern that starts with *. accepts subdomains of that domain, as the first two checks
        // show: a matching host is kept and another domain is rejected.
        val rejecter = DeepLinkRejecter(listOf("*.learning.example"))

        assertFalse(rejecter.shouldReject(URI.create("https://acme.learning.example/program/0123456789abcdef01234567")))
        assertTrue(rejecter.shouldReject(URI.create("https://acme.other.example/program/0123456789abcdef01234567")))
        // An empty accepted list rejects every link, even one on the domain accepted above.
        assertTrue(DeepLinkRejecter(emptyList()).shouldReject(URI.create("https://acme.learning.example/home")))
    }

    @Test
    fun `a dynamic link is rewritten to its route, an account creation link is kept whole`() {
        val transformer = DeepLinkTransformer()

        // The route query value replaces the /routes/x1 path on the same host, and the query is
        // dropped.
        val dynamic = transformer.transformIfNeeded(URI.create("https://acme.learning.example/routes/x1?route=group/0123456789abcdef01234567"))
        assertEquals(URI.create("https://acme.learning.example/group/0123456789abcdef01234567"), (dynamic as Either.First).value)

        val creation = URI.create("https://acme.learning.example/api/users/create?signToken=s&route=home")
        // The creation link carries a route parameter too, yet comes back unchanged.
        assertEquals(creation, (transformer.transformIfNeeded(creation) as Either.First).value)
    }

    private val context = RuntimeEnvironment.getApplication()
    private val program = "0123456789abcdef01234567"
    private val path = "89abcdef0123456789abcdef"
    private val post = "abcdef0123456789abcdef01"

    @Test
    fun `a program, path or post link opens its screen once the user is signed in`() = runBlocking {
        // Only the exact routes these three links touch are answered: program visibility, the
        // path, and the post, whose target is group g1.
        Backend.start(
            context,
            """{"GET /api/programSessions/$program/isVisible": {"body": {"isVisible": true}},
                "GET /api/paths/$path": {"body": {"_id": "$path", "company": "co", "author": "u2", "name": "Onboarding",
                  "steps": [], "sourceLang": "en", "defaultLang": "en"}},
                "GET /api/forum/post/$post": {"body": {"_id": "$post", "author": "u2", "company": "co", "self": "s",
                  "likes": {"_id": "l1", "reactorCount": 0, "status": false}, "modifiedAt": "2024-05-02T10:00:00.000Z",
                  "replies": [], "target": {"_id": "g1", "collection": "groups"}}}}""",
        )
        // The authentication is stored before resolver() builds its account repository, so the
        // links are resolved for a signed-in user.
        PrefsAuthenticationDao(context).setAuthentication(Authentication("learner@acme.example", "t0k3n"))
        val resolver = resolver()

        assertEquals(Route.Session(program), resolver.resolve(link("/program/$program")))
        assertEquals(Route.Path(path), resolver.resolve(link("/paths/$path")))
        // A post link is resolved by fetching the post, whose target id g1 and groups collection
        // become the forum route's group and type.
        assertEquals(Route.Forum("g1", ApiPostCollectionType.GROUPS, post), resolver.resolve(link("/home/post/$post")))
    }

    @Test
    fun `signed out a link asks for sign-in, and a session the user can't see gives no access`() = runBlocking {
        // {id} makes every program invisible, but that only matters once the user is signed in.
        Backend.start(context, """{"GET /api/programSessions/{id}/isVisible": {"body": {"isVisible": false}}}""")
        // With the authentication cleared, the program link only asks for sign-in.
        PrefsAuthenticationDao(context).setAuthentication(null)
        assertEquals(Route.Auth, resolver().resolve(link("/program/$program")))

        PrefsAuthenticationDao(context).setAuthentication(Authentication("learner@acme.example", "t0k3n"))
        // A new resolver is built after signing in, so its repositories read the newly stored
        // authentication.
        assertEquals(Route.NoAccess, resolver().resolve(link("/program/$program")))
    }

    /**
     * Every link shares the accepted host, so only the route part decides the outcome.
     */
    private fun link(route: String) = URI.create("https://acme.learning.example$route")

    /** The resolver with the app's own repositories and Retrofit services, on the backend stand-in. */
    private fun resolver(): DeepLinkResolverImpl {
        // The account and path APIs use this client, while the forum and program resolvers use the
        // Api built below; both must reach the same server.
        val client = apiClient(context)
        // These links never reach the user DAO, so it is a proxy that throws on any call.
        val accounts = CachedAccountRepository(PrefsAuthenticationDao(context), AccountApi(client), unused<AccountUserDao>(), SessionService(GlobalScope))
        val moshi = Moshi.Builder().add(M360JsonAdapterFactory()).add(KotlinJsonAdapterFactory()).build()
        // Errors are dropped, so a failed request shows up only in the route the resolver returns.
        val reporter = object : ApiErrorReporter {
            override fun report(apiError: ApiError) = Unit
            override fun report(throwable: Throwable) = Unit
        }
        // The cast needs the stored environment to be a container environment, and its port points
        // Api at the same local server.
        val port = (SharedPreferencesApiEnvironmentRepository(context).getApiEnvironment() as ApiEnvironment.Container).port
        val api = Api.init(UrlConfig.Container(port), reporter, moshi, mapOf(OkHttpClientType.BASIC to OkHttpModule().provideBasicClient()))
        // One post resolver serves both post links and the like resolver, which is given it.
        val postResolver = PostDeepLinkResolver(accounts, api.build(ForumApi::class.java))
        // The course, challenge, group and token resolvers get throwing collaborators, so these
        // tests must only route program, path and post links, or links decided before any lookup.
        return DeepLinkResolverImpl(
            rejecter = DeepLinkRejecter(listOf("*.learning.example")),
            transformer = DeepLinkTransformer(),
            postResolver = postResolver,
            authenticatedResolver = AuthenticatedResolver(accounts),
            accountCreationResolver = AccountCreationDeepLinkResolver(),
            likeResolver = LikeDeepLinkResolver(accounts, GetReactionInteractor(unused()), postResolver),
            courseResolver = CourseDeepLinkResolver(accounts, unused()),
            programResolver = ProgramDeepLinkResolver(accounts, api.backend),
            pathResolver = PathDeepLinkResolver(accounts, CachedPathRepository(PathApi(client), SqlDelightPathDao(inMemoryDatabase()))),
            challengeResolver = ChallengeDeepLinkResolver(accounts, unused()),
            groupResolver = GroupDeepLinkResolver(accounts, unused()),
            tokenResolver = TokenDeepLinkResolver(accounts, OnlineLoginInteractor(accounts, unused()), LogoutInteractor(accounts)),
            safeLinkResolver = SafeLinkDeepLinkResolver(),
        )
    }

    /** A collaborator these links never reach. */
    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ -> error("${method.name} not expected") } as T
}
