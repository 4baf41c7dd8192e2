/*
 * Signs in on the catalog tab, opens a path from it and follows the path to a session enrollment
 * against the test backend. The seed is replaced midway, after the register button is pressed, so
 * that the backend then describes the path as enrolled. The test ends once the withdraw button
 * shows.
 */
package com.m360.android.path

import android.view.View
import com.m360.android.R
import com.m360.android.path.ui.description.view.PathDescriptionActivity
import com.m360.testsupport.AppTest
import com.m360.testsupport.SocialBScreens.SESSION
import com.m360.testsupport.SocialBScreens.pathPage
import com.m360.testsupport.SocialBScreens.seed
import com.m360.testsupport.backend
import com.m360.testsupport.click
import com.m360.testsupport.open
import com.m360.testsupport.shown
import com.m360.testsupport.signIn
import com.m360.testsupport.started
import com.m360.testsupport.waitFor
import org.junit.Test
import org.robolectric.annotation.Config

/** J20 from the app's start: a path opened from the catalog shows its description and steps, and the user joins a session chosen in the session chooser. */
@Config(qualifiers = "h2000dp") // a screen tall enough for the path's list to show all its steps
class PathJobTest : AppTest() {

    @Test
    fun `a path from the catalog shows its description and steps, and choosing a session enrolls the user in it`() {
        // The path page seeded as not enrolled, plus the self-enroll route the session chooser
        // calls.
        val home = signIn(seed("""${pathPage(enrolled = false)}, "PUT /api/paths/sessions/{id}/self-enroll": {"body": {}}"""), R.id.catalog)
        click(home, "Sailing path")
        val path = open<PathDescriptionActivity>(started(home))

        // Waits until the path's name, the other three texts and both steps are all on screen at
        // once.
        waitFor { shown(path).takeIf { it.containsAll(listOf("Sailing path", "Learn to sail", "Knots 101", "Harbour day")) } }
        path.findViewById<View>(R.id.registerButton).performClick()
        // Once asked, the backend has the user in the session.
        backend.seed("{${pathPage(enrolled = true)}}")
        click(path, "Spring session")
        // The PUT must name the seeded session, the one clicked in the chooser.
        waitFor { backend.exchanges().firstOrNull { it.method == "PUT" && it.path == "/api/paths/sessions/$SESSION/self-enroll" } }
        // The chooser closes and the path shows the session the user is in.
        waitFor { path.findViewById<View>(R.id.sessionWithdrawButton).takeIf { it.isShown } }
    }
}
