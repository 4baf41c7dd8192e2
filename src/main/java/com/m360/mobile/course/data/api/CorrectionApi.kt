package com.m360.mobile.course.data.api

import com.m360.mobile.course.core.entity.Correction
import com.m360.mobile.course.core.entity.CourseElement
import com.m360.mobile.util.Either
import com.m360.mobile.util.Failure
import com.m360.mobile.util.Id
import com.m360.mobile.util.Success
import io.ktor.client.HttpClient
import io.ktor.client.request.get

class CorrectionApi(
    private val client: HttpClient,
) {
    /**
     * Every thrown error, network or decoding, comes back as Failure instead of propagating.
     */
    suspend fun getCorrection(
        courseElementId: Id<CourseElement>,
        isPoll: Boolean,
    ): Either<Correction, Throwable> = try {
        // isPoll picks the path, e.g. polls/{raw}/correction versus questions/{raw}/correction.
        val segment = if (isPoll) "polls" else "questions"
        Success(
            client
                .get<ApiCorrection>("$segment/${courseElementId.raw}/correction")
                .toModel(courseElementId)
        )
    } catch (e: Throwable) {
        Failure(e)
    }
}
