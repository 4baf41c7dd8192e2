/*
 * Drives LikeInteractor and UnlikeInteractor through ApiReactionsRepository and the app's HTTP
 * client against the backend stub, checking both the responses and the exact requests sent. The
 * first test relies on the stub remembering a like between calls. The second seeds a 403 on the
 * posts like route and expects a Failure for a comment like.
 */
package com.m360.mobile.reactions.core.interactor

import com.m360.mobile.reactions.data.ApiReactionsRepository
import com.m360.mobile.reactions.data.api.ReactionsApi
import com.m360.testsupport.Backend
import com.m360.testsupport.apiClient
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LikeInteractorTest {

    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun `a like toggles on and off on the reply's like, and an unlike of nothing liked fails`() = runBlocking {
        // Resets the stub and stores its port in the app's settings, which the client's host reads
        // on each request.
        val backend = Backend.start(context)
        val repository = ApiReactionsRepository(ReactionsApi(apiClient(context)))
        val like = LikeInteractor(repository)
        val unlike = UnlikeInteractor(repository)

        // Expected trace: the POST succeeds and the first DELETE removes the like. The second
        // DELETE finds nothing liked, so the interactor must return Failure.
        assertEquals(LikeInteractor.Response.Success, like.execute(LikeInteractor.Request(LikeInteractor.TARGET_REPLY, "r1")))
        assertEquals(UnlikeInteractor.Response.Success, unlike.execute(UnlikeInteractor.Request(UnlikeInteractor.TARGET_REPLY, "r1")))
        assertTrue(unlike.execute(UnlikeInteractor.Request(UnlikeInteractor.TARGET_REPLY, "r1")) is UnlikeInteractor.Response.Failure)

        // The failing call is still recorded, so all three requests appear, in order.
        assertEquals(
            listOf("POST /api/reactions/replies/r1/like", "DELETE /api/reactions/replies/r1/like", "DELETE /api/reactions/replies/r1/like"),
            backend.exchanges().map { "${it.method()} ${it.path()}" },
        )
    }

    @Test
    fun `a like the server refuses is a failure`() = runBlocking {
        Backend.start(context, """{"POST /api/reactions/posts/{id}/like": {"status": 403}}""")

        val response = LikeInteractor(ApiReactionsRepository(ReactionsApi(apiClient(context))))
            .execute(LikeInteractor.Request(LikeInteractor.TARGET_COMMENT, "p1"))

        assertTrue(response is LikeInteractor.Response.Failure)
    }
}
