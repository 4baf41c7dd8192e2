/*
 * Fetches one course element over HTTP by its type and id, sending each fetchable type to its own
 * endpoint and mapping the response into the domain model. Errors thrown while fetching or mapping
 * come back as a Failure inside the Either, not as an exception.
 */
package com.m360.mobile.course.data.api

import com.m360.mobile.course.core.entity.CourseElement
import com.m360.mobile.util.Either
import com.m360.mobile.util.Failure
import com.m360.mobile.util.Id
import com.m360.mobile.util.Success
import io.ktor.client.HttpClient
import io.ktor.client.request.get

class CourseElementApi(private val client: HttpClient) {

    suspend fun getCourseElement(
        type: CourseElement.Type,
        id: Id<CourseElement>
    ): Either<CourseElement, Throwable> {
        return try {
            val result = when (type) {
                CourseElement.Type.SHEET -> getSheet(id)
                CourseElement.Type.QUESTION -> getQuestion(id)
                CourseElement.Type.POLL -> getPoll(id)
                // These two types are not fetched here. Throwing inside the try turns them into a
                // Failure for the caller, so they never reach the client.
                CourseElement.Type.MEDIA -> throw IllegalArgumentException("Get media through MediaRepository")
                CourseElement.Type.EXTERNAL_CONTENT -> throw IllegalArgumentException("Can't get external course element")
            }
            Success(result)
        } catch (throwable: Throwable) {
            // Throwable is caught, not just Exception, so any error from the client request or
            // from toModel ends up here.
            Failure(throwable)
        }
    }

    private suspend fun getSheet(id: Id<CourseElement>): CourseElement.Sheet {
        return client.get<ApiSheet>("sheets/${id.raw}").toModel()
    }

    private suspend fun getQuestion(id: Id<CourseElement>): CourseElement.Question {
        return client.get<ApiQuestion>("questions/${id.raw}").toModel()
    }

    /**
     * Polls have their own endpoint and response type, but they map into the same Question model
     * as questions.
     */
    private suspend fun getPoll(id: Id<CourseElement>): CourseElement.Question {
        return client.get<ApiPoll>("polls/${id.raw}").toModel()
    }
}
