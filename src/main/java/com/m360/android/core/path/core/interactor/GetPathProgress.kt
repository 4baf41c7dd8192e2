/*
 * Looks up a user's tracking for a path through the repository and reduces it to its training
 * progress, or null.
 */
package com.m360.android.core.path.core.interactor

import com.m360.mobile.path.core.boundary.PathRepository
import com.m360.mobile.path.core.entity.Path
import com.m360.mobile.training.core.entity.Progress
import com.m360.mobile.user.core.entity.User
import com.m360.mobile.util.Id
import com.m360.mobile.util.getOrNull
import javax.inject.Inject
import kotlin.time.Duration

class GetPathProgress @Inject constructor(
    private val pathRepository: PathRepository
) {

    suspend fun getProgress(id: Id<Path>, userId: Id<User>): Progress? {
        // The tracking is mapped to its training progress before getOrNull unwraps it, so callers
        // only ever see a progress or null.
        return pathRepository.getPathTracking(id, userId, Duration.ZERO)
            .map { it.getTrainingProgress() }
            .getOrNull()
    }
}
