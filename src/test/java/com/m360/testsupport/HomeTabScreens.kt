package com.m360.testsupport

/** The home tabs' job tests (catalog, trainings, search): what home asks for at start. */
object HomeTabScreens {

    /** The signed-in user Ada (u1, company c1, with a catalog or not), the author Grace (u9) and [more] answers. */
    fun seed(catalog: Boolean, more: String) = """{
        "GET /api/users/me": {"body": {"_id": "u1", "companies": ["c1"], "groups": ["g1"], "administratedGroups": [],
            "mail": "ada@example.com", "name": "Ada", "crypt": null, "hashVersion": 2}},
        "GET /api/companies/{id}": {"body": {"_id": "c1", "name": "Acme", "catalog": $catalog}},
        "POST /api/users/profiles": {"body": {"u1": {"_id": "u1", "name": "Ada", "mail": "ada@example.com"},
            "u9": {"_id": "u9", "name": "Grace", "mail": "grace@example.com"}}},
        "GET /api/platform": {"body": {"isManager": false, "groupOthers": {"_id": "g0", "owner": "u0"}}},
        "GET /api/achievements/userPaths/{id}": {"body": {}},
        "GET /api/customlinks/customuserlinks": {"body": []},
        $more
    }"""
}
