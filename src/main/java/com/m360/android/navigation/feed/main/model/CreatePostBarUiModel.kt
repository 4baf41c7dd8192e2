/*
 * The three states of the create-post bar: loading, error, or content carrying the user's id and
 * image plus the target group name.
 */
package com.m360.android.navigation.feed.main.model

import com.m360.mobile.user.core.entity.User
import com.m360.mobile.util.Id
import com.m360.mobile.util.ui.Image

sealed class CreatePostBarUiModel {
    data class Content(val userId: Id<User>, val userImage: Image, val targetGroupName: String) : CreatePostBarUiModel()
    object Loading : CreatePostBarUiModel()
    object Error : CreatePostBarUiModel()
}
