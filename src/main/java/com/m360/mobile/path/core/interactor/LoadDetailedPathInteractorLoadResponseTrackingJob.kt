package com.m360.mobile.path.core.interactor

import com.m360.mobile.account.core.entity.AccountUser
import com.m360.mobile.path.core.entity.Path
import com.m360.mobile.util.Id
import kotlin.time.Duration

/**
 * Tracking is per user, so it is fetched for the given account user's id and cannot be loaded
 * before that user.
 */
private suspend fun LoadDetailedPathInteractor.loadTracking(
    pathId: Id<Path>,
    accountUser: AccountUser,
    freshness: Duration,
) = pathRepository.getPathTracking(
    pathId = pathId,
    userId = accountUser.id,
    maxAge = freshness,
)
