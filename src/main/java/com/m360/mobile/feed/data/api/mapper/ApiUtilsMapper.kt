package com.m360.mobile.feed.data.api.mapper

import com.m360.mobile.feed.core.entity.Likes
import com.m360.mobile.feed.core.entity.ReactionsRecap
import com.m360.mobile.feed.data.api.ApiReactionsRecap
import com.m360.mobile.reactions.data.api.ApiLikes
import com.m360.mobile.util.toIds

fun ApiLikes.toLikes() = Likes(
    id = _id,
    collection = collection,
    count = reactorCount,
    isLikedByAuthenticatedUser = status,
    likingUserIds = likers.toIds(),
)

/**
 * Repeated users are removed before mapping, so reactedUsers can be shorter than reactionsCount.
 */
fun ApiReactionsRecap.toReactionsRecap() = ReactionsRecap(
    reactionsCount = reactorCount,
    reactedUsers = users.distinct().toIds(),
)
