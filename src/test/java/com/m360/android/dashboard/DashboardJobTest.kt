/*
 * Drives the manager's sessions flow from sign-in through the real activities against the seeded
 * test backend: My sessions, the reminder dialog, the session's stats and its learner breakdown.
 * The SEED routes make the first reminder fail, and the test reseeds the reminders route before
 * the second attempt, so the order of clicks and reseeding matters. Every screen check waits on
 * the texts shown by the activity under test.
 */
package com.m360.android.dashboard

import com.m360.android.dashboard.ui.mysessions.view.MySessionsActivity
import com.m360.android.dashboard.ui.session.view.SessionStatsActivity
import com.m360.android.dashboard.ui.userbreakdown.view.UserBreakdownActivity
import com.m360.testsupport.AppTest
import com.m360.testsupport.ManagerScreens.seed
import com.m360.testsupport.backend
import com.m360.testsupport.click
import com.m360.testsupport.open
import com.m360.testsupport.profileMenu
import com.m360.testsupport.shown
import com.m360.testsupport.signIn
import com.m360.testsupport.started
import com.m360.testsupport.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast

/**
 * J25 from the app's start: a manager opens My sessions from the profile menu (the dashboard's
 * remote flag is left as the app reads it: nothing fetched, its default), reminds a session's
 * learners to revive (the backend refuses once, then takes it), then sees the session's stats
 * and its learner breakdown.
 */
class DashboardJobTest : AppTest() {

    @Test
    fun `J25 a manager reminds a session's learners to revive, again after a refusal, and sees its stats and learner breakdown`() {
        // Sign in against SEED, then pick My sessions from the profile menu; the listed session's
        // name comes from the seeded sessions route.
        val sessions = open<MySessionsActivity>(profileMenu(signIn(seed(SEED)), app.getString(R.string.profile_my_sessions)))
        waitFor { shown(sessions).firstOrNull { it == "Sailing school" } }

        click(sessions, app.getString(R.string.send_reminder))
        // The backend refuses the first reminder: the app says so, and the dialog offers Send again.
        click(sessions, app.getString(R.string.dashboard_reminder_send))
        waitFor { ShadowToast.getLatestToast() }
        // After the failure the dialog is still up with its send button and no sent confirmation.
        assertTrue(app.getString(R.string.dashboard_reminder_send) in shown(sessions))
        assertFalse(app.getString(R.string.dashboard_reminder_sent) in shown(sessions))

        // Reseeding the reminders route with an empty body replaces the 500 answer, so the next
        // send succeeds.
        backend.seed("""{"POST /api/dashboard/sessions/{id}/reminders": {"body": {}}}""")
        click(sessions, app.getString(R.string.dashboard_reminder_send))
        waitFor { shown(sessions).firstOrNull { it == app.getString(R.string.dashboard_reminder_sent) } }
        // The request body names u2, the session's learnersToRevive in SEED, and the session's id
        // fills the path.
        assertEquals("""{"users":["u2"]}""", waitFor { backend.written("/api/dashboard/sessions/$SESSION/reminders") })

        click(sessions, app.getString(R.string.see_more))
        val stats = open<SessionStatsActivity>(started(sessions))
        // The stats screen shows the learnerCount of 2 from SEED.
        waitFor { shown(stats).firstOrNull { it == app.getString(R.string.dashboard_learner_count, 2) } }
        click(stats, "Grace")
        // Tapping a learner's row on the stats screen opens the breakdown, started from that
        // activity.
        val breakdown = open<UserBreakdownActivity>(started(stats))
        // The breakdown lists both learners from the usersProgress route.
        waitFor { shown(breakdown).takeIf { "Alan" in it && "Grace" in it } }
    }

    private companion object {
        /**
         * The same id is the session's _id in SEED and part of the reminder path checked above.
         */
        const val SESSION = "76543210fedcba9876543210"
        /**
         * Route entries without outer braces; the reminders route answers 500 with a message,
         * which is what produces the refusal.
         */
        const val SEED = """
            "GET /api/dashboard/sessions/mine": {"body": [{"_id": "$SESSION", "name": "Sailing school", "endDate": 2000000000000,
                "learnersToRevive": ["u2"], "learnerCount": 2}]},
            "GET /api/dashboard/sessions/{id}/usersProgress": {"body": [{"_id": "u2", "name": "Grace", "progress": 20, "score": 50},
                {"_id": "u3", "name": "Alan", "progress": 100, "score": 90}]},
            "POST /api/dashboard/sessions/{id}/reminders": {"status": 500, "body": {"message": "refused"}}"""
    }
}
