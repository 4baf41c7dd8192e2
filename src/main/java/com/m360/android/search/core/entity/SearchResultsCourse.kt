/*
 * Carries one course hit: its id, a nullable name, author, progress and external content, and a
 * flag for whether the course is mobile friendly.
 */
package com.m360.android.search.core.entity

import com.m360.android.core.course.core.entity.ExternalContent
import com.m360.mobile.training.core.entity.Progress
import com.m360.mobile.user.core.entity.User

data class SearchResultsCourse(
    val id: String,
    val name: String?,
    val author: User?,
    val progress: Progress?,
    val isMobileFriendly: Boolean,
    val externalContent: ExternalContent?,
)
