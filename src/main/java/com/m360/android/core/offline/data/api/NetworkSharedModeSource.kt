/*
 * Fetches the shared-mode content in one request and converts the API body into
 * SharedModeContents. The request itself takes no company id; the caller's companyId is only
 * stamped onto the result.
 */
package com.m360.android.core.offline.data.api

import com.m360.android.core.network.executeToOutcome
import com.m360.android.core.offline.core.entity.SharedModeContents
import com.m360.android.core.offline.core.entity.SharedModeCourse
import com.m360.android.core.offline.core.entity.SharedModeGroup
import com.m360.android.core.offline.core.entity.SharedModeSession
import com.m360.android.core.offline.data.api.entity.ApiSharedModeContents
import com.m360.mobile.util.Either
import org.joda.time.DateTime
import javax.inject.Inject

/** The shared-mode content of the signed-in user's company, from the server. */
class NetworkSharedModeSource @Inject constructor(
    private val offlineApi: OfflineApi,
) {
    /**
     * executeToOutcome yields an Either. map converts only the success body into the entity, so a
     * failure keeps its Throwable side.
     */
    fun getVisibleContent(companyId: String): Either<SharedModeContents, Throwable> =
        offlineApi.getVisibleSharedModeContent()
            .executeToOutcome()
            .map { it.toEntity(companyId) }

    /**
     * allSessionIds and allCourseIds are taken from the same visible lists, so here they match the
     * visible ids. syncedAt comes from the device clock at mapping time, not from the server.
     */
    private fun ApiSharedModeContents.toEntity(companyId: String) = SharedModeContents(
        companyId = companyId,
        visibleUserIds = userIds,
        visibleSessions = sessions.map { SharedModeSession(it.id, it.users, it.offlinedAt, it.groups) },
        visibleCourses = courses.map { SharedModeCourse(it.id, it.offlinedAt, it.groups) },
        visibleGroups = groups.map { SharedModeGroup(it.id) },
        allSessionIds = sessions.map { it.id },
        allCourseIds = courses.map { it.id },
        syncedAt = DateTime.now(),
    )
}
