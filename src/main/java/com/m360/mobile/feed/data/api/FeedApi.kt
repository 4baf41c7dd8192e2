/*
 * Fetches feed data over HTTP and turns each request into an Either, with the decoded response as
 * Success or any thrown error as Failure. The three calls are independent, share only the injected
 * client, and use relative paths.
 */
package com.m360.mobile.feed.data.api

import com.m360.mobile.group.core.entity.Group
import com.m360.mobile.util.Either
import com.m360.mobile.util.Failure
import com.m360.mobile.util.Id
import com.m360.mobile.util.Success
import io.ktor.client.HttpClient
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.request.post

internal class FeedApi(private val client: HttpClient) {

    suspend fun getPostFeed(postId: String): Either<ApiFeedItem, Throwable> = try {
        Success(client.get<ApiFeedItem>("feeds/post/$postId"))
    } catch (e: Throwable) {
        Failure(e)
    }

    /**
     * The args object is sent as the POST body, so the feed query travels in the body rather than
     * in URL parameters.
     */
    suspend fun getFeed(args: ApiGetFeedArgs): Either<ApiFeed, Throwable> = try {
        Success(
            client.post<ApiFeed>("feeds") {
                body = args
            }
        )
    } catch (e: Throwable) {
        Failure(e)
    }

    suspend fun getPinnedPosts(groupId: Id<Group>?): Either<List<ApiFeedItem.Post.Self>, Throwable> =
        try {
            Success(
                client.get<List<ApiFeedItem.Post.Self>>("feeds/pinnedPosts") {
                    // A null groupId leaves out the query parameter entirely instead of sending an
                    // empty value.
                    if (groupId != null) parameter("groupId", groupId.raw)
                }
            )
        } catch (e: Throwable) {
            Failure(e)
        }
}
