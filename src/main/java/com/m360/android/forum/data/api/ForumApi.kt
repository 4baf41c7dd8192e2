/*
 * Declares the forum endpoints as Retrofit calls. Each method returns an unexecuted Call, which
 * callers run synchronously through executeForBody on an IO thread. Paths are relative to the
 * Retrofit instance's base URL, and the braced segments are filled from the @Path arguments.
 * Collection names travel as strings, the apiString of ApiPostCollectionType.
 */
package com.m360.android.forum.data.api

import com.m360.android.forum.data.api.entity.ApiBestGroupForPublishing
import com.m360.android.forum.data.api.entity.ApiPost
import com.m360.android.forum.data.api.entity.ApiSuggestion
import com.m360.android.forum.data.api.entity.BetterGroupResponse
import com.m360.android.forum.data.api.entity.ElementForum
import com.m360.android.forum.data.api.entity.PostArgs
import com.m360.android.forum.data.api.entity.ReplyArgs
import com.m360.android.forum.data.api.entity.ReplyResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The forum's endpoints (Retrofit). Only `POST forum/post` is named elsewhere in the files (the
 * reactions' feedback posts); the other paths are derived from their callers' names.
 */
interface ForumApi {

    /**
     * PostArgs carries the target element, the text, an attachment, the course, the program
     * session, the group and the mentions. The answer is the created post, and callers return its
     * id.
     */
    @POST("forum/post")
    fun post(@Body args: PostArgs): Call<ApiPost>

    /** One post, with the target (collection and id) of the forum that holds it. */
    @GET("forum/post/{postId}")
    fun getPost(@Path("postId") postId: String): Call<ApiPost>

    /**
     * postId is the post being replied to; the id in the answer is the new reply's.
     */
    @POST("forum/post/{postId}/reply")
    fun reply(
        @Path("postId") postId: String,
        @Body args: ReplyArgs,
    ): Call<ReplyResponse>

    /** The posts written on one element of a collection, with their replies. */
    @GET("forum/{collection}/{id}")
    fun getElementForum(
        @Path("collection") collection: String,
        @Path("id") id: String,
        @Query("postId") postId: String?,
    ): Call<ElementForum>

    /**
     * No parameters are sent. The id in the answer is what NetworkBestGroupForPublishingRepository
     * returns.
     */
    @GET("forum/bestGroupForPublishing")
    fun getBestGroupForPublishing(): Call<ApiBestGroupForPublishing>

    /**
     * Retrofit leaves out course and programSession when they are null, so only the context a post
     * really has is sent.
     */
    @GET("forum/mentions/suggestions")
    fun getMentionSuggestions(
        @Query("search") word: String,
        @Query("target") targetId: String,
        @Query("collection") collection: String,
        @Query("course") courseId: String?,
        @Query("programSession") programId: String?,
    ): Call<List<ApiSuggestion>>

    /** The group where all the mentioned users and groups can read a post of postGroupId. */
    @POST("forum/mentions/betterGroup")
    fun getBetterGroup(@Body args: Map<String, @JvmSuppressWildcards Any>): Call<BetterGroupResponse>
}
