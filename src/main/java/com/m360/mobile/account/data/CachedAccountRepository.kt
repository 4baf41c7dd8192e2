package com.m360.mobile.account.data

import com.m360.mobile.account.core.entity.AccountUser
import com.m360.mobile.account.data.api.ApiMe
import com.m360.mobile.account.data.api.ApiOfflineAccountUser
import com.m360.mobile.company.core.entity.Company
import com.m360.mobile.util.Id
import com.m360.mobile.util.Timestamp
import com.m360.mobile.util.log.Logger
import com.m360.mobile.util.log.report
import com.m360.mobile.util.toId
import com.m360.mobile.util.toIds

// Unknown or missing versions are reported and fall back to plain bcrypt.
private fun Int?.toHashVersion(): AccountUser.HashVersion = when(this) {
    1 -> AccountUser.HashVersion.PBKDF2_BCRYPT_HASH
    2 -> AccountUser.HashVersion.BCRYPT_HASH
    else -> {
        Logger.report(IllegalArgumentException("Unknown or absent hashVersion ($this)"))
        AccountUser.HashVersion.BCRYPT_HASH
    }
}

/**
 * Takes the first listed company as the user's company, so an empty companies list throws; a
 * missing crypt becomes an empty string.
 */
internal fun ApiMe.toAccountUser(): AccountUser {
    return AccountUser(
        id = _id.toId(),
        mail = mail,
        userName = name,
        companyId = companies.first().toId(),
        groupIds = groups.toIds(),
        groupManagementIds = administratedGroups.toIds(),
        cryptValue = crypt ?: "",
        hashVersion = hashVersion.toHashVersion(),
        hasTemporaryPassword = defaultPw,
        fromSSO = fromSSO,
        updateTimeStamp = Timestamp.now()
    )
}

/**
 * Offline users carry no company, so the caller supplies it; management groups, temporary password
 * and SSO are always cleared.
 */
internal fun ApiOfflineAccountUser.toAccountUser(
    companyId: Id<Company>
): AccountUser {
    // The update timestamp is the conversion time, not a server value.
    return AccountUser(
        id = _id.toId(),
        mail = mail,
        userName = name,
        companyId = companyId,
        groupIds = groupIds.toIds(),
        groupManagementIds = emptyList(),
        cryptValue = crypt ?: "",
        hashVersion = hashVersion.toHashVersion(),
        hasTemporaryPassword = false,
        fromSSO = false,
        updateTimeStamp = Timestamp.now()
    )
}
