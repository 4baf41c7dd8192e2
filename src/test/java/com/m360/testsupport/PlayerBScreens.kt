package com.m360.testsupport

/** The player-b part's job tests (SCORM, offline, media): what the app asks for at start. */
object PlayerBScreens {

    /** The signed-in user and the company, with [more] seeded answers. */
    fun seed(more: String) = """{
        "GET /api/users/me": {"body": {"_id": "u1", "companies": ["c1"], "groups": [], "administratedGroups": [],
            "mail": "ada@example.com", "name": "Ada", "crypt": null, "hashVersion": 2}},
        "GET /api/companies/{id}": {"body": {"_id": "c1", "name": "Acme", "catalog": false}},
        "POST /api/users/profiles": {"body": {"u1": {"_id": "u1", "name": "Ada", "mail": "ada@example.com"}}},
        "GET /api/platform": {"body": {"isManager": false, "groupOthers": {"_id": "g0", "owner": "u0"}}},
        "GET /api/platform/notifs": {"body": {}}${if (more.isBlank()) "" else ",\n$more"}
    }"""
}
