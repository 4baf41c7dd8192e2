/*
 * Immutable author display data for a feed item; authoredAt is already a String, so any date
 * formatting happens before this model is built.
 */
package com.m360.mobile.feed.ui.model.component

import com.m360.mobile.user.core.entity.User
import com.m360.mobile.util.Id
import com.m360.mobile.util.ui.Image

data class AuthorUiModel(
    val userId: Id<User>,
    val userImage: Image,
    val userName: String?,
    val userJob: String?,
    val authoredAt: String,
    val targetName: String?,
)
