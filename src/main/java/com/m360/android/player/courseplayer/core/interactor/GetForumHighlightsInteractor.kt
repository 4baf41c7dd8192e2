/*
 * Fetches an element's forum and keeps its most liked comments, after checks that can answer
 * without a forum call. The checks run in a fixed order: offline, then social settings, then the
 * error picker, then the repository. A disabled element therefore never reaches the forum, and
 * Disabled is kept apart from Failure.
 */
package com.m360.android.player.courseplayer.core.interactor

import com.m360.android.forum.core.boundary.ForumRepository
import com.m360.android.forum.data.api.mapper.toPostCollectionType
import com.m360.android.forum.ui.forum.model.Comment
import com.m360.android.player.courseplayer.core.interactor.helper.PlayerSocialVisibilityHelper
import com.m360.android.player.courseplayer.core.interactor.helper.RandomErrorPicker
import com.m360.mobile.course.core.entity.CourseElement
import com.m360.mobile.util.Either
import com.m360.mobile.util.Id

/**
 * The highlights of an element's forum: its most liked comments. None when playing offline or
 * when social actions are off for the element.
 */
class GetForumHighlightsInteractor(
    private val repository: ForumRepository,
    private val socialVisibilityHelper: PlayerSocialVisibilityHelper,
    private val randomErrorPicker: RandomErrorPicker,
    private val isOffline: Boolean,
) {

    data class Request(
        val elementId: Id<CourseElement>,
        val elementType: CourseElement.Type,
        val courseId: String,
        val isSocialEnabledByAttemptMode: Boolean,
    )

    sealed class Response {
        data class Success(val comments: List<Comment>) : Response()
        object Disabled : Response()
        object Failure : Response()
    }

    /**
     * For example, comments with 5, 12, 12 and 3 likes give the two with 12 likes.
     * sortedByDescending is stable, so tied comments keep the forum's order. With fewer than
     * MAX_HIGHLIGHTS comments all are returned, and an empty forum gives Success with an empty
     * list.
     */
    suspend fun getHighlights(request: Request): Response {
        if (isOffline) return Response.Disabled
        val enabled = socialVisibilityHelper.isSocialActionsEnabled(
            Id(request.courseId),
            request.elementType,
            request.isSocialEnabledByAttemptMode,
        )
        if (!enabled) return Response.Disabled
        // Any non-null pick becomes a Failure, and the forum is not loaded.
        if (randomErrorPicker.pick() != null) return Response.Failure
        // The element type is mapped to the collection type the repository expects. First carries
        // the forum, and Second gives Failure.
        return when (val forum = repository.getForum(request.elementType.toPostCollectionType(), request.elementId.raw)) {
            is Either.First -> Response.Success(
                forum.value.comments.sortedByDescending { it.likeCount }.take(MAX_HIGHLIGHTS),
            )
            is Either.Second -> Response.Failure
        }
    }

    private companion object {
        const val MAX_HIGHLIGHTS = 2
    }
}
