/*
 * Turns a resource name inside an attempt's SCORM media into a path from ScormRepository, using
 * the media's company id and id. It also exposes the repository's server base URL.
 */
package com.m360.android.scorm.core.interactor.resource

import com.m360.android.scorm.core.boundary.ScormRepository
import com.m360.android.scorm.core.entity.ScormAttempt

import javax.inject.Inject

class GetScormResourceInteractor @Inject constructor(
    private val scormRepository: ScormRepository
) {

    /**
     * Read once when the interactor is built.
     */
    val scormServerBaseUrl = scormRepository.scormServerBaseUrl

    sealed class Response {
        object NoResource : Response()
        data class Resource(val resourcePath: String) : Response()
    }

    data class Request(val scormAttempt: ScormAttempt, val resource: String)

    fun getResource(request: Request): Response {
        val companyId = request.scormAttempt.media?.companyId
        val mediaId = request.scormAttempt.media?.id

        /**
         * If media is null, or either id is null, no path is requested; for example, media with an
         * id but no companyId gives NoResource.
         */
        if (companyId == null || mediaId == null) {
            return Response.NoResource
        }

        return Response.Resource(
            scormRepository.getResourcePath(
                companyId = companyId,
                scormId = mediaId,
                resource = request.resource
            )
        )
    }
}
