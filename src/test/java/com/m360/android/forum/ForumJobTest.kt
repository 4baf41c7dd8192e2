/*
 * Runs the forum flows against the seeded test backend with the app's own network stack:
 * GetForumInteractor reads a question's comments, PublishReplyInteractor sends a reply carrying a
 * mention, and PostContentBinder turns that reply back into clickable text. forumApi builds the
 * Retrofit ForumApi the way the app does, while users and analytics are small in-test objects
 * whose output the assertions read. The second test drives ForumListManager alone, with no
 * network, through showing, collapsing and opening a comment's replies.
 */
package com.m360.android.forum

import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.TextView
import com.linkedin.android.spyglass.mentions.MentionSpan
import com.linkedin.android.spyglass.mentions.MentionsEditable
import com.m360.android.core.amplitude.SocialAnalytics
import com.m360.android.core.di.OkHttpModule
import com.m360.android.core.network.adapters.M360JsonAdapterFactory
import com.m360.android.core.network.api.Api
import com.m360.android.core.network.api.ApiErrorReporter
import com.m360.android.core.network.api.OkHttpClientType
import com.m360.android.core.network.interceptor.ApiVersionInterceptor
import com.m360.android.core.network.interceptor.AuthenticationInterceptor
import com.m360.android.core.network.interceptor.ConnectivityInterceptor
import com.m360.android.core.network.interceptor.LanguageInterceptor
import com.m360.android.forum.core.interactor.GetForumInteractor
import com.m360.android.forum.core.interactor.PublishReplyInteractor
import com.m360.android.forum.data.api.ForumApi
import com.m360.android.forum.data.api.entity.ApiPostCollectionType
import com.m360.android.forum.ui.createpost.view.mentions.EditTextMention
import com.m360.android.forum.ui.createpost.view.mentions.getMentions
import com.m360.android.forum.ui.createpost.view.mentions.toHtml
import com.m360.android.forum.ui.forum.model.CollapsedPreviousReplies
import com.m360.android.forum.ui.forum.model.Comment
import com.m360.android.forum.ui.forum.model.ForumEntityMapper
import com.m360.android.forum.ui.forum.model.ForumItem
import com.m360.android.forum.ui.forum.model.OpenReplies
import com.m360.android.forum.ui.forum.model.Reply
import com.m360.android.forum.ui.forum.presenter.ForumListManager
import com.m360.android.forum.ui.mentions.OnMentionClickListener
import com.m360.android.forum.ui.mentions.PostContentBinder
import com.m360.android.util.apienvironment.ApiEnvironment
import com.m360.android.util.apienvironment.SharedPreferencesApiEnvironmentRepository
import com.m360.mobile.analytics.core.boundary.AnalyticsManager
import com.m360.mobile.analytics.core.entity.AnalyticsEvent
import com.m360.mobile.analytics.core.entity.AnalyticsIdentification
import com.m360.mobile.forum.core.entity.Mention
import com.m360.mobile.forum.core.entity.PostContent
import com.m360.mobile.user.core.boundary.UserRepository
import com.m360.mobile.user.core.entity.User
import com.m360.mobile.util.Either
import com.m360.mobile.util.Id
import com.m360.mobile.util.LocaleRepository
import com.m360.mobile.util.Success
import com.m360.mobile.util.Timestamp
import com.m360.mobile.util.network.ApiError
import com.m360.mobile.util.network.ApiRequestDelegate
import com.m360.mobile.util.network.NetworkChecker
import com.m360.mobile.util.network.UrlConfig
import com.m360.testsupport.Backend
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import kotlin.time.Duration
import kotlinx.coroutines.runBlocking
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** J15: a forum's comments are read from the backend and shown with their replies; a reply with a mention is published to it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ForumJobTest {

    private val context = RuntimeEnvironment.getApplication()
    /**
     * Names passed to the name-and-properties logEvent; the other overloads do nothing.
     */
    private val events = mutableListOf<String>()

    private val analytics = object : AnalyticsManager {
        override fun identify(identification: AnalyticsIdentification, optOutLogging: Boolean) = Unit
        override fun clearIdentification() = Unit
        override fun updateGroup(id: String?) = Unit
        override fun logEvent(event: AnalyticsEvent) = Unit
        override fun logEvent(name: String, properties: Map<String, Any>) { events += name }
    }

    /**
     * Answers every requested id with a Success user named after the raw id, whatever the
     * freshness, so the mapped author names are known in advance.
     */
    private val users = object : UserRepository {
        override suspend fun getUsers(ids: Set<Id<User>>, freshness: Duration): Map<Id<User>, Either<User, Throwable>> =
            ids.associateWith {
                Success(User(it, "Name of ${it.raw}", "", null, null, null, null, null, null, null, null, null, Timestamp.now()))
            }
    }

    /** The forum's Retrofit API as the app builds it, on the environment its settings select. */
    private fun forumApi(): ForumApi {
        // The app's OkHttpModule builds both clients, so requests go through the same interceptors
        // as in the app.
        val module = OkHttpModule()
        val basic = module.provideBasicClient()
        // The complex client is built on the basic one with delegates that always report the
        // network available, never require an update and supply the same token for authentication.
        val complex = module.provideComplexClient(
            config = object : ApiRequestDelegate {
                override val host = ""
                override val token = "t0k3n"
                override val userAgentAppVersionName = "7.40.2"
                override val userAgentOs = "android"
                override fun onAuthenticationFailed() = Unit
                override fun getGlobalizationLanguage() = "en"
            },
            apiLogger = null,
            apiVersionDelegate = object : ApiVersionInterceptor.Delegate {
                override fun isApplicationUpdateNeeded(minVersion: Int) = false
            },
            authDelegate = object : AuthenticationInterceptor.Delegate {
                override fun getAuthToken() = "t0k3n"
                override fun onAuthenticationFailed() = Unit
            },
            connectivityInterceptor = ConnectivityInterceptor(object : NetworkChecker(context) {
                override fun isNetworkAvailable() = true
            }),
            languageInterceptor = LanguageInterceptor(object : LocaleRepository {
                override val languages = listOf("en")
                override fun selectLanguage(language: String) = Unit
            }),
            client = basic,
        )
        // The environment comes from the app's shared preferences and must be a Container, or the
        // cast throws; its port makes the URL configuration.
        val environment = SharedPreferencesApiEnvironmentRepository(context).getApiEnvironment() as ApiEnvironment.Container
        val reporter = object : ApiErrorReporter {
            override fun report(apiError: ApiError) = Unit
            override fun report(throwable: Throwable) = Unit
        }
        // Moshi tries factories in the order added, so the app's adapters come before the
        // reflective Kotlin adapter.
        val moshi = Moshi.Builder().add(M360JsonAdapterFactory()).add(KotlinJsonAdapterFactory()).build()
        // Both client types are registered under their keys, and the ForumApi service is built on
        // that Api.
        return Api.init(UrlConfig.Container(environment.port), reporter, moshi, mapOf(OkHttpClientType.BASIC to basic, OkHttpClientType.COMPLEX to complex))
            .build(ForumApi::class.java)
    }

    @Test
    fun `a question's comments come with their replies, and a reply with a mention reaches the backend`() = runBlocking {
        // The backend is started before forumApi is built and answers from FORUM_SEED.
        val backend = Backend.start(context, FORUM_SEED)
        val api = forumApi()

        val forum = GetForumInteractor(ForumEntityMapper(users), api)
            .getForum(GetForumInteractor.Request(ApiPostCollectionType.QUESTIONS, "q1", null)) as GetForumInteractor.Response.Success

        // bestGroup maps to the id of the seed's bestGroup object.
        assertEquals("g1", forum.bestGroup)
        val comment = forum.comments.single()
        // Author names come from the users object, not from the seed.
        assertEquals("Name of u1", comment.author.name)
        assertEquals(listOf("r1"), comment.replies.map { it.id })
        // liked and likingUserIds map from the likes object's status and likers.
        assertEquals(true, comment.liked)
        assertEquals(listOf("u2", "u3"), comment.likingUserIds)
        // The first request asks for the question by collection and id.
        assertEquals("/api/forum/questions/q1", backend.exchanges().first().path)

        // The reply is written as the composer writes it: a mention inserted in the text.
        val text = MentionsEditable("Thanks Bob!")
        // In "Thanks Bob!" characters 7 to 10, end exclusive, are B, o and b, so the span covers
        // exactly the name.
        text.setSpan(MentionSpan(EditTextMention("u2", "Bob", isGroup = false, disabled = false)), 7, 10, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // toHtml must give HTML here; getMentions then lists the span's mention for the request.
        val html = text.toHtml()!!
        // Published on the comment p1, the reply's parent.
        val response = PublishReplyInteractor(api, SocialAnalytics(analytics))
            .publish(PublishReplyInteractor.Request(ApiPostCollectionType.QUESTIONS, comment.id, html, null, text.getMentions()))

        // The reply id r2 comes from the seeded reply route.
        assertEquals(PublishReplyInteractor.Response.Success("r2"), response)
        val sent = backend.exchanges().last()
        // The seed's {id} in the reply route matched p1.
        assertEquals("POST" to "/api/forum/post/p1/reply", sent.method to sent.path)
        // The body must carry the mention as id u2 in the users collection; on failure the message
        // shows the body.
        assertTrue(sent.body, sent.body.contains("\"_id\":\"u2\"") && sent.body.contains("\"collection\":\"users\""))
        // Publishing logs exactly one event, by that name.
        assertEquals(listOf("Post message"), events)

        // Shown back in a thread, the mention leads to its user.
        val clicked = mutableListOf<Mention>()
        val view = TextView(context)
        // The same HTML and mentions as sent are bound to a plain TextView.
        PostContentBinder().bind(view, PostContent(html, text.getMentions()), object : OnMentionClickListener {
            override fun onUserMentionClick(mention: Mention) { clicked += mention }
            override fun onGroupMentionClick(mention: Mention) = Unit
        })
        val shown = view.text as Spanned
        // Exactly one clickable span covers the text Bob.
        val span = shown.getSpans(0, shown.length, ClickableSpan::class.java).single { shown.subSequence(shown.getSpanStart(it), shown.getSpanEnd(it)).toString() == "Bob" }
        span.onClick(view)
        // A tap on it reports a user mention with id u2; the group callback does nothing here.
        assertEquals(listOf("u2"), clicked.map { it.id })
    }

    @Test
    fun `a thread shows a comment's latest replies, opens the older ones on demand, and shows a reply sent`() {
        // Five replies r1 to r5 on p1, with authors u1 to u5 and equal dates.
        val replies = (1..5).map { Reply("r$it", "p1", Reply.Author("u$it", null), DateTime(0), PostContent("", emptyList()), null) }
        val comment = Comment("p1", Comment.Author("u1", null), DateTime(0), PostContent("", emptyList()), null, replies = replies)
        var items: List<ForumItem> = emptyList()
        // The callback keeps the latest item list the manager publishes.
        val list = ForumListManager().apply { setOnForumItemsChange { items = it } }

        list.setComments(listOf(comment))
        // Replies start closed: the comment is followed only by an OpenReplies item carrying the
        // count 5.
        assertEquals(listOf(comment, OpenReplies("p1", 5)), items)

        list.openRepliesOfComment("p1")
        // Opening shows the last three replies and folds the first two into one
        // CollapsedPreviousReplies item placed before them.
        assertEquals(listOf(comment, CollapsedPreviousReplies("p1", replies.take(2))) + replies.drop(2), items)

        // Opening the collapsed item brings r1 and r2 back, and addReply appends r6 after r5.
        list.openPrevious(items[1] as CollapsedPreviousReplies)
        list.addReply("p1", replies[0].copy(id = "r6"))
        assertEquals(listOf("r1", "r2", "r3", "r4", "r5", "r6"), items.filterIsInstance<Reply>().map { it.id })
        // The count follows the added reply: 5 plus 1 gives 6.
        assertEquals(6, list.getCommentReplyCount("p1"))
    }

    private companion object {
        /**
         * Shared by the post and its reply: two likers, u2 and u3, and a true status.
         */
        const val LIKES = """{"_id": "l1", "reactorCount": 2, "status": true, "likers": ["u2", "u3"]}"""
        /**
         * A full JSON object of routes; the reply route's {id} matches any post id.
         */
        const val FORUM_SEED = """{
            "GET /api/forum/questions/q1": {"body": {
                "bestGroup": {"_id": "g1", "name": "Sales"},
                "posts": [{
                    "_id": "p1", "author": "u1", "company": "c1", "self": "Is it clear?", "likes": $LIKES,
                    "modifiedAt": "2024-03-01T10:00:00.000Z",
                    "replies": [{"_id": "r1", "author": "u2", "company": "c1", "self": "Yes", "likes": $LIKES, "modifiedAt": "2024-03-01T11:00:00.000Z"}]
                }]
            }},
            "POST /api/forum/post/{id}/reply": {"body": {"_id": "r2"}}
        }"""
    }
}
