package com.m360.mobile.feed.core.entity.fat

import com.m360.mobile.user.core.entity.User
import com.m360.mobile.util.Timestamp

sealed class FatFeedItem {
    abstract val id: String
    abstract val date: Timestamp
    abstract val author: User
}
