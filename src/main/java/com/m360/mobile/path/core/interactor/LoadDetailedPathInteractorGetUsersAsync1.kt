package com.m360.mobile.path.core.interactor

import com.m360.mobile.path.core.entity.Path
import com.m360.mobile.user.core.entity.User
import com.m360.mobile.util.Id
import com.m360.mobile.util.combine
import com.m360.mobile.util.getOrThrow

private suspend fun LoadDetailedPathInteractor.getUsers(path: Path): Map<Id<User>, User> {

    // The path author is always included and steps without an author are skipped, so a user shared
    // by several steps is fetched once.
    val usersToLoad = (setOf(path.authorId) + path.steps.mapNotNull { it.authorId }).toSet()

    // If any single user lookup fails, getOrThrow throws and the whole load fails.
    return userRepository.getUsers(usersToLoad)
        .combine()
        .getOrThrow()
}
