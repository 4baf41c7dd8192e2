/*
 * Copies FatLikes into LikeToggleData field by field, renaming collection to likeCollection and
 * isLikedByAuthenticatedUser to isLiked.
 */
package com.m360.mobile.feed.ui.presenter.mapper.component

import com.m360.mobile.feed.core.entity.fat.FatLikes
import com.m360.mobile.feed.ui.model.component.LikeToggleData

class LikeToggleDataMapper {
    fun map(likes: FatLikes) = LikeToggleData(
        likeCollection = likes.collection,
        likeId = likes.id,
        isLiked = likes.isLikedByAuthenticatedUser,
        likeCount = likes.count,
        likingUserIds = likes.likingUserIds,
    )
}
