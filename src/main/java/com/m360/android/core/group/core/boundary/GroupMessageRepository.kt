/*
 * Reads and stores, for each group and user pair, whether that group's welcome message stays
 * hidden, with failures returned as the second Either branch.
 */
package com.m360.android.core.group.core.boundary

import com.m360.mobile.util.Either

interface GroupMessageRepository {

    fun isWelcomeMessagePermanentlyHidden(groupId: String, userId: String): Either<Boolean, Throwable>

    fun setWelcomeMessagePermanentlyHidden(groupId: String, userId: String, isPermanentlyHidden: Boolean): Either<Unit, Throwable>
}
