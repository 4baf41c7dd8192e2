/*
 * Signs in with the home seed plus the TRAININGS answers, opening home on its trainings tab, and
 * checks the assigned program listed there. It then opens the history screen from the profile
 * menu. The program name comes from the widgets answer keyed by PROGRAM, and the history lists the
 * course from the user's stats and the path from the user's paths list.
 */
package com.m360.android.mytrainings

import com.m360.android.navigation.history.HistoryActivity
import com.m360.testsupport.AppTest
import com.m360.testsupport.HomeTabScreens.seed
import com.m360.testsupport.open
import com.m360.testsupport.profileMenu
import com.m360.testsupport.shown
import com.m360.testsupport.signIn
import com.m360.testsupport.waitFor
import org.junit.Assert.assertNotNull
import org.junit.Test
import com.m360.android.R as AppR

/** J8 from the app's start: the trainings tab of home, and the training history from the profile tab. */
class MyTrainingsJobTest : AppTest() {

    @Test
    fun `J8 the trainings tab shows the user's assigned program, and the history the trainings followed`() {
        // The second argument picks the home tab shown first, so the trainings content is already
        // what the window's decor view holds.
        val home = signIn(seed(catalog = true, more = TRAININGS), AppR.id.trainings)

        val trainings = home.window.decorView
        // The program name appears only once the workspace and widgets requests return; after that
        // the section title is checked without waiting.
        waitFor { shown(trainings, "Sailing school") }
        assertNotNull(shown(trainings, app.getString(R.string.my_trainings_assigned_programs)))

        val history = open<HistoryActivity>(profileMenu(home, app.getString(AppR.string.profile_trainings)))
        // Rows load asynchronously, so the wait is on the course name, and the path row is then
        // expected at once.
        waitFor { shown(history.window.decorView, "Knots 101") }
        assertNotNull(shown(history.window.decorView, "Open sea"))
    }

    private companion object {
        const val PROGRAM = "76543210fedcba9876543210"
        const val COURSE = "0a1b2c3d4e5f60718293a4b5"
        const val PATH = "5f5f5f5f5f5f5f5f5f5f5f5f"

        /** Ada's workspace (one assigned program session, no path) and her history (a course, a path). */
        const val TRAININGS = """
            "GET /api/users/{id}/workspace/programSessions": {"body": {"assigned": ["$PROGRAM"]}},
            "GET /api/users/{id}/workspace/paths": {"body": {}},
            "POST /api/programSessions/widgets": {"body": {"$PROGRAM": {"_id": "$PROGRAM", "name": "Sailing school", "author": "u9"}}},
            "GET /api/stats/users/{id}": {"body": {"courses": [{"_id": "$COURSE", "name": "Knots 101", "company": "c1", "author": "u9"}],
                "attempts": [{"course": "$COURSE", "progress": 100, "modifiedAt": "2026-03-01T10:00:00.000Z"}]}},
            "GET /api/users/{id}/paths": {"body": [{"_id": "$PATH", "author": "u9", "company": "c1", "name": "Open sea", "progress": 40}]}"""
    }
}
