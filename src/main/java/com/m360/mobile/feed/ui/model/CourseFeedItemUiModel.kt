/*
 * Display data for one course row in the feed; nullable fields are parts a row may lack.
 */
package com.m360.mobile.feed.ui.model

import com.m360.mobile.course.core.entity.Course
import com.m360.mobile.feed.ui.model.component.AuthorUiModel
import com.m360.mobile.feed.ui.model.component.HeadbandUiModel
import com.m360.mobile.feed.ui.model.component.LikeToggleData
import com.m360.mobile.feed.ui.model.component.UsersUiModel
import com.m360.mobile.util.Id
import com.m360.mobile.util.Timestamp
import com.m360.mobile.util.ui.Image

/**
 * The id from FeedItemUiModel names the row, apart from courseId; counts arrive as ready-to-show
 * strings, while date stays a Timestamp.
 */
data class CourseFeedItemUiModel(
    override val id: String,
    val courseId: Id<Course>,
    val author: AuthorUiModel?,
    val headband: HeadbandUiModel?,
    val interactingUsers: UsersUiModel?,
    val image: Image,
    val title: String?,
    val reactionsCount: String?,
    val commentsCount: String?,
    val likeToggleData: LikeToggleData?,
    val date: Timestamp
) : FeedItemUiModel
