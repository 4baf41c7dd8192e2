package com.m360.mobile.feed.ui.presenter.mapper

import com.m360.mobile.course.core.entity.Course
import com.m360.mobile.course.ui.image.CourseImageFactory
import com.m360.mobile.course.ui.mapper.toIcon
import com.m360.mobile.feed.core.entity.fat.PostFatFeedItem
import com.m360.mobile.feed.ui.image.WebsitePreviewImage
import com.m360.mobile.feed.ui.model.PostFeedItemUiModel
import com.m360.mobile.feed.ui.model.component.CourseElementPreviewUiModel
import com.m360.mobile.feed.ui.model.component.LastReplyUiModel
import com.m360.mobile.feed.ui.presenter.mapper.component.AuthorUiModelMapper
import com.m360.mobile.feed.ui.presenter.mapper.component.LikeToggleDataMapper
import com.m360.mobile.forum.core.entity.PostCollectionType
import com.m360.mobile.path.core.entity.Path
import com.m360.mobile.path.ui.image.PathImageFactory
import com.m360.mobile.program.core.entity.ProgramSession
import com.m360.mobile.program.ui.image.ProgramImageFactory
import com.m360.mobile.user.ui.image.UserImageFactory
import com.m360.mobile.util.TimeToTextMapper
import com.m360.mobile.util.toId
import com.m360.mobile.util.ui.Strings

/**
 * Builds the UI model of a post feed item, combining the author header, course element preview,
 * link previews, likes and last reply.
 */
