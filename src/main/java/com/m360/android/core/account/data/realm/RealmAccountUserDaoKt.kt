/*
 * Copies fields between the domain AccountUser and its Realm row, storing ids as raw strings and
 * the hash version as an integer code.
 */
@file:JvmName("RealmAccountUserDaoKt")

package com.m360.android.core.account.data.realm

import com.m360.android.core.account.data.realm.entity.RealmAccountUser
import com.m360.android.core.utils.realm.RealmString
import com.m360.mobile.account.core.entity.AccountUser
import com.m360.mobile.group.core.entity.Group
import com.m360.mobile.util.Timestamp
import com.m360.mobile.util.toId
import io.realm.Realm
import io.realm.RealmList

/**
 * Must run inside a write transaction on the given realm; mail is not written here because it is
 * the primary key set when the row is created.
 */
internal fun AccountUser.toRealm(realm: Realm, realmUser: RealmAccountUser) {
    realmUser.id = id.raw
    realmUser.name = name
    realmUser.companyId = companyId.raw
    // Group lists are replaced by new lists of RealmString objects copied into the realm.
    realmUser.groups = groupIds.mapTo(RealmList()) {
        realm.copyToRealm(RealmString(it.raw))
    }
    realmUser.administratedGroups = administratedGroupIds.mapTo(RealmList()) {
        realm.copyToRealm(RealmString(it.raw))
    }
    realmUser.bcrypt = bCrypt
    realmUser.hashVersion = hashVersion.toRealm()
    realmUser.defaultPassword = hasDefaultPassword
    realmUser.fromSso = isFromSso
    realmUser.syncedAt = syncedAt.milliseconds
}

private fun AccountUser.HashVersion.toRealm() = when (this) {
    AccountUser.HashVersion.BCRYPT_HASH -> 2
    AccountUser.HashVersion.PBKDF2_BCRYPT_HASH -> 1
}

internal fun RealmAccountUser.toAccountUser(): AccountUser {
    return AccountUser(
        id = id.toId(),
        mail = mail,
        name = name,
        companyId = companyId.toId(),
        groupIds = groups.map { it.value.toId<Group>() },
        administratedGroupIds = administratedGroups.map { it.value.toId<Group>() },
        bCrypt = bcrypt,
        hashVersion = hashVersion.toHashVersion(),
        hasDefaultPassword = defaultPassword,
        isFromSso = fromSso,
        syncedAt = Timestamp(syncedAt),
    )
}

/**
 * Inverse of the mapping above: 1 reads as PBKDF2_BCRYPT_HASH, and any other value, such as 2 or
 * the default 0, reads as BCRYPT_HASH.
 */
private fun Int.toHashVersion() = when (this) {
    1 -> AccountUser.HashVersion.PBKDF2_BCRYPT_HASH
    else -> AccountUser.HashVersion.BCRYPT_HASH
}
