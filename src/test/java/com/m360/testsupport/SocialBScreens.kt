/*
 * Builds the seed documents that the tests hand to the stub backend: JSON text whose keys are
 * "METHOD /path" and whose values are answers. seed wraps the answers that every start of home
 * needs into one object and splices the caller's extra members in after them. pathPage writes such
 * extra members for a path page. seed always puts a comma before the extra members, so they must
 * be bare members with no braces and no leading comma, which is how pathPage writes them. The
 * route keys use placeholders such as {id}, so only the bodies carry the ids, and the constants
 * keep each id the same in every answer that refers to it.
 */
package com.m360.testsupport

/** The challenge, path and classroom job tests: what home asks for at start, and a path's page. */
object SocialBScreens {

    /** The signed-in user (in [GROUP]), the company (with a catalog), Grace (u2), Alan (u9), an empty feed and [more] answers. */
    fun seed(more: String) = """{
        "GET /api/users/me": {"body": {"_id": "u1", "companies": ["c1"], "groups": ["$GROUP"], "administratedGroups": [],
            "mail": "ada@example.com", "name": "Ada", "crypt": null, "hashVersion": 2}},
        "GET /api/companies/{id}": {"body": {"_id": "c1", "name": "Acme", "catalog": true}},
        "GET /api/platform": {"body": {"isManager": false, "groupOthers": {"_id": "g0", "owner": "u0"}}},
        "POST /api/users/profiles": {"body": {"u1": {"_id": "u1", "name": "Ada", "mail": "ada@example.com"},
            "u2": {"_id": "u2", "name": "Grace", "mail": "grace@example.com"}, "u9": {"_id": "u9", "name": "Alan", "mail": "alan@example.com"}}},
        "POST /api/feeds": {"body": {"alreadyShownTargets": [], "rows": []}},
        "GET /api/feeds/pinnedPosts": {"body": []},
        $more
    }"""

    /**
     * Also the groupId of SESSION_JSON, so the session belongs to a group that the signed-in user
     * is listed in.
     */
    const val GROUP = "0123456789abcdef01234567"
    /**
     * The _id of COURSE_JSON and the courseId of the path's course step and of its tracking step,
     * so all three answers name the same course.
     */
    const val COURSE = "0a1b2c3d4e5f60718293a4b5"
    /**
     * The "$COURSE" template resolves when the constant is built; author u9 has a profile in
     * seed's profiles answer, so the author's name can be shown.
     */
    const val COURSE_JSON = """{"_id": "$COURSE", "name": "Knots 101", "description": "How to tie a bowline", "author": "u9",
        "company": {"_id": "c1"}, "elements": [{"_id": "q1", "collection": "questions", "name": "Which knot?"}], "externalContent": null,
        "mainMedia": null, "scorm": null, "lang": "en", "sourceLang": "en", "defaultLang": "en", "translationsLangs": null,
        "courseDuration": 600, "stats": null, "skills": null}"""

    /**
     * Appears in the discover answer, the path body, the tracking body and SESSION_JSON's pathId,
     * so opening the catalog entry leads to this same path.
     */
    const val PATH = "5a5a5a5a5a5a5a5a5a5a5a5a"
    /**
     * The tracking sessionId and the sessions/mine list carry this session only when enrolled, but
     * sessions/catalog/mine always lists it. An unenrolled user therefore still sees it offered.
     */
    const val SESSION = "5e55105e55105e55105e5510"
    /**
     * The classroomId of the path's classroom step and of its tracking step; the learnerslots
     * answer for it is whatever slots the caller passes, an empty array by default.
     */
    const val CLASSROOM = "c1a55c1a55c1a55c1a55c1a5"
    /**
     * Spliced unchanged into both session lists, so its fields must stay valid JSON on their own.
     */
    const val SESSION_JSON = """{"_id": "$SESSION", "groupId": "$GROUP", "pathId": "$PATH", "name": "Spring session",
        "runningStatus": "running", "startDate": "2026-01-01T00:00:00.000Z"}"""

    /**
     * A path in the catalog, with a course step and a classroom step, and a running session the user
     * may join or is [enrolled] in; the classroom's slots in that session are [slots].
     */
    fun pathPage(enrolled: Boolean, slots: String = "[]") = """
        "GET /api/catalog/discover": {"body": {"newTrainings": [{"_id": "$PATH", "name": "Sailing path", "author": "u9", "collection": "paths"}]}},
        "GET /api/paths/{id}": {"body": {"_id": "$PATH", "company": "c1", "author": "u9", "name": "Sailing path", "description": "Learn to sail",
            "steps": [{"type": "course", "courseId": "$COURSE", "name": "Knots 101"}, {"type": "classroom", "classroomId": "$CLASSROOM", "name": "Harbour day"}],
            "sourceLang": "en", "defaultLang": "en"}},
        "GET /api/paths/{id}/tracking/{user}": {"body": {"pathId": "$PATH", "learnerId": "u1", ${if (enrolled) "\"sessionId\": \"$SESSION\"," else ""}
            "status": {"type": "onTime"}, "enrolled": $enrolled, "selfEnrolled": $enrolled, "progress": 0, "steps": [
            {"step": {"type": "course", "courseId": "$COURSE"}, "status": {"type": "onTime"}, "progress": 0, "score": null},
            {"step": {"type": "classroom", "classroomId": "$CLASSROOM"}, "status": {"type": "onTime"}, "progress": 0, "score": null}]}},
        "GET /api/paths/{id}/stepsAccessibility": {"body": []},
        "GET /api/paths/{id}/sessions/mine": {"body": [${if (enrolled) SESSION_JSON else ""}]},
        "GET /api/paths/{id}/sessions/catalog/mine": {"body": [$SESSION_JSON]},
        "GET /api/paths/{id}/coursesLatestAttempt": {"body": {}},
        "GET /api/paths/sessions/{id}/classrooms/{classroom}/learnerslots": {"body": $slots},
        "GET /api/courses/{id}": {"body": $COURSE_JSON}"""
}
