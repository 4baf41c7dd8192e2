package com.m360.android.forum.ui.forum.model

/** A row of a forum thread: a comment, a reply, or a control that shows hidden replies. */
interface ForumItem

/** The collapsed replies of a comment, shown as one row that opens them. */
data class OpenReplies(val commentId: String, val replyCount: Int) : ForumItem

/** Replies older than the ones shown, in one row that opens them. */
data class CollapsedPreviousReplies(val commentId: String, val hiddenReplies: List<Reply>) : ForumItem

/** Replies newer than the ones shown, in one row that opens them. */
data class CollapsedNextReplies(val commentId: String, val hiddenReplies: List<Reply>) : ForumItem
