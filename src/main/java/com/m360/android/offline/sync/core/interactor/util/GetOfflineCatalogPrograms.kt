/*
 * Builds the offline catalog's programs from those downloaded for the user's groups plus, in
 * shared mode, the programs of shared sessions visible to the user. A failed account lookup stops
 * the flow through flatMap; otherwise the downloaded result's success or failure decides the
 * outcome.
 */
package com.m360.android.offline.sync.core.interactor.util

import com.m360.android.core.offline.core.boundary.SharedModeRepository
import com.m360.android.core.program.core.boundary.ProgramRepository
import com.m360.android.core.program.core.entity.Program
import com.m360.mobile.account.core.boundary.AccountRepository
import com.m360.mobile.util.Either
import com.m360.mobile.util.flatMap
import com.m360.mobile.util.getOrDefault
import com.m360.mobile.util.getOrNull
import com.m360.mobile.util.map
import com.m360.mobile.util.raws
import com.m360.mobile.util.toId
import javax.inject.Inject

/**
 * The offline programs of the catalog: those the user downloaded in one of the groups of their
 * catalog and, in shared mode, the shared sessions open to them or to one of their groups.
 */
class GetOfflineCatalogPrograms @Inject constructor(
    private val accountRepository: AccountRepository,
    private val programRepository: ProgramRepository,
    private val sharedModeRepository: SharedModeRepository,
) {
    suspend fun get(accountUserId: String, companyId: String): Either<List<Program>, Throwable> =
        accountRepository.getAccountUser(accountUserId.toId(), companyId.toId()).flatMap { user ->
            val groups = user.accessibleGroupIds.raws
            val downloaded = programRepository.getOfflineCatalogPrograms(accountUserId, groups)
            // With shared mode off, the downloaded result is returned unchanged, failure included.
            if (!sharedModeRepository.isSharedModeActivated()) return@flatMap downloaded
            // A session counts when the user is listed in it directly or any of its groups is
            // theirs. Missing cached content gives no ids.
            val sharedIds = sharedModeRepository.getCachedContent(companyId).getOrNull()
                ?.visibleSessions
                ?.filter { session -> accountUserId in session.users || session.groups.any { it in groups } }
                ?.map { it.id }
                .orEmpty()
            // A failed shared lookup becomes an empty list, so it never hides the downloaded
            // programs.
            val shared = programRepository.getOfflinePrograms(sharedIds.toSet()).getOrDefault(emptyList())
            // distinctBy keeps the first occurrence, so a program that is both downloaded and
            // shared stays in its downloaded form. If the downloaded lookup failed, the shared
            // programs are dropped along with it.
            downloaded.map { programs -> (programs + shared).distinctBy { it.id } }
        }
}
