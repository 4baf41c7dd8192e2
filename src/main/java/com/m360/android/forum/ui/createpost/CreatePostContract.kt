/*
 * Defines the two sides of the create post screen. The presenter receives user events: content
 * edits, mention typing and selection, group changes, attachment picking, removal and retry, pin
 * choices and publish requests. The view receives a UI model to render, group and pin questions,
 * mention updates, and the result of a publish through setPostPublished for a comment or
 * setReplyPublished for a reply.
 */
package com.m360.android.forum.ui.createpost

import com.m360.android.forum.ui.createpost.model.CreatePostParams
import com.m360.android.forum.ui.createpost.model.CreatePostState
import com.m360.android.forum.ui.createpost.model.CreatePostUiModel
import com.m360.android.forum.ui.createpost.model.MentionUiModel
import com.m360.mobile.forum.core.entity.Mention
import com.m360.mobile.group.core.entity.Group

public interface CreatePostContract {

    public interface View {

        public val mentions: List<Mention>

        public fun setUiModel(uiModel: CreatePostUiModel)

        /**
         * groups lists the choices and selectedGroupId names the one currently chosen.
         */
        public fun askForGroup(groups: List<Group>, selectedGroupId: String)

        public fun setPostPublished(
            postId: String,
            content: String,
            mentions: List<Mention>,
            attachmentId: String?,
            isPinned: Boolean
        )

        public fun setReplyPublished(
            repliedPostId: String,
            replyId: String,
            content: String,
            mentions: List<Mention>,
            attachmentId: String?
        )

        public fun addMention(mention: MentionUiModel)

        public fun updateMentionEnabling(id: String, disabled: Boolean)

        public fun askPinReplacement(
            groupName: String
        )
    }

    public interface Presenter {

        public var canUpdateBestGroup: Boolean
        /**
         * The state read from here can be handed back as the optional second argument of start.
         */
        public val state: CreatePostState?

        public fun start(params: CreatePostParams, state: CreatePostState? = null)

        public fun refresh()

        public fun onPublishComment(content: String, mentions: List<Mention>, forceUnpin: Boolean)

        public fun onPublishReply(repliedPostId: String, content: String, mentions: List<Mention>)

        public fun onChangeGroup()

        public fun onGroupChanged(groupId: String)

        public fun onContentChanged(content: String)

        public fun onPossibleMentionStarted(word: String)

        public fun onMentionSuggestionHidden()

        public fun onMentionSuggestionSelected(suggestion: MentionUiModel)

        public fun onAttachmentPicked(filePath: String)

        public fun onRemoveAttachment()

        public fun onRetryAttachmentUpload()

        public fun onAttachmentPermissionDenied()

        public fun onPinChoice(isPinned: Boolean)
    }
}
