/*
 * Implements ForumRepository over ForumApi. Each method builds its request, runs it on the IO
 * dispatcher with executeForBody, and wraps the answer in Success or any thrown error in Failure.
 * getForum passes the API posts through ForumEntityMapper to get the comments the UI shows.
 */
package com.m360.android.forum.data.api

import com.m360.android.forum.core.boundary.ForumRepository
import com.m360.android.forum.data.api.entity.ApiPostCollectionType
import com.m360.android.forum.data.api.entity.PostArgs
import com.m360.android.forum.ui.forum.model.ForumEntityMapper
import com.m360.mobile.util.Either
import com.m360.mobile.util.Failure
import com.m360.mobile.util.Success
import com.m360.mobile.util.coroutines.Dispatchers
import javax.inject.Inject
import kotlinx.coroutines.withContext

class ForumNetworkRepository @Inject constructor(
    private val mapper: ForumEntityMapper,
    private val forumApi: ForumApi,
) : ForumRepository {

    override suspend fun getForum(
        collectionType: ApiPostCollectionType,
        collectionId: String,
        postId: String?,
    ): Either<ForumRepository.Forum, Throwable> = try {
        val forum = withContext(Dispatchers.IO) {
            forumApi.getElementForum(collectionType.apiString, collectionId, postId).executeForBody()
        }
        // The mapping runs back on the caller's dispatcher, after withContext returns. A missing
        // bestGroup gives a null id.
        Success(ForumRepository.Forum(mapper.map(forum.posts), forum.bestGroup?.id))
    } catch (e: Throwable) {
        Failure(e)
    }

    override suspend fun postCommentToCourseElement(
        courseId: String,
        programSessionId: String?,
        elementId: String,
        collectionType: ApiPostCollectionType,
        comment: String,
    ): Either<String, Throwable> = try {
        // A comment sent from here never has an attachment, a group or mentions; the course and
        // the program session travel with it.
        val args = PostArgs(
            target = PostArgs.Target(id = elementId, collection = collectionType.apiString),
            self = comment,
            attachment = null,
            course = courseId,
            programSession = programSessionId,
            group = null,
            mentions = emptyList(),
        )
        // Only the network call moves to IO. The surrounding try catches both HTTP errors and the
        // empty-body exception.
        Success(withContext(Dispatchers.IO) { forumApi.post(args).executeForBody().id })
    } catch (e: Throwable) {
        Failure(e)
    }
}
