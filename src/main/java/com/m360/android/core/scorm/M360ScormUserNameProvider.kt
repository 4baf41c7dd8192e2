package com.m360.android.core.scorm

import com.m360.android.scorm.data.realm.ScormUserNameProvider
import com.m360.mobile.user.core.boundary.UserRepository
import com.m360.mobile.user.core.entity.User
import com.m360.mobile.util.Id
import com.m360.mobile.util.getOrNull
import javax.inject.Inject

internal class M360ScormUserNameProvider @Inject constructor(
    private val userRepository: UserRepository,
) : ScormUserNameProvider {
    /**
     * Empty when the user lookup fails or returns no user, as well as when the user has no name.
     */
    override suspend fun getUserName(userId: Id<User>): String =
        userRepository.getUser(userId).getOrNull()?.name.orEmpty()
}
