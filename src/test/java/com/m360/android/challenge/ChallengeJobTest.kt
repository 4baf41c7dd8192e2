/*
 * Both tests seed the backend with route answers from the companion, sign in on the challenge tab
 * and drive activities through clicks and waits. The first reads a completed challenge, then walks
 * the creation steps and checks the written request. The second plays the pending challenge and
 * writes the completed attempt through the backend's own API. It reseeds the backend with RANKED
 * before answering, so every screen after the answer reads the new ranking.
 */
package com.m360.android.challenge

import android.view.View
import com.m360.android.R
import com.m360.android.challenge.ui.creation.ChallengeCreationActivity
import com.m360.android.challenge.ui.player.ChallengePlayerActivity
import com.m360.android.challenge.ui.player.ChallengeRankingFragment
import com.m360.mobile.util.network.UrlConfig
import com.m360.testsupport.AppTest
import com.m360.testsupport.SocialBScreens.COURSE
import com.m360.testsupport.SocialBScreens.COURSE_JSON
import com.m360.testsupport.SocialBScreens.GROUP
import com.m360.testsupport.SocialBScreens.seed
import com.m360.testsupport.backend
import com.m360.testsupport.click
import com.m360.testsupport.open
import com.m360.testsupport.shown
import com.m360.testsupport.signIn
import com.m360.testsupport.started
import com.m360.testsupport.texts
import com.m360.testsupport.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.net.HttpURLConnection
import java.net.URL

/** J19 from the app's start: the challenge tab lists the user's challenges, opens a finished one on its results, plays a pending one, and creates a new one. */
class ChallengeJobTest : AppTest() {

    @Test
    fun `the challenge tab lists a finished challenge with its winner, and a new challenge reaches the backend`() {
        // CHALLENGES lists one completed challenge, in which u2 leads with 90 against the user's
        // 40.
        val home = signIn(seed(CHALLENGES), R.id.challenge)

        click(home, "Knots 101")
        val player = open<ChallengePlayerActivity>(started(home))
        // Grace won the finished challenge.
        waitFor { shown(player).firstOrNull { it.contains("Grace") } }

        // The button is waited for until shown, then clicked.
        waitFor { home.findViewById<View>(R.id.newChallengeButton)?.takeIf { it.isShown } }.performClick()
        // Creation is started for a result, so its intent comes from the next started-for-result
        // activity rather than from started(home).
        val creation = open<ChallengeCreationActivity>(waitFor { shadowOf(home).nextStartedActivityForResult }.intent)
        // The group, course and date steps are each chosen, then left with next once that step's
        // view is shown.
        click(creation, "Chess club")
        next(creation, R.id.groupsView)
        click(creation, "Knots 101")
        next(creation, R.id.coursesView)
        next(creation, R.id.editDateButton)

        // The creation screen finishing is taken as the challenge having been submitted.
        waitFor { creation.isFinishing.takeIf { it } }
        val sent = backend.written("/api/challenges")
        // The written body is the assertion message on failure. It must contain both the seeded
        // group id and the course id.
        assertTrue(sent, sent.contains(GROUP) && sent.contains(COURSE))
    }

