/*
 * Calls the forum pinning endpoints with Ktor: a GET for a group's pinned post and PUTs to pin or
 * unpin a post. Each method catches every Throwable, including HTTP and parsing errors, and
 * returns it as a Failure instead of throwing.
 */
package com.m360.mobile.pin.data.api

import com.m360.mobile.util.Either
import com.m360.mobile.util.Failure
import com.m360.mobile.util.Success
import io.ktor.client.HttpClient
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.request.put
import kotlinx.serialization.Serializable

class PinnedPostApi(private val client: HttpClient) {

    suspend fun getPinnedPost(groupId: String): Either<ApiPinnedPost, Throwable> = try {
        // groupId goes as a query parameter, and the response body is decoded into ApiPinnedPost.
        Success(client.get<ApiPinnedPost>(path = "forum/pinnedPost") { parameter("groupId", groupId) })
    } catch (e: Throwable) {
        Failure(e)
    }

    suspend fun pinPost(postId: String): Either<Unit, Throwable> = try {
        // The body is read as Unit, so only whether the call throws decides the result.
        client.put<Unit>(path = "forum/post/$postId/pin")
        Success(Unit)
    } catch (e: Throwable) {
        Failure(e)
    }

    suspend fun unpinPost(postId: String): Either<Unit, Throwable> = try {
        client.put<Unit>(path = "forum/post/$postId/unpin")
        Success(Unit)
    } catch (e: Throwable) {
        Failure(e)
    }
}

/**
 * postId is null when the group has no pinned post.
 */
@Serializable
data class ApiPinnedPost(
    val postId: String? = null,
)
