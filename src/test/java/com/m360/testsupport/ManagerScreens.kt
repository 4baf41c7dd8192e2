package com.m360.testsupport

/** The manager jobs' tests (validations, dashboard): what home asks for at start. */
object ManagerScreens {

    /** Ada, a manager of company c1 with a correction to do, Grace (u2), and [more] answers. */
    fun seed(more: String) = """{
        "GET /api/users/me": {"body": {"_id": "u1", "companies": ["c1"], "groups": ["g1"], "administratedGroups": [],
            "mail": "ada@example.com", "name": "Ada", "crypt": null, "hashVersion": 2}},
        "GET /api/companies/{id}": {"body": {"_id": "c1", "name": "Acme", "catalog": false}},
        "GET /api/platform": {"body": {"isManager": true, "groupOthers": {"_id": "g0", "owner": "u0"}}},
        "GET /api/platform/notifs": {"body": {"nbCorrectionsTodo": 1}},
        "POST /api/users/profiles": {"body": {"u1": {"_id": "u1", "name": "Ada", "mail": "ada@example.com"},
            "u2": {"_id": "u2", "name": "Grace", "mail": "grace@example.com"}}},
        "GET /api/achievements/userPaths/{id}": {"body": {}},
        "GET /api/customlinks/customuserlinks": {"body": []},
        $more
    }"""
}