    @Test
    fun `a pending challenge is played from its intro, its answer reaches the backend, and its results and ranking show the outcome`() {
        // PENDING puts the challenge among the pending ones and ranks u2 first with 90 and the
        // user second with 0.
        val home = signIn(seed(PENDING), R.id.challenge)
        click(home, "Knots 101")
        val player = open<ChallengePlayerActivity>(started(home))
        click(player, app.getString(R.string.challenge_intro_start))
        click(player, "Confirm") // the privacy policy home asked the user to agree to
        // The true button of the true-or-false question q1 is kept for the answer later on.
        val yes = waitFor { player.findViewById<View>(R.id.trueButton)?.takeIf { it.isShown } }
        // The challenge's attempt, started as the player opened, plays the course's first question.
        assertTrue(backend.written("/api/attempts/start").contains(CHALLENGE))
        // The update of the started attempt names q1 as its last played element.
        assertTrue(backend.written("/api/attempts/$ATTEMPT").contains("\"lastPlayedElement\":\"q1\""))
        // Grace answered the question first, the user not yet: the banner says she has.
        waitFor { shown(player).takeIf { app.getString(R.string.challenge_urgeBanner_first) in it } }

        // The server's part as the answer comes (the stand-in keeps what was written): the answer
        // recorded in the completed attempt, the challenge's attempt, and the ranking after it, the user now first.
        val attempt = URL(UrlConfig.Container(backend.port()).apiUrl + "/attempts/$ATTEMPT").openConnection() as HttpURLConnection
        // A PUT with a body needs doOutput set before the output stream is written.
        attempt.requestMethod = "PUT"
        attempt.doOutput = true
        attempt.outputStream.use { it.write(ANSWERED.toByteArray()) }
        assertEquals(200, attempt.responseCode)
        // Reseeding before the answer makes each later challenge and ranking read return RANKED,
        // where u1 leads 100 to 90.
        backend.seed("{$RANKED}")

        yes.performClick()
        val answer = waitFor { backend.exchanges().firstOrNull { it.method == "POST" && it.path == "/api/questions/q1/response" } }
        // The assertion message is the response body. It must hold the attempt id and the self
        // flag.
        assertTrue(answer.body, answer.body.contains(ATTEMPT) && answer.body.contains("\"self\":true"))

        // The question's points, the ranking after it, then the challenge's results: Ada first, and her ranking.
        waitFor { shown(player).takeIf { "Question: 100 points" in it } }
        // Next, then the next button once it shows, then the ranking link, following the screens
        // after the question's points.
        click(player, app.getString(R.string.challenge_next))
        waitFor { player.findViewById<View>(R.id.nextButton)?.takeIf { it.isShown } }.performClick()
        click(player, app.getString(R.string.challenge_see_ranking))
        // Reads the texts of the ranking fragment's view, waiting until the new leader's name is
        // among them.
        val ranking = waitFor { player.supportFragmentManager.fragments.firstNotNullOfOrNull { (it as? ChallengeRankingFragment)?.view }?.let(::texts)?.takeIf { "Ada" in it } }
        // Texts follow view order, rank, name and score per row. The row ranked 2 with 90 comes
        // before the row ranked 1 with 100.
        assertEquals(listOf("2", "Grace", "90", "1", "Ada", "100"), ranking)
        assertTrue(shown(player).containsAll(listOf("Your rank: 1", "Ada: 100 points")))
    }

    /** Clicks the next button of the creation step that shows [stepView], once it shows. */
    private fun next(creation: ChallengeCreationActivity, stepView: Int) =
        waitFor { creation.findViewById<View>(stepView)?.takeIf { it.isShown }?.let { creation.findViewById<View>(R.id.nextButton) }?.takeIf { it.isShown } }
            .performClick()

