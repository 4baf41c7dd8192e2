package com.m360.android.feed

import android.widget.ToggleButton
import com.m360.testsupport.SocialScreens.seed
import com.m360.testsupport.backend
import com.m360.testsupport.signIn
import com.m360.testsupport.texts
import com.m360.testsupport.views
import com.m360.testsupport.waitFor
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** J14 from the app's start: the home's feed tab shows the group's post read from the backend, and its like reaches the backend. */
@RunWith(RobolectricTestRunner::class)
class FeedJobTest {

    @After
    fun stopApp() = stopKoin()

    @Test
    fun `the feed tab shows the group's post, and liking it reaches the backend`() {
        val home = signIn(seed(FEED))
        waitFor { texts(home.window.decorView).firstOrNull { "Welcome aboard" in it } }

        val like = views(home.window.decorView).filterIsInstance<ToggleButton>().first { it.id == R.id.like && it.isShown }
        like.performClick()
        waitFor { backend.exchanges().firstOrNull { it.method == "POST" && it.path == "/api/reactions/posts/p1/like" } }
    }

    private companion object {
        const val FEED = """
            "POST /api/feeds": {"body": {"more": false, "alreadyShownTargets": [], "rows": [{"type": "post", "date": "2026-12-01T10:00:00.000Z",
                "self": {"_id": "p1", "self": "<p>Welcome aboard</p>", "author": "u2", "target": {"_id": "g1", "collection": "groups", "name": "Team"},
                "likes": {"_id": "p1", "reactorCount": 0, "status": false, "collection": "posts"}, "pinnedAt": null}}]}}"""
    }
}
