/*
 * Runs the validations flow as a signed-in manager: the profile menu opens the list, a pending
 * open-answer correction is marked a success, and a scored assessment is validated. The seed
 * routes serve the list, each item's detail, and the course, question and submitted answer that
 * the correction screen needs, and they accept the PUTs whose bodies the test then reads back from
 * the fake backend. Each detail screen is opened from the intent the list started, and the test
 * waits for it to finish before it checks what was written.
 */
package com.m360.android.validations

import android.view.View
import com.m360.android.validations.detail.AssessmentDetailActivity
import com.m360.android.validations.detail.CorrectionDetailActivity
import com.m360.android.validations.list.ValidationsActivity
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
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric

/**
 * J24 from the app's start: a manager opens the validations from the profile menu, corrects a
 * learner's answer and scores a learner's assessment.
 */
class ValidationsJobTest : AppTest() {

    @Test
    fun `J24 a manager corrects a pending answer and scores a pending assessment, and both results reach the backend`() {
        // Signing in on the manager seed and picking the profile menu entry yields the intent that
        // opens the list.
        val validations = open<ValidationsActivity>(profileMenu(signIn(seed(SEED)), app.getString(R.string.profile_validations)))

        // The correction row is found by its question's name.
        click(validations, "Which knot?")
        val correction = open<CorrectionDetailActivity>(started(validations))
        // Waits for the learner's submitted text, served by the submission exam route, before
        // answering.
        waitFor { shown(correction).firstOrNull { it.contains("A bowline") } }
        correction.findViewById<View>(R.id.successButton).performClick()

        // takeIf turns false into null, so waitFor keeps retrying until the screen finishes.
        waitFor { correction.isFinishing.takeIf { it } }
        // The body names the seeded submission s1 and the success that was chosen.
        assertEquals("""{"submission":"s1","success":true}""", backend.written("/api/corrections/$CORRECTION"))

        click(validations, "Sea trial")
        // The screen is turned before the score is sent: the recreated screen sends it.
        val assessment = Robolectric.buildActivity(AssessmentDetailActivity::class.java, started(validations)).setup().recreate().get()
        // The score slider starts at 70; the snackbar's action sends it.
        click(assessment, app.getString(R.string.validate))
        waitFor { assessment.isFinishing.takeIf { it } }
        // contains is used because only the score is checked among the body's fields.
        assertTrue(backend.written("/api/assessments/$ASSESSMENT").contains(""""score":70"""))
    }

    private companion object {
        const val CORRECTION = "60000000c0c0c0c0c0c0c0c0"
        const val ASSESSMENT = "60000000a5a5a5a5a5a5a5a5"
        /**
         * Served by both the list route and the detail route, so both screens see the same id and
         * title.
         */
        const val ASSESSMENT_JSON = """{"_id": "$ASSESSMENT", "scoreMode": "scored", "condition": 60, "title": "Sea trial", "author": "u2", "isAssessor": true}"""
        const val CORRECTION_JSON = """{"_id": "$CORRECTION", "qtype": "open", "populatedQuestion": {"_id": "q1", "name": "Which knot?"},
            "course": "0a1b2c3d4e5f60718293a4b5", "author": "u2", "submissionExam": "x1", "tutors": ["u1"]}"""
        /**
         * Route fragments merged into the manager seed; the g1 group holds u2, who is the author
         * of both pending items.
         */
        const val SEED = """
            "POST /api/groups/cache": {"body": {"g1": {"_id": "g1", "name": "Sailors", "company": "c1", "users": ["u1", "u2"]}}},
            "GET /api/corrections": {"body": [$CORRECTION_JSON]},
            "GET /api/corrections/archived": {"body": []},
            "GET /api/assessments": {"body": [$ASSESSMENT_JSON]},
            "GET /api/assessments/{id}": {"body": $ASSESSMENT_JSON},
            "PUT /api/assessments/{id}": {"body": {}},
            "GET /api/assessments/archived": {"body": []},
            "GET /api/corrections/{id}": {"body": $CORRECTION_JSON},
            "GET /api/courses/{id}": {"body": {"_id": "0a1b2c3d4e5f60718293a4b5", "name": "Knots 101", "company": {"_id": "c1"}, "author": "u2",
                "elements": [{"_id": "q1", "collection": "questions", "name": "Which knot?"}], "lang": "en"}},
            "GET /api/questions/{id}": {"body": {"_id": "q1", "name": "Which knot?", "description": "Name the knot"}},
            "GET /api/submissionExams/{id}/questions/{question}": {"body": {"_id": "s1", "text": "A bowline"}},
            "PUT /api/corrections/{id}": {"body": {}}"""
    }
}
