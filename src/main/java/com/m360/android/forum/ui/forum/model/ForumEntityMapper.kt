/*
 * Converts a list of backend posts into Comment models whose authors carry display names. map
 * first collects every author id from the posts and their replies. It then asks the user
 * repository for all of them in one suspending call. Finally it builds each comment and its
 * replies from that shared name table, with mapReply and toMention doing the work for each reply
 * and each mention.
 */
package com.m360.android.forum.ui.forum.model

import com.m360.android.forum.data.api.entity.ApiMention
import com.m360.android.forum.data.api.entity.ApiPost
import com.m360.android.forum.data.api.entity.ApiReply
import com.m360.mobile.forum.core.entity.Mention
import com.m360.mobile.forum.core.entity.PostContent
import com.m360.mobile.user.core.boundary.UserRepository
import com.m360.mobile.user.core.entity.User
import com.m360.mobile.util.Id
import com.m360.mobile.util.getOrNull
import javax.inject.Inject

/** Turns the backend's posts into comments, naming their authors through the users' repository. */
class ForumEntityMapper @Inject constructor(private val userRepository: UserRepository) {

    suspend fun map(posts: List<ApiPost>): List<Comment> {
        // The ids go into a set so each user is requested only once; for example, posts by a and b
        // plus a reply by a give the set {a, b}.
        val authorIds = posts.flatMap { post -> listOf(post.author) + post.replies.orEmpty().map { it.author } }
            .map { Id<User>(it) }
            .toSet()
        // With no posts there are no ids, and the repository is not called at all. An author the
        // lookup gives no user for ends up with a null name.
        val names = if (authorIds.isEmpty()) emptyMap() else userRepository.getUsers(authorIds)
            .mapValues { (_, user) -> user.getOrNull()?.name }
        return posts.map { post ->
            Comment(
                id = post.id,
                author = Comment.Author(post.author, names[Id(post.author)]),
                publishDate = post.modifiedAt,
                body = PostContent(post.self, post.mentions.orEmpty().map(::toMention)),
                attachmentId = post.attachment?.id,
                liked = post.likes.status,
                likeCount = post.likes.count,
                likingUserIds = post.likes.likingUserIds,
                replies = post.replies.orEmpty().map { mapReply(post.id, it, names) },
            )
        }
    }

    private fun mapReply(postId: String, reply: ApiReply, names: Map<Id<User>, String?>) = Reply(
        id = reply.id,
        postId = postId,
        author = Reply.Author(reply.author, names[Id(reply.author)]),
        publishDate = reply.modifiedAt,
        body = PostContent(reply.self, reply.mentions.orEmpty().map(::toMention)),
        attachmentId = reply.attachment?.id,
        liked = reply.likes.status,
        likeCount = reply.likes.count,
        likingUserIds = reply.likes.likingUserIds,
    )

    private fun toMention(mention: ApiMention) = Mention(
        id = mention.id,
        isGroup = mention.collection == ApiMention.COLLECTION_GROUPS,
        disabled = mention.disabled,
    )
}
