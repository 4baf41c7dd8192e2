package com.m360.mobile.path.core.interactor

import com.m360.mobile.path.core.entity.Path
import com.m360.mobile.util.Id
import kotlin.time.Duration

/**
 * freshness is passed as maxAge, so a cached path older than this is not reused.
 */
private suspend fun LoadDetailedPathInteractor.loadPath(
    pathId: Id<Path>,
    freshness: Duration,
) = pathRepository.getPath(pathId = pathId, maxAge = freshness)
