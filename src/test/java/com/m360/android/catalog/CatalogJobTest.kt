/*
 * Each test signs in against a seeded backend, drives the real activities and waits for views or
 * texts. The first follows the catalog tab into a section and counts the discover requests. The
 * second opens a course link whose attempt lies in a program context.
 */
package com.m360.android.catalog

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.m360.android.catalog.ui.section.view.CatalogSectionActivity
import com.m360.android.navigation.course.view.CourseActivity
import com.m360.testsupport.AppTest
import com.m360.testsupport.HomeTabScreens.seed
import com.m360.testsupport.PlayerBScreens
import com.m360.testsupport.backend
import com.m360.testsupport.clickable
import com.m360.testsupport.linkScreen
import com.m360.testsupport.open
import com.m360.testsupport.shown
import com.m360.testsupport.signIn
import com.m360.testsupport.started
import com.m360.testsupport.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import com.m360.android.R as AppR

/** J7 from the app's start: the catalog tab of home, and one of its sections in full. */
class CatalogJobTest : AppTest() {

    @Test
    fun `J7 the catalog tab shows the most viewed trainings, and the section's discover card lists them all`() {
        // DISCOVER adds the five most viewed courses to the home seed.
        val home = signIn(seed(catalog = true, more = DISCOVER), AppR.id.catalog)

        val catalog = home.window.decorView
        waitFor { shown(catalog, "Knots 1") }
        assertNotNull(shown(catalog, app.getString(R.string.catalog_section_most_viewed)))
        // Knots 5 is the course left out of the four previews on the tab.
        assertNull(shown(catalog, "Knots 5"))
        // The section previews four trainings; its discover card, after them, opens the section.
        val section = home.findViewById<RecyclerView>(R.id.recycler)
        // Position 4 is the fifth row, the discover card after the four previews. Scrolling brings
        // it into view so it can be clicked.
        section.scrollToPosition(4)
        waitFor { clickable(section, app.getString(R.string.catalog_discover_title)) }.performClick()

        // The section screen is built from the intent that home started.
        val sectionScreen = open<CatalogSectionActivity>(started(home))
        waitFor { shown(sectionScreen.window.decorView, "Knots 5") }
        assertEquals(app.getString(R.string.catalog_section_most_viewed),
            sectionScreen.findViewById<TextView>(R.id.title).text.toString())
        // The section is read from the catalog already loaded.
        assertEquals(1, backend.exchanges().count { it.method == "GET" && it.path == "/api/catalog/discover" })
    }

    @Test
    fun `J7 a course that belongs to a program's session offers, in a popup, to go to the session`() {
        // The attempt answer's contextKey has type program, which is what makes the course page
        // show the redirection popup.
        signIn(PlayerBScreens.seed(""""GET /api/courses/{id}": {"body": {"_id": "0a1b2c3d4e5f60718293a4b1", "name": "Knots 101", "company": {"_id": "c1"}, "elements": [],
            "lang": "en", "sourceLang": "en", "defaultLang": "en", "courseDuration": 600}},
            "GET /api/attempts/course/{id}": {"body": {"contextKey": {"_id": "s1", "type": "program"}}}"""))
        val page = open<CourseActivity>(started(linkScreen("course/play/0a1b2c3d4e5f60718293a4b1")))
        // Passes once any shown text contains the redirection message.
        waitFor { shown(page).takeIf { app.getString(AppR.string.redirection_alert_session_message) in it } }
    }

    private companion object {
        /** Five courses by Grace (u9), the most viewed of the catalog. */
        val DISCOVER = """"GET /api/catalog/discover": {"body": {"mostViewed": [${(1..5).joinToString {
            """{"_id": "0a1b2c3d4e5f60718293a4b$it", "name": "Knots $it", "author": "u9", "collection": "courses", "courseDuration": 600}"""
        }}]}}"""
    }
}
