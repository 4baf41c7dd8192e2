/*
 * Describes an account user with a sync timestamp, covering company, group memberships, the stored
 * password hash and its hashing scheme, and sign-in flags.
 */
package com.m360.mobile.account.core.entity

import com.m360.mobile.company.core.entity.Company
import com.m360.mobile.group.core.entity.Group
import com.m360.mobile.user.core.entity.User
import com.m360.mobile.util.Id
import com.m360.mobile.util.Timestamp

data class AccountUser(
    val id: Id<User>,
    val mail: String,
    val name: String,
    val companyId: Id<Company>,
    val groupIds: List<Id<Group>>,
    val administratedGroupIds: List<Id<Group>>,
    val bCrypt: String,
    val hashVersion: HashVersion,
    val hasDefaultPassword: Boolean,
    val isFromSso: Boolean,
    val syncedAt: Timestamp,
) {
    /**
     * Merges member and administered groups without duplicates, keeping first-seen order, so [a,
     * b] and [b, c] give [a, b, c].
     */
    val accessibleGroupIds = (groupIds + administratedGroupIds).distinct()

    enum class HashVersion {
        PBKDF2_BCRYPT_HASH, BCRYPT_HASH;
    }
}
