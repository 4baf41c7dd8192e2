/*
 * Builds a UserUiModel from a User, turning a missing name into an empty string, taking the
 * portrait from UserImageFactory and passing null for the last two arguments.
 */
package com.m360.android.search.ui.main.presenter

import com.m360.android.design.user.UserUiModel
import com.m360.mobile.user.core.entity.User
import com.m360.mobile.user.ui.image.UserImageFactory
import javax.inject.Inject

class UserUiModelMapper @Inject constructor(
    private val userImageFactory: UserImageFactory
) {

    fun map(user: User) = UserUiModel(
        id = user.id.raw,
        name = user.name ?: "",
        job = user.job,
        image = userImageFactory.getPortrait(user.id),
        null,
        null
    )
}
