/*
 * Drives the search on the discover tab end to end under Robolectric: a signed-in home seeded
 * without a catalog and with a canned search answer, text typed into the search field, the filters
 * screen opened from the home and its result handed back. Each step waits on what the screen shows
 * or on the requests the fake backend recorded, because results arrive asynchronously. The second
 * test detaches and reattaches the search fragment to check that the rebuilt view still sends its
 * input to the search.
 */
package com.m360.android.search

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import androidx.core.view.children
import com.m360.android.search.ui.filter.view.SearchFiltersActivity
import com.m360.android.search.ui.main.view.SearchFragment
import com.m360.testsupport.AppTest
import com.m360.testsupport.HomeTabScreens.seed
import com.m360.testsupport.backend
import com.m360.testsupport.clickable
import com.m360.testsupport.idle
import com.m360.testsupport.open
import com.m360.testsupport.shown
import com.m360.testsupport.signIn
import com.m360.testsupport.started
import com.m360.testsupport.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import com.m360.android.R as AppR

/** J18 from the app's start: the search, the discover tab of a company without a catalog, and its filters. */
class SearchJobTest : AppTest() {

    @Test
    fun `J18 a search narrowed to courses sends the filter to the backend and shows the course found`() {
        // The tab is chosen by its catalog id, and the SEARCH route answers every search with the
        // same single course.
        val home = signIn(seed(catalog = false, more = SEARCH), AppR.id.catalog)

        // The search field is a container, so the EditText is found among its children; waitFor
        // retries until the container exists.
        val input = waitFor { home.findViewById<ViewGroup>(R.id.searchEditText) }
        (input.children.first { it is EditText } as EditText).setText("knots")
        waitFor { shown(home.window.decorView, "Knots 101") }
        // With no filter chosen, every kind of result is asked for.
        val unfiltered = backend.exchanges().first { it.method == "GET" && it.path == "/api/search" }.query
        // The recorded query is the failure message, so a failed check shows what was sent; each
        // kind must appear as its own filters= parameter.
        assertTrue(unfiltered, listOf("programSessions", "paths", "courses", "activities", "users", "groups").all { "filters=$it" in unfiltered })

        home.findViewById<View>(R.id.showFilter).performClick()
        // The intent the click launched is kept because the same instance is handed back later
        // through receiveResult.
        val filtersIntent = started(home)
        val filters = open<SearchFiltersActivity>(filtersIntent)
        val list = filters.findViewById<ViewGroup>(R.id.filtersList)
        // The courses row is found by its visible label rather than by its position in the list.
        val courses = waitFor { list.children.firstOrNull { shown(it, app.getString(R.string.search_filter_courses)) != null } }
        // The count shows with its Validate; once courses are chosen, their count is asked for and the screen settles.
        waitFor { clickable(filters.window.decorView, app.getString(R.string.validate)) }
        courses.findViewById<CheckBox>(R.id.checkbox).performClick()
        // Each retry first drains the main looper; the wait ends once a search request without
        // filters=users is recorded, which is the count request made after the courses box changed
        // the filters.
        waitFor({ shadowOf(Looper.getMainLooper()).idle() }) { backend.exchanges().lastOrNull { it.path == "/api/search" && "filters=users" !in it.query } }
        // Extra idling lets pending work settle before Validate is pressed.
        repeat(100) { idle() }
        clickable(filters.window.decorView, app.getString(R.string.validate))!!.performClick()
        assertTrue(filters.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(filters).resultCode)

        // The filters screen hands its result back to the search, which searches again with them.
        shadowOf(home).receiveResult(filtersIntent, Activity.RESULT_OK, null)
        // Quantity 1 picks the singular form, which matches the one course in the canned answer.
        val count = app.resources.getQuantityString(R.plurals.search_results_number, 1, 1)
        waitFor { shown(home.window.decorView, count) }
        waitFor { shown(home.window.decorView, "Knots 101") }
        // last picks the search made after the filters came back, not the first unfiltered one.
        val search = backend.exchanges().last { it.method == "GET" && it.path == "/api/search" }
        assertTrue(search.query, search.query.contains("query=knots") && search.query.contains("filters=courses"))
        assertFalse(search.query, search.query.contains("filters=users"))
    }

    @Test
    fun `the discover tab's search still finds once its view is made again, as on a return from the back stack`() {
        val home = signIn(seed(catalog = false, more = SEARCH), AppR.id.catalog)
        // The wait lasts until the fragment has a view, so that detaching it actually destroys
        // one.
        val search = waitFor { home.supportFragmentManager.fragments.firstOrNull { it is SearchFragment && it.view != null } }
        // commitNow runs each transaction at once, so the view is torn down and rebuilt before the
        // input is looked up again.
        home.supportFragmentManager.beginTransaction().detach(search).commitNow()
        home.supportFragmentManager.beginTransaction().attach(search).commitNow()

        val input = waitFor { home.findViewById<ViewGroup>(R.id.searchEditText) }
        (input.children.first { it is EditText } as EditText).setText("knots")
        waitFor { shown(home.window.decorView, "Knots 101") }
    }

    private companion object {
        /** One course by Grace (u9) found, whatever the query. */
        const val SEARCH = """"GET /api/search": {"body": {"count": {"courses": 1}, "courses": [{"_id": "0a1b2c3d4e5f60718293a4b5",
            "name": "Knots 101", "author": "u9", "userCourseProgress": null, "externalContent": null}]}}"""
    }
}
