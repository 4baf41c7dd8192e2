package com.m360.android.core.reactions.core.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** Who reacted to a content, by reaction. */
@Parcelize
data class Reactions(
    val likeUsers: List<ReactedUser>,
    val learnedUsers: List<ReactedUser>,
    val confusedUsers: List<ReactedUser>,
    val outdatedUsers: List<ReactedUser>,
) : Parcelable
