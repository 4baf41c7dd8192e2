/*
 * Maps each domain collection type onto the enum the forum's API layer uses, one to one. The when
 * is an expression with no else branch, so adding a case to PostCollectionType stops this from
 * compiling until the new case is mapped. ForumApi calls then send the mapped value's apiString.
 */
package com.m360.android.flowcontroller

import com.m360.android.forum.data.api.entity.ApiPostCollectionType
import com.m360.mobile.forum.core.entity.PostCollectionType

/**
 * The collection under the name the forum's API gives it.
 */
internal fun PostCollectionType.toApiType(): ApiPostCollectionType = when (this) {
    PostCollectionType.Users -> ApiPostCollectionType.USERS
    PostCollectionType.Questions -> ApiPostCollectionType.QUESTIONS
    PostCollectionType.Medias -> ApiPostCollectionType.MEDIAS
    PostCollectionType.Sheets -> ApiPostCollectionType.SHEETS
    PostCollectionType.Polls -> ApiPostCollectionType.POLLS
    PostCollectionType.ProgramSession -> ApiPostCollectionType.PROGRAM_SESSION
    PostCollectionType.Courses -> ApiPostCollectionType.COURSES
    PostCollectionType.Groups -> ApiPostCollectionType.GROUPS
    PostCollectionType.LearningNeeds -> ApiPostCollectionType.LEARNING_NEEDS
    PostCollectionType.Responses -> ApiPostCollectionType.RESPONSES
    PostCollectionType.Posts -> ApiPostCollectionType.POSTS
    PostCollectionType.Projects -> ApiPostCollectionType.PROJECTS
}
