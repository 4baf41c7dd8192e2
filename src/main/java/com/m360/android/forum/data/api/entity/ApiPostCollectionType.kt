/*
 * Names the backend collections a post can target. Each constant carries its wire name twice: once
 * in @Json for Moshi, and once as apiString for use as a plain string.
 */
package com.m360.android.forum.data.api.entity

import com.squareup.moshi.Json

/**
 * The collections a post can be written on, under the names the backend gives them.
 */
enum class ApiPostCollectionType(val apiString: String) {
    @Json(name = "responses") RESPONSES("responses"),
    @Json(name = "questions") QUESTIONS("questions"),
    @Json(name = "learningNeeds") LEARNING_NEEDS("learningNeeds"),
    @Json(name = "groups") GROUPS("groups"),
    /**
     * The constant is singular but its wire name is plural; toPostMessageOrigin maps it to
     * PROGRAM.
     */
    @Json(name = "programSessions") PROGRAM_SESSION("programSessions"),
    @Json(name = "medias") MEDIAS("medias"),
    @Json(name = "projects") PROJECTS("projects"),
    @Json(name = "sheets") SHEETS("sheets"),
    @Json(name = "polls") POLLS("polls"),
    @Json(name = "posts") POSTS("posts"),
    @Json(name = "users") USERS("users"),
    @Json(name = "courses") COURSES("courses"),
}
