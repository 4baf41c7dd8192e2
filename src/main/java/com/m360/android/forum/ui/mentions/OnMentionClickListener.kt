/*
 * MentionHandler picks the method by the mention's isGroup flag, and calls neither for a disabled
 * mention.
 */
package com.m360.android.forum.ui.mentions

import com.m360.mobile.forum.core.entity.Mention

/** Told when a mention of a post's text is tapped. */
interface OnMentionClickListener {
    fun onUserMentionClick(mention: Mention)
    fun onGroupMentionClick(mention: Mention)
}
