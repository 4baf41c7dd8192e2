/*
 * Runs two classroom journeys from a path opened on the catalog tab. In the first, an enrolled
 * learner types a four-digit code into Compose fields on the slot's attendance sheet, and the code
 * must reach the check-in endpoint. In the second, adding the slot to the calendar on a device
 * with no handling app must show a toast. The Compose fields are driven through their semantics
 * actions, not views.
 */
package com.m360.android.classroom

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.m360.android.R
import com.m360.android.classroom.ui.view.attendancesheet.AttendanceSheetActivity
import com.m360.android.path.ui.description.view.PathDescriptionActivity
import com.m360.android.path.ui.steps.PathStepsActivity
import com.m360.testsupport.AppTest
import com.m360.testsupport.SocialBScreens.CLASSROOM
import com.m360.testsupport.SocialBScreens.SESSION
import com.m360.testsupport.SocialBScreens.pathPage
import com.m360.testsupport.SocialBScreens.seed
import com.m360.testsupport.backend
import com.m360.testsupport.click
import com.m360.testsupport.idle
import com.m360.testsupport.nodes
import com.m360.testsupport.open
import com.m360.testsupport.shown
import com.m360.testsupport.signIn
import com.m360.testsupport.started
import com.m360.testsupport.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** J21 from the app's start: a learner enrolled in a classroom slot of a path checks in with the slot's code on its attendance sheet. */
@Config(qualifiers = "h2000dp") // a screen tall enough for the path's list to show all its steps
class AttendanceCheckInJobTest : AppTest() {

    @Test
    fun `an enrolled learner opens the slot's attendance sheet from the path, and the code is sent`() {
        // The slot is merged into the path page with the learner enrolled, and the sheet's learner
        // view is added as an extra route.
        val home = signIn(seed("${pathPage(enrolled = true, SLOT)}, $SHEET_VIEW"), R.id.catalog)
        click(home, "Sailing path")
        val path = open<PathDescriptionActivity>(started(home))

        click(path, app.getString(R.string.classroom_slot_action_check_in))
        val sheet = open<AttendanceSheetActivity>(started(path))
        // The four digit fields, left to right, once the sheet has put the focus on the first.
        val digits = waitFor {
            nodes(sheet.window.decorView).filter { SemanticsActions.SetText in it.config }.sortedBy { it.boundsInRoot.left }
                .takeIf { it.size == 4 && it[0].config.getOrNull(SemanticsProperties.Focused) == true }
        }
        // zip pairs each field with one character of the code. idle after each entry lets focus
        // move on before the next digit is typed.
        digits.zip("4242".toList()).forEach { (field, digit) ->
            field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("$digit"))
            idle()
        }
        click(sheet, app.getString(R.string.attendance_sheet_button_title))

        waitFor { shown(sheet).firstOrNull { it == app.getString(R.string.attendance_sheet_congrats_subtitle) } }
        val sent = backend.written("/api/classrooms/attendanceSheets/$SHEET/checkIn")
        // The typed code must appear in the body sent to the sheet that SLOT names.
        assertTrue(sent, sent.contains("\"checkInCode\":\"4242\""))
    }

    @Test
    fun `with no calendar app, adding the path's slot to the calendar says so instead of crashing`() {
        shadowOf(app).checkActivities(true) // a device where no app handles the calendar's insert
        // The steps answer marks the classroom step accessible, so clicking it opens the steps
        // screen.
        val home = signIn(seed("""${pathPage(enrolled = true, SLOT)}, "GET /api/paths/{id}/stepsAccessibility": {"body": [
            {"step": {"type": "classroom", "classroomId": "$CLASSROOM"}, "accessible": true}]}"""), R.id.catalog)
        click(home, "Sailing path")
        val path = open<PathDescriptionActivity>(started(home))
        click(path, "Harbour day")
        val steps = open<PathStepsActivity>(started(path))

        // With activity checking on, starting the calendar insert fails. The screen must handle
        // that failure and show the not-found toast.
        click(steps, app.getString(R.string.classroom_add_to_calendar))
        assertEquals(app.getString(R.string.classroom_browser_not_found), ShadowToast.getTextOfLatestToast())
    }

    private companion object {
        const val SHEET = "5ee75ee75ee75ee75ee75ee7"
        /** The learner's slot of the path's classroom, whose check-in is open. */
        const val SLOT = """[{"_id": "5107", "classroomId": "$CLASSROOM", "context": {"_id": "$SESSION", "type": "path"},
            "startDate": "2026-01-01T09:00:00.000Z", "endDate": "2036-01-01T17:00:00.000Z",
            "attendanceSheetId": "$SHEET", "userCanCheckIn": true, "location": "Harbour", "status": "enrolled"}]"""
        /**
         * The learner view serves the sheet with check-in open and the same slot times and
         * location as SLOT.
         */
        const val SHEET_VIEW = """
            "GET /api/classrooms/attendanceSheets/{id}/learnerView": {"body": {"_id": "$SHEET", "isCheckInOpen": true,
                "slot": {"_id": "5107", "startDate": "2026-01-01T09:00:00.000Z", "endDate": "2036-01-01T17:00:00.000Z", "location": "Harbour"}}}"""
    }
}
