/*
 * Serves platform data to the core layer by calling each PlatformApi endpoint and mapping the
 * returned API objects into core entities. Each public method runs the call and its mapping inside
 * one try, so an error thrown by either step comes back as a Failure instead of propagating, and a
 * result is wrapped in Success. No state is kept between calls, so they may run in any order.
 */
package com.m360.mobile.platform.data

import com.m360.mobile.platform.core.PlatformRepository
import com.m360.mobile.platform.core.entity.Features
import com.m360.mobile.platform.core.entity.Platform
import com.m360.mobile.platform.core.entity.PlatformInitInfo
import com.m360.mobile.platform.core.entity.PlatformNotifs
import com.m360.mobile.platform.data.api.ApiFeatureKeys
import com.m360.mobile.platform.data.api.ApiFeatures
import com.m360.mobile.platform.data.api.ApiPlatform
import com.m360.mobile.platform.data.api.ApiPlatformInitInfo
import com.m360.mobile.platform.data.api.ApiPlatformNotifs
import com.m360.mobile.platform.data.api.PlatformApi
import com.m360.mobile.util.Either
import com.m360.mobile.util.Failure
import com.m360.mobile.util.Success
import com.m360.mobile.util.toId

class ApiPlatformRepository(
    private val platformApi: PlatformApi
) : PlatformRepository {

    override suspend fun getPlatformInitInfo(): Either<PlatformInitInfo, Throwable> = try {
        // The mapper also runs inside the try, so a missing or bad field in the response becomes a
        // Failure too.
        val info = toPlatformInfo(platformApi.getPlatformInitInfo())
        Success(info)
    } catch (ex: Throwable) {
        Failure(ex)
    }

    override suspend fun getPlatform(): Either<Platform, Throwable> = try {
        val platform = toPlatform(platformApi.getPlatform())
        Success(platform)
    } catch (ex: Throwable) {
        Failure(ex)
    }

    override suspend fun getPlatformNotifs(): Either<PlatformNotifs, Throwable> = try {
        val notifs = toPlatformNotifs(platformApi.getPlatformNotifs())
        Success(notifs)
    } catch (ex: Throwable) {
        Failure(ex)
    }

    override suspend fun getActiveFeatures(): Either<Features, Throwable> {
        return try {
            // Only the fieldTraining key is sent, matching the single flag that toFeatures reads
            // back, so a new feature has to be added both here and in that mapping.
            val keys = ApiFeatureKeys(featureKeys = listOf("fieldTraining"))
            Success(toFeatures(platformApi.computeActiveFeatures(keys)))
        } catch (ex: Throwable) {
            Failure(ex)
        }
    }

    /**
     * Keeps just the two base URLs that the core entity holds.
     */
    private fun toPlatformInfo(apiInfo: ApiPlatformInitInfo): PlatformInitInfo {
        return PlatformInitInfo(
            mediaBaseUrl = apiInfo.mediaBaseUrl,
            videoDirectDownloadBaseUrl = apiInfo.videoDirectDownloadBaseUrl
        )
    }

    private fun toFeatures(apiFeatures: ApiFeatures): Features {
        return Features(
            fieldTraining = apiFeatures.fieldTraining
        )
    }

    /**
     * Role flags are copied one to one, and only the groupOthers ids go through toId, taken from
     * the API's _id and owner fields.
     */
    private fun toPlatform(apiPlatform: ApiPlatform): Platform {
        return Platform(
            isAdminOrOwnerOfAtLeastOneGroup = apiPlatform.isAdminOrOwnerOfAtLeastOneGroup,
            isAuthor = apiPlatform.isAuthor,
            isCoach = apiPlatform.isCoach,
            isManager = apiPlatform.isManager,
            isTutor = apiPlatform.isTutor,
            isInstructor = apiPlatform.isInstructor,
            groupOthers = Platform.GroupOthers(
                id = apiPlatform.groupOthers._id.toId(),
                ownerId = apiPlatform.groupOthers.owner.toId()
            )
        )
    }

    /**
     * Both counts pass through unchanged from the API response.
     */
    private fun toPlatformNotifs(apiNotifs: ApiPlatformNotifs): PlatformNotifs {
        return PlatformNotifs(
            nbAssessmentsTodo = apiNotifs.nbAssessmentsTodo,
            nbCorrectionsTodo = apiNotifs.nbCorrectionsTodo
        )
    }
}
