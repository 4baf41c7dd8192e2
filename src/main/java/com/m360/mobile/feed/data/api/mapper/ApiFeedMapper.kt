/*
 * Turns an ApiFeed response into a Feed by sending each row, according to its subtype, to the
 * post, course or program mapper and copying the paging state. Rows of unknown type, and posts the
 * post mapper rejects, come back null and are dropped by mapNotNull, so the feed can hold fewer
 * items than the response.
 */
package com.m360.mobile.feed.data.api.mapper

import com.m360.mobile.feed.core.entity.Feed
import com.m360.mobile.feed.core.entity.FeedItem
import com.m360.mobile.feed.core.entity.PostFeedItem
import com.m360.mobile.feed.data.api.ApiFeed
import com.m360.mobile.feed.data.api.ApiFeedItem
import com.m360.mobile.feed.data.api.ApiFeedMinTotalScore
import com.m360.mobile.util.log.Logger
import com.m360.mobile.util.log.report

internal class ApiFeedMapper(
    private val apiPostMapper: ApiPostFeedItemMapper,
    private val apiCourseMapper: ApiCourseFeedItemMapper,
    private val apiProgramMapper: ApiProgramFeedItemMapper,
) {

    fun map(apiFeed: ApiFeed): Feed = Feed(
        items = apiFeed.rows.mapNotNull(transform = ::map),
        state = Feed.State(
            hasMoreItemsToLoad = apiFeed.more,
            loadedItemIds = apiFeed.alreadyShownTargets,
            minTotalScore = apiFeed.minTotalScore.map()
        )
    )

    /**
     * A missing score object gives a MinTotalScore with every field null, and the API's
     * programSession value becomes program.
     */
    private fun ApiFeedMinTotalScore?.map(): Feed.MinTotalScore = Feed.MinTotalScore(
        likes = this?.likes,
        post = this?.post,
        course = this?.course,
        program = this?.programSession,
        learningNeed = this?.learningNeed,
    )

    @Suppress("CyclomaticComplexMethod")
    fun map(apiFeedItem: ApiFeedItem): FeedItem? = when (apiFeedItem) {
        is ApiFeedItem.Post -> apiPostMapper.map(apiFeedItem)
        is ApiFeedItem.Course -> apiCourseMapper.map(apiFeedItem)
        is ApiFeedItem.Program -> apiProgramMapper.map(apiFeedItem)
        is ApiFeedItem.Unknown -> {
            // Unknown rows are reported to the logger rather than thrown, so one bad row does not
            // fail the whole feed.
            val error = IllegalArgumentException("Unhandled feed item with type ${apiFeedItem.type}")
            Logger.report(error)
            null
        }
    }

    /**
     * Needs pinnedAt to be set, because the pin time becomes the item's date; a null pinnedAt
     * throws a NullPointerException.
     */
    fun mapPinnedPost(apiPostSelf: ApiFeedItem.Post.Self): PostFeedItem? = apiPostMapper.map(
        self = apiPostSelf,
        date = apiPostSelf.pinnedAt!!
    )
}
