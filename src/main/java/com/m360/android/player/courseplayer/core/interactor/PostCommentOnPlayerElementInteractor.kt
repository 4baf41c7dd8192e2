/*
 * Posts a comment on one element of the attempt that the course player repository currently holds,
 * and runs on the IO dispatcher. It looks up the attempt and the element. From them it takes the
 * course id, an optional program session id and the post collection type, then turns the forum
 * result into Success or Failure.
 */
package com.m360.android.player.courseplayer.core.interactor

import com.m360.android.forum.core.boundary.ForumRepository
import com.m360.android.forum.data.api.mapper.toPostCollectionType
import com.m360.android.player.courseplayer.core.boundary.CoursePlayerRepository
import com.m360.mobile.attempt.core.entity.AttemptContext
import com.m360.mobile.util.coroutines.Dispatchers
import com.m360.mobile.util.getOrDefault
import javax.inject.Inject
import kotlinx.coroutines.withContext

class PostCommentOnPlayerElementInteractor @Inject constructor(
    private val forumRepository: ForumRepository,
    private val playerRepository: CoursePlayerRepository
) {
    data class Request(
        val elementId: String,
        val comment: String
    )

    sealed class Response {
        object Success : Response()
        object Failure : Response()
    }

    suspend fun post(request: Request): Response = withContext(Dispatchers.IO) {
        val attempt = playerRepository.getAttempt()
        val element = attempt?.getElement(request.elementId)
        // If there is no current attempt, or the element id is not part of it, the result is
        // Failure and the forum is never called.
        return@withContext if (attempt != null && element != null) {
            // programSessionId is null unless the attempt context is a Program. Any failed forum
            // result becomes Failure, and its error is dropped.
            forumRepository.postCommentToCourseElement(
                courseId = attempt.context.courseId.raw,
                programSessionId = (attempt.context as? AttemptContext.Program)?.programSessionId?.raw,
                elementId = request.elementId,
                collectionType = element.type.toPostCollectionType(),
                comment = request.comment
            ).map { Response.Success }.getOrDefault(Response.Failure)
        } else {
            Response.Failure
        }
    }
}
