package com.m360.testsupport

/** The social jobs' tests: what home asks for at start. */
object SocialScreens {

    /** Ada (u1, company c1, group g1 with Grace and Linus) signed in, the home's own calls answered (an empty feed), and [more] seed members. */
    fun seed(more: String) = """{
        "GET /api/users/me": {"body": {"_id": "u1", "companies": ["c1"], "groups": ["g1"], "administratedGroups": [],
            "mail": "ada@example.com", "name": "Ada", "firstName": "Ada", "lastName": "Lovelace", "crypt": null, "hashVersion": 2}},
        "GET /api/companies/{id}": {"body": {"_id": "c1", "name": "Acme", "catalog": false}},
        "GET /api/platform": {"body": {"isManager": false, "groupOthers": {"_id": "g0", "owner": "u0"}}},
        "GET /api/platform/notifs": {"body": {}},
        "GET /api/achievements/userPaths/{id}": {"body": {}},
        "GET /api/users/{id}/workspace/programSessions": {"body": {}},
        "GET /api/customlinks/customuserlinks": {"body": []},
        "GET /api/users/{id}/workspace/paths": {"body": {}},
        "POST /api/feeds": {"body": {"alreadyShownTargets": [], "rows": []}},
        "GET /api/feeds/pinnedPosts": {"body": []},
        "GET /api/forum/bestGroupForPublishing": {"body": {"_id": "g1"}},
        "POST /api/groups/cache": {"body": {"g1": {"_id": "g1", "name": "Team", "company": "c1", "users": ["u1", "u2", "u3"]}}},
        "POST /api/users/profiles": {"body": {"u1": {"_id": "u1", "name": "Ada Lovelace", "firstName": "Ada", "lastName": "Lovelace",
            "mail": "ada@example.com", "job": "Analyst"}, "u2": {"_id": "u2", "name": "Grace", "mail": "grace@example.com"},
            "u3": {"_id": "u3", "name": "Linus", "mail": "linus@example.com"}}}${if (more.isBlank()) "" else ",\n$more"}
    }"""
}