    private companion object {
        // Ids shared by the seeded routes and the assertions.
        const val CHALLENGE = "c0ffee00c0ffee00c0ffee00"
        const val ATTEMPT = "a77e3970a77e3970a77e3970"
        // The running challenge has no attempt field. RANKED adds one pointing at ATTEMPT.
        const val RUNNING_JSON = """{"_id": "$CHALLENGE", "group": "$GROUP", "course": "$COURSE", "endDate": 2000000000000, "challengers": ["u1", "u2"]}"""
        // The element ranking gives u2 a successful answer. That is what makes the banner say the
        // other challenger answered first.
        const val PENDING = """
            "POST /api/groups/cache": {"body": {"$GROUP": {"_id": "$GROUP", "name": "Chess club", "company": "c1", "users": ["u1", "u2"]}}},
            "GET /api/challenges/workspace": {"body": {"pendingChallenges": ["$CHALLENGE"], "completedChallenges": [], "createdChallenges": []}},
            "POST /api/challenges/cache": {"body": [$RUNNING_JSON]},
            "GET /api/challenges/{id}": {"body": $RUNNING_JSON},
            "GET /api/challenges/{id}/ranking": {"body": {"ranks": [{"challenger": "u2", "rank": 1, "score": 90}, {"challenger": "u1", "rank": 2, "score": 0}]}},
            "GET /api/challenges/{id}/ranking?courseElementId={e}": {"body": {"ranks": [{"challenger": "u2", "rank": 1, "score": 90,
                "questionScore": {"isSuccess": true, "responseTime": 100}}, {"challenger": "u1", "rank": 2, "score": 0}]}},
            "GET /api/courses/{id}": {"body": $COURSE_JSON},
            "POST /api/attempts/start": {"body": {"_id": "$ATTEMPT"}},
            "GET /api/attempts/{id}": {"body": {"_id": "$ATTEMPT", "modifiedAt": "2026-12-01T10:00:00.000Z", "author": "u1", "course": "$COURSE",
                "contextKey": {"type": "free"}, "subsetElements": [{"_id": "q1", "collection": "questions", "name": "Which knot?"}]}},
            "GET /api/questions/{id}": {"body": {"_id": "q1", "qtype": "questionTF", "name": "Which knot?"}},
            "POST /api/attempts/{id}/heartbeat": {"body": {"hash": "h1", "globalTime": 0}},
            "PUT /api/attempts/{id}/heartbeat": {"body": {"hash": "h2", "globalTime": 5}},
            "POST /api/questions/{id}/response": {"body": {"success": true, "answer": true}}"""
        // The completed attempt the test writes: q1 answered by the user, marked self and success,
        // with a completion time.
        const val ANSWERED = """{"responses": [{"qtype": "questionTF", "question": "q1", "self": true, "success": true}], "completedAt": "2026-12-01T10:01:00.000Z"}"""
        // RANKED is only used wrapped in braces, as a whole seed object. The element ranking holds
        // the 100 question points shown as "Question: 100 points".
        const val RANKED = """
            "GET /api/challenges/{id}": {"body": {"_id": "$CHALLENGE", "group": "$GROUP", "course": "$COURSE", "endDate": 2000000000000, "challengers": ["u1", "u2"], "attempt": "$ATTEMPT"}},
            "GET /api/challenges/{id}/ranking": {"body": {"ranks": [{"challenger": "u1", "rank": 1, "score": 100}, {"challenger": "u2", "rank": 2, "score": 90}]}},
            "GET /api/challenges/{id}/ranking?courseElementId={e}": {"body": {"ranks": [{"challenger": "u1", "rank": 1, "score": 100,
                "questionScore": {"isSuccess": true, "questionPoints": 100, "trend": 1}}, {"challenger": "u2", "rank": 2, "score": 90}]}}"""
        // The same challenge as RUNNING_JSON but with a smaller endDate. It is listed among the
        // completed ones.
        const val CHALLENGE_JSON = """{"_id": "$CHALLENGE", "group": "$GROUP", "course": "$COURSE", "endDate": 1700000000000, "challengers": ["u1", "u2"]}"""
        // Also answers the creation flow, with the courses open to challenges and an empty body
        // for the POST.
        const val CHALLENGES = """
            "POST /api/groups/cache": {"body": {"$GROUP": {"_id": "$GROUP", "name": "Chess club", "company": "c1", "users": ["u1", "u2"]}}},
            "GET /api/challenges/workspace": {"body": {"pendingChallenges": [], "completedChallenges": ["$CHALLENGE"], "createdChallenges": []}},
            "POST /api/challenges/cache": {"body": [$CHALLENGE_JSON]},
            "GET /api/challenges/{id}": {"body": $CHALLENGE_JSON},
            "GET /api/challenges/{id}/ranking": {"body": {"ranks": [{"challenger": "u2", "rank": 1, "score": 90}, {"challenger": "u1", "rank": 2, "score": 40}]}},
            "GET /api/challenges/courses": {"body": ["$COURSE"]},
            "POST /api/challenges": {"body": {}},
            "GET /api/courses/{id}": {"body": $COURSE_JSON}"""
    }
}
