/*
 * Describes feed entries decoded from the API as a sealed hierarchy: Post, Course and Program each
 * pair an entry date with a nested Self payload, and Unknown keeps only a type string and a date.
 * Defaults on many payload fields let absent JSON keys decode as empty strings, empty lists or
 * null instead of failing.
 */
package com.m360.mobile.feed.data.api

import com.m360.mobile.forum.data.api.ApiAttachment
import com.m360.mobile.forum.data.api.ApiMention
import com.m360.mobile.forum.data.api.ApiReply
import com.m360.mobile.reactions.data.api.ApiLikes
import kotlinx.serialization.Serializable

/**
 * Items of the feed. Polymorphism is resolved by the custom [ApiFeedItemSerializer].
 */
@Serializable(with = ApiFeedItemSerializer::class)
sealed class ApiFeedItem {

    @Serializable
    data class Post(
        val date: String,
        val self: Self,
    ) : ApiFeedItem() {

        /**
         * Only _id, target and likes lack defaults among the non-null fields, so they are
         * required; pinnedAt also has no default, so with default Json settings its key must
         * appear even when its value is null.
         */
        @Serializable
        data class Self(
            val _id: String,
            val self: String = "",
            val author: String = "",
            val replies: List<ApiReply> = emptyList(),
            val target: Target,
            val previews: List<Preview> = emptyList(),
            val likes: ApiLikes,
            val attachment: ApiAttachment? = null,
            val course: IdObject? = null,
            val programSession: IdObject? = null,
            val mentions: List<ApiMention> = emptyList(),
            val pinnedAt: String?,
        ) {

            /**
             * collection and _id are required, while author, name and reactions decode as null
             * when absent.
             */
            @Serializable
            data class Target(
                val _id: String,
                val author: String? = null,
                val name: String? = null,
                val collection: String,
                val reactions: ApiReactionsRecap? = null,
            )

            /**
             * Every field is optional; a missing url decodes as an empty string rather than null,
             * unlike the other fields here.
             */
            @Serializable
            data class Preview(
                val course: String? = null,
                val session: String? = null,
                val path: String? = null,
                val url: String = "",
                val title: String? = null,
                val image: String? = null,
            )

            /**
             * Wraps a bare id so that course and programSession decode from objects carrying an
             * _id.
             */
            @Serializable
            data class IdObject(
                val _id: String,
            )
        }
    }

    /**
     * Unlike a post's payload, this Self requires author, while likes and interactions may be
     * absent.
     */
    @Serializable
    data class Course(
        val date: String,
        val self: Self,
    ) : ApiFeedItem() {

        @Serializable
        data class Self(
            val _id: String,
            val author: String,
            val likes: ApiLikes? = null,
            val interactions: ApiInteractions? = null,
        ) {

            /**
             * Reaction and comment counts, with the authors involved.
             */
            @Serializable
            data class ApiInteractions(
                val nbReactions: Int,
                val nbComments: Int,
                val authors: List<String>,
            )
        }
    }

    @Serializable
    data class Program(
        val date: String,
        val self: Self,
    ) : ApiFeedItem() {

        /**
         * Same shape as a course's Self without interactions; author is required and likes may be
         * absent.
         */
        @Serializable
        data class Self(
            val _id: String,
            val author: String,
            val likes: ApiLikes? = null,
        )
    }

    /**
     * Carries only the raw type string and date, with no payload.
     */
    @Serializable
    data class Unknown(
        val type: String,
        val date: String,
    ) : ApiFeedItem()
}
