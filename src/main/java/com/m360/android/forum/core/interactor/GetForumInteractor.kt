/*
 * Turns the repository's Either into a Response the UI can switch on. Success carries the advised
 * group and the comments; Failure drops the error itself. The interactor builds its own
 * ForumNetworkRepository from the injected mapper and API instead of receiving a ForumRepository.
 */
package com.m360.android.forum.core.interactor

import com.m360.android.forum.data.api.ForumApi
import com.m360.android.forum.data.api.ForumNetworkRepository
import com.m360.android.forum.data.api.entity.ApiPostCollectionType
import com.m360.android.forum.ui.forum.model.Comment
import com.m360.android.forum.ui.forum.model.ForumEntityMapper
import com.m360.mobile.util.Either
import javax.inject.Inject

/** Loads the comments of a forum (the comments written on one element) and the group advised for a new one. */
class GetForumInteractor @Inject constructor(
    mapper: ForumEntityMapper,
    forumApi: ForumApi,
) {
    /**
     * Because it is built here, this interactor always reads from the network, and each interactor
     * instance has its own repository.
     */
    private val repository = ForumNetworkRepository(mapper, forumApi)

    data class Request(
        val postCollectionType: ApiPostCollectionType,
        val postCollectionId: String,
        val postId: String?,
    )

    sealed class Response {
        data class Success(val bestGroup: String?, val comments: List<Comment>) : Response()
        object Failure : Response()
    }

    /**
     * A null postId reaches getElementForum, where Retrofit leaves the query parameter out, so the
     * whole forum is requested.
     */
    suspend fun getForum(request: Request): Response =
        when (val forum = repository.getForum(request.postCollectionType, request.postCollectionId, request.postId)) {
            is Either.First -> Response.Success(forum.value.bestGroupId, forum.value.comments)
            is Either.Second -> Response.Failure
        }
}