class PostFeedItemUiModelMapper(
    private val authorUiModelMapper: AuthorUiModelMapper,
    private val userImageFactory: UserImageFactory,
    private val courseImageFactory: CourseImageFactory,
    private val pathImageFactory: PathImageFactory,
    private val programImageFactory: ProgramImageFactory,
    private val timeToTextMapper: TimeToTextMapper,
    private val likeToggleDataMapper: LikeToggleDataMapper,
) {

    companion object {
        /*
        * Post collection types for which the target name is not shown in the author header.
        * */
        private val TYPES_HIDDEN_TARGET_NAME = listOf(
            PostCollectionType.ProgramSession,
            PostCollectionType.Courses,
            PostCollectionType.Sheets,
            PostCollectionType.Medias,
            PostCollectionType.Questions,
            PostCollectionType.Polls,
        )
    }

    /**
     * Each derived field below is computed from the same item, so the result depends only on
     * postFeed and the injected mappers.
     */
    fun map(postFeed: PostFatFeedItem): PostFeedItemUiModel {
        return PostFeedItemUiModel(
            id = postFeed.id,
            postId = postFeed.id,
            author = authorUiModelMapper.map(
                user = postFeed.author,
                date = postFeed.date,
                targetName = getTargetName(postFeed)
            ),
            targetId = postFeed.targetId,
            targetType = postFeed.targetType,
            content = postFeed.content,
            attachment = postFeed.attachment,
            courseElementPreview = mapCourseElementPreviewIfTargeted(postFeed),
            previews = mapPreviews(postFeed),
            likeToggleData = likeToggleDataMapper.map(postFeed.likes),
            replyCount = postFeed.responseCount.toString(),
            lastReply = mapLastReply(postFeed),
            seeRepliesHasResponse = postFeed.responseCount > 0,
            seeRepliesTextId = if (postFeed.responseCount > 0) {
                // With replies present, the placeholder invites opening them; with zero replies it
                // invites the first comment, matching hasReplies.
                Strings.get("see_all_replies")
            } else {
                Strings.get("be_first_to_comment")
            },
            isPinned = postFeed.pinnedDate != null,
        )
    }

    /**
     * Returns null for the types in TYPES_HIDDEN_TARGET_NAME even when targetName is set, so the
     * author header then shows no target.
     */
    private fun getTargetName(postFeed: PostFatFeedItem): String? {
        val targetName = postFeed.targetName
        return if (TYPES_HIDDEN_TARGET_NAME.contains(postFeed.targetType)) {
            null
        } else {
            targetName
        }
    }

    /**
     * A preview is built only for course element types, and only when targetElementCourseId is
     * present; otherwise null.
     */
    private fun mapCourseElementPreviewIfTargeted(
        postFeed: PostFatFeedItem
    ): CourseElementPreviewUiModel? {
        val typesCourseElementPreview = listOf(
            PostCollectionType.Medias,
            PostCollectionType.Sheets,
            PostCollectionType.Questions,
            PostCollectionType.Polls,
        )

        // The null check here is what makes the non-null assertion on targetElementCourseId in
        // mapCourseElementPreview hold; calling that method without this check can throw.
        val isCourseElementPreview = typesCourseElementPreview.contains(postFeed.targetType) &&
            postFeed.targetElementCourseId != null

        return if (isCourseElementPreview) {
            mapCourseElementPreview(postFeed)
        } else {
            null
        }
    }

    private fun mapCourseElementPreview(postFeed: PostFatFeedItem): CourseElementPreviewUiModel {
        // Relies on targetType being one of the course element types checked by the caller.
        val elementType = postFeed.targetType.toCourseElementType()
        return CourseElementPreviewUiModel(
            id = postFeed.targetId.toId(),
            type = elementType,
            courseId = postFeed.targetElementCourseId!!,
            programId = postFeed.targetElementProgramId,
            icon = elementType.toIcon(),
            courseElementName = postFeed.targetName,
            teacherName = postFeed.targetElementAuthor?.name,
            reactionsCount = postFeed.reactionsRecap?.reactionsCount?.toString(),
        )
    }

    /**
     * Hidden previews are dropped first. Each remaining preview maps from the first present field
     * in the order course, path, program, website; a preview with none of them is discarded.
     */
    private fun mapPreviews(
        postFeed: PostFatFeedItem
    ): List<PostFeedItemUiModel.PreviewUiModel> {
        return postFeed.previews
            .filter { it.isVisible }
            .map {
                if (it.course != null) {
                    mapCoursePreview(it.course!!)
                } else if (it.path != null) {
                    mapPathPreview(it.path!!)
                } else if (it.program != null) {
                    mapProgramPreview(it.program!!)
                } else if (it.website != null) {
                    mapWebsitePreview(it.website!!)
                } else {
                    null
                }
            }
            .filterNotNull()
            .distinctBy { it.previewId }
    }

    private fun mapCoursePreview(course: Course) = PostFeedItemUiModel.PreviewUiModel(
        previewType = PostFeedItemUiModel.PreviewType.Course,
        previewId = course.id.raw,
        image = courseImageFactory.getImage(course),
        text = course.name,
    )

    private fun mapPathPreview(path: Path) = PostFeedItemUiModel.PreviewUiModel(
        previewType = PostFeedItemUiModel.PreviewType.Path,
        previewId = path.id.raw,
        image = pathImageFactory.getImage(path),
        text = path.translations.default.name,
    )

    private fun mapProgramPreview(program: ProgramSession) =
        PostFeedItemUiModel.PreviewUiModel(
            previewType = PostFeedItemUiModel.PreviewType.Program,
            previewId = program.id.raw,
            image = programImageFactory.getSessionImage(program),
            text = program.name,
        )

    /**
     * Website previews reuse the Course preview type. The URL serves as both id and fallback title
     * when no title is given.
     */
    private fun mapWebsitePreview(website: PostFatFeedItem.Preview.WebsitePreview) =
        PostFeedItemUiModel.PreviewUiModel(
            previewType = PostFeedItemUiModel.PreviewType.Website,
            previewId = website.url,
            image = WebsitePreviewImage(website.url),
            text = website.title ?: website.url,
        )

    /**
     * Null when the post has no last reply; the reply date is shown as relative time text.
     */
    private fun mapLastReply(postFeed: PostFatFeedItem): LastReplyUiModel? =
        postFeed.lastReply?.let {
            LastReplyUiModel(
                profilePictureUri = userImageFactory.getPortrait(it.author.id),
                authorName = it.author.name,
                content = it.content,
                attachment = it.attachment,
                likeToggleData = likeToggleDataMapper.map(it.likes),
                dateText = timeToTextMapper.getRelativeTimeText(it.date),
            )
        }
}
