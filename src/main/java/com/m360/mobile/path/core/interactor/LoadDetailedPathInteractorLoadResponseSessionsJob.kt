package com.m360.mobile.path.core.interactor

import com.m360.mobile.path.core.entity.Path
import com.m360.mobile.util.Id
import kotlin.time.Duration

/**
 * Loads the sessions assigned for this path, reusing cached data no older than freshness.
 */
private suspend fun LoadDetailedPathInteractor.loadSessions(
    pathId: Id<Path>,
    freshness: Duration,
) = pathRepository.getAssignedPathSessions(
    pathId = pathId,
    maxAge = freshness,
)
