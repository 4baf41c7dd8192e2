/*
 * Carries one program hit: its id plus an optional name, author and progress.
 */
package com.m360.android.search.core.entity

import com.m360.mobile.training.core.entity.Progress
import com.m360.mobile.user.core.entity.User

data class SearchResultsProgram(
    val id: String,
    val name: String?,
    val author: User?,
    val progress: Progress?,
)
