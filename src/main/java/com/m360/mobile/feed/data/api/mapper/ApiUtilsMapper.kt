package com.m360.mobile.feed.data.api.mapper

import com.m360.mobile.feed.core.entity.Likes
import com.m360.mobile.feed.core.entity.ReactionsRecap
import com.m360.mobile.feed.data.api.ApiReactionsRecap
import com.m360.mobile.reactions.data.api.ApiLikes
import com.m360.mobile.util.toIds

fun ApiLikes.toLikes() = Likes(
    id = _id,
    collection = collection,
    reactorCount = reactorCount,
    status = status,
    likerIds = likers.toIds(),
)

/**
 * Repeated users are removed before mapping, so reactorIds can be shorter than reactorCount.
 */
fun ApiReactionsRecap.toReactionsRecap() = ReactionsRecap(
    reactorCount = reactorCount,
    reactorIds = users.distinct().toIds(),
)
