/*
 * Launches the app with a token extra against a seeded fake backend and checks the Batch push
 * setup that follows the login. The launch must reach HomeActivity, and then the test waits for
 * the mobile-token POST before it reads Batch's API key, small icon and user identifier; waitFor
 * retries the reads that settle asynchronously.
 */
package com.m360.android.util

import com.batch.android.Batch
import com.m360.android.R
import com.m360.android.navigation.home.view.HomeActivity
import com.m360.testsupport.AppTest
import com.m360.testsupport.Backend
import com.m360.testsupport.launch
import com.m360.testsupport.setOnline
import com.m360.testsupport.started
import com.m360.testsupport.waitFor
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * J27: the app's start configures Batch (API key, small icon); a login (here with the token that the
 * launcher receives) gives Batch the user's identifier and posts the Batch token to the backend.
 */
class PushNotificationsTest : AppTest() {

    @Test
    fun `after login Batch knows the user and the app posts its Batch token`() {
        val backend = Backend.start(app, SEED)
        setOnline()

        // The token extra signs the user in without a login screen, so the next activity started
        // is the home.
        assertEquals(HomeActivity::class.java.name, started(launch("token" to "t0k3n")).component?.className)
        val tokenPost = waitFor { backend.exchanges().firstOrNull { it.method == "POST" && it.path == "/api/users/me/mobileTokens" } }

        assertEquals(app.getString(R.string.batchApiKey), Batch.currentConfig?.apiKey)
        assertEquals(R.drawable.notification_app_icon, Batch.Push.smallIcon)
        // u1 is the _id in the seeded GET /api/users/me body.
        assertEquals("u1", waitFor { Batch.User.identifier })
        // The posted body is the failure message, so a failed check shows what was sent.
        assert(tokenPost.body.contains("\"batch\"")) { tokenPost.body }
    }

    private companion object {
        const val SEED = """{
            "GET /api/users/me": {"body": {"_id": "u1", "companies": ["c1"], "groups": ["g1"], "administratedGroups": [],
                "mail": "ada@example.com", "name": "Ada", "crypt": null, "hashVersion": 2}},
            "GET /api/companies/{id}": {"body": {"_id": "c1", "name": "Acme", "catalog": true}}
        }"""
    }
}
