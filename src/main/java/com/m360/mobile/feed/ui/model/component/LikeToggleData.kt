/*
 * Holds the like state of a feed item, with the liked flag, count and liking users mutable in
 * place.
 */
package com.m360.mobile.feed.ui.model.component

import com.m360.mobile.user.core.entity.User
import com.m360.mobile.util.Id

data class LikeToggleData(
    val likeCollection: String,
    val likeId: String,
    var isLiked: Boolean,
    var likeCount: Int,
    var likingUserIds: List<Id<User>>,
)
