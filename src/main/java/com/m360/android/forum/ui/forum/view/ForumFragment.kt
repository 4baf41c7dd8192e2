/*
 * Binds the forum thread screen to two presenters and relays between them. onViewCreated finds the
 * views and wires every control to either the thread presenter or the composer presenter. It then
 * starts both presenters with values read from the fragment arguments and shows the refresh
 * spinner until the first result arrives. The presenters answer through the two view contracts:
 * rows, errors and reply or comment mode come from the thread presenter, while the composer model,
 * mentions and group picking come from the composer presenter. A published post or reply is
 * reported by the composer presenter and forwarded to the thread presenter. Sent counts reach the
 * host activity only when it implements Listener.
 */
package com.m360.android.forum.ui.forum.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.linkedin.android.spyglass.ui.MentionsEditText
import com.m360.android.attachments.AttachmentPicker
import com.m360.android.design.AttachmentUiModel
import com.m360.android.design.AttachmentView
import com.m360.android.design.list.PlaceholderView
import com.m360.android.design.list.PlaceholderViewUiModel
import com.m360.android.forum.R
import com.m360.android.forum.data.api.entity.ApiPostCollectionType
import com.m360.android.forum.ui.createpost.CreatePostContract
import com.m360.android.forum.ui.createpost.model.CreatePostParams
import com.m360.android.forum.ui.createpost.model.CreatePostUiModel
import com.m360.android.forum.ui.createpost.model.MentionUiModel
import com.m360.android.forum.ui.createpost.view.mentions.EditTextMention
import com.m360.android.forum.ui.createpost.view.mentions.MentionSpanFactory
import com.m360.android.forum.ui.createpost.view.mentions.MentionsEditTextInitializer
import com.m360.android.forum.ui.createpost.view.mentions.getMentions
import com.m360.android.forum.ui.createpost.view.mentions.toHtml
import com.m360.android.forum.ui.createpost.view.mentions.updateSpan
import com.m360.android.forum.ui.createpost.view.suggestions.SuggestionsAdapter
import com.m360.android.forum.ui.forum.ForumContract
import com.m360.android.forum.ui.forum.model.Comment
import com.m360.android.forum.ui.forum.model.ForumItem
import com.m360.android.forum.ui.forum.view.adapter.ForumRecyclerAdapter
import com.m360.android.forum.ui.grouppicker.model.PickableGroup
import com.m360.android.forum.ui.grouppicker.view.GroupPickerActivity
import com.m360.mobile.forum.core.entity.Mention
import com.m360.mobile.group.core.entity.Group
import dagger.android.support.DaggerFragment
import javax.inject.Inject

/**
 * A forum thread: the comments written on one element (a course element, a group, a post...) with
 * their replies, and below them a composer that writes a comment, or a reply to the comment chosen.
 * The thread is the forum presenter's view, the composer the post presenter's.
 */
class ForumFragment : DaggerFragment(), ForumContract.View, CreatePostContract.View, SuggestionsAdapter.Listener {

    /** Told when the replies of a comment or the comments of the thread change in number. */
    interface Listener {
        /**
         * A reply reports the comment's id and its new reply count. A new comment reports the
         * collection id and the local comment count plus one.
         */
        fun onCommentCountChange(postId: String, commentCount: Int)
    }

    /**
     * Set by injection when the fragment attaches, before onViewCreated reads any of these.
     */
    @Inject
    lateinit var forumPresenter: ForumContract.Presenter

    @Inject
    lateinit var createPostPresenter: CreatePostContract.Presenter

    @Inject
    lateinit var attachmentPicker: AttachmentPicker

    @Inject
    internal lateinit var adapter: ForumRecyclerAdapter

    @Inject
    internal lateinit var adapterListener: ForumAdapterListener

    /**
     * Bound in onViewCreated. A view callback reaching them before that would find them unset and
     * throw.
     */
    private lateinit var swipeRefreshLayout: SwipeRefreshLayout
    private lateinit var recyclerView: RecyclerView
    private lateinit var placeholderView: PlaceholderView
    private lateinit var replyBanner: View
    private lateinit var groupView: TextView
    private lateinit var contentView: MentionsEditText
    private lateinit var publishView: TextView
    private lateinit var attachmentView: AttachmentView
    private lateinit var errorView: TextView
    private lateinit var suggestionsView: RecyclerView
    /**
     * Built with this fragment as its listener, so a picked suggestion comes back through
     * onSuggestionSelected.
     */
    private val suggestionsAdapter = SuggestionsAdapter(this)

    /**
     * Read from the arguments on every access. A fragment not made by newInstance has no arguments
     * and fails here.
     */
    private val postCollectionId: String get() = requireArguments().getString(ARG_COLLECTION_ID)!!
    private val postCollectionType: ApiPostCollectionType
        get() = requireArguments().getSerializable(ARG_COLLECTION_TYPE) as ApiPostCollectionType
    private val postId: String? get() = requireArguments().getString(ARG_POST_ID)
    /**
     * Stays true until the presenter calls setBestGroup. The group chooser is shown in comment
     * mode only while this is true.
     */
    private var isWholeForum = true
    /**
     * Counts only the comment rows from the last setContent call; setMessageSent uses it.
     */
    private var commentCount = 0

    /**
     * Shared by both pickers: a denial and a picked file are both passed to the composer
     * presenter.
     */
    private val attachmentHandler: (AttachmentPicker.Result) -> Unit = { result ->
        when (result) {
            is AttachmentPicker.Result.Denied -> createPostPresenter.onAttachmentPermissionDenied()
            is AttachmentPicker.Result.Picked -> createPostPresenter.onAttachmentPicked(result.filePath)
        }
    }

    /**
     * Read from the composer text on each access, so it matches what is currently typed.
     */
    override val mentions: List<Mention> get() = contentView.mentionsText.getMentions()

    /**
     * attachToRoot is false because the fragment manager adds the returned view to the container
     * itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_forum, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        swipeRefreshLayout = view.findViewById(R.id.forumSwipeRefresh)
        swipeRefreshLayout.setOnRefreshListener { forumPresenter.onRefreshForum() }
        recyclerView = view.findViewById(R.id.forumRecyclerView)
        recyclerView.adapter = adapter
        placeholderView = view.findViewById(R.id.forumPlaceholder)
        replyBanner = view.findViewById(R.id.forumReplyBanner)
        // Cancelling a reply asks the thread presenter for comment mode rather than changing the
        // views here.
        view.findViewById<View>(R.id.forumCancelReply).setOnClickListener { forumPresenter.onCommentRequested() }
        groupView = view.findViewById(R.id.forumGroup)
        groupView.setOnClickListener { createPostPresenter.onChangeGroup() }
        suggestionsView = view.findViewById(R.id.forumMentionSuggestions)
        suggestionsView.adapter = suggestionsAdapter
        attachmentView = view.findViewById(R.id.forumAttachment)
        attachmentView.listener = object : AttachmentView.Listener {
            override fun onRemoveClick(uiModel: AttachmentUiModel) = createPostPresenter.onRemoveAttachment()
            override fun onRetryClick(uiModel: AttachmentUiModel) = createPostPresenter.onRetryAttachmentUpload()
        }
        errorView = view.findViewById(R.id.forumComposerError)
        view.findViewById<View>(R.id.forumAddAttachment).setOnClickListener { showAttachmentDialog() }
        publishView = view.findViewById(R.id.forumPublish)
        publishView.setOnClickListener { onPublish() }
        contentView = view.findViewById(R.id.forumContent)
        // Text edits, a word that may start a mention, and hidden suggestions are all forwarded to
        // the composer presenter.
        MentionsEditTextInitializer().init(contentView, object : MentionsEditTextInitializer.Listener {
            override fun onContentChanged(content: String) = createPostPresenter.onContentChanged(content)
            override fun onPossibleMentionStarted(word: String) = createPostPresenter.onPossibleMentionStarted(word)
            override fun onMentionSuggestionHidden() = createPostPresenter.onMentionSuggestionHidden()
        })

        val arguments = requireArguments()
        // Started before the thread presenter, because that presenter's setBestGroup and
        // selectGroup callbacks forward to this one.
        createPostPresenter.start(
            CreatePostParams(
                collectionType = postCollectionType,
                targetId = postCollectionId,
                courseId = arguments.getString(ARG_COURSE_ID),
                programId = arguments.getString(ARG_PROGRAM_ID),
            ),
        )
        // The spinner runs until setContent or setError turns it off.
        swipeRefreshLayout.isRefreshing = true
        // A missing reply-only flag reads as false.
        forumPresenter.start(postCollectionId, postCollectionType, postId, arguments.getBoolean(ARG_REPLY_ONLY))
    }

    private fun onPublish() {
        // When toHtml gives null, nothing is published.
        val html = contentView.mentionsText.toHtml() ?: return
        // The thread presenter's current reply target decides between a reply to that comment and
        // a new comment.
        val commentId = forumPresenter.commentToReplyId
        if (commentId != null) {
            createPostPresenter.onPublishReply(commentId, html, mentions)
        } else {
            // Comments from this screen never force an unpin.
            createPostPresenter.onPublishComment(html, mentions, forceUnpin = false)
        }
    }

    private fun showAttachmentDialog() {
        // Each choice starts its picker and then closes the sheet. The result arrives later
        // through attachmentHandler.
        BottomSheetDialog(requireContext()).apply {
            setContentView(R.layout.view_create_post_attachment_dialog)
            findViewById<View>(R.id.gallery)?.setOnClickListener {
                attachmentPicker.pickGallery(attachmentHandler)
                dismiss()
            }
            findViewById<View>(R.id.file)?.setOnClickListener {
                attachmentPicker.pickFile(attachmentHandler)
                dismiss()
            }
        }.show()
    }

    @Deprecated("Results of the pickers started by the fragment")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        @Suppress("DEPRECATION")
        super.onActivityResult(requestCode, resultCode, data)
        // Every result is first offered to the attachment picker. Only a successful group picker
        // result that carries data then selects a group.
        attachmentPicker.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE_GROUP && resultCode == Activity.RESULT_OK && data != null) {
            forumPresenter.onGroupSelected(GroupPickerActivity.getSelectedGroupId(data))
        }
    }

    // ForumContract.View

    override fun setContent(items: List<ForumItem>) {
        swipeRefreshLayout.isRefreshing = false
        placeholderView.isVisible = false
        recyclerView.isVisible = true
        // Only Comment rows count: rows [Comment, OpenReplies, Comment, Reply] give 2.
        commentCount = items.count { it is Comment }
        adapter.setItems(items)
    }

    /**
     * The list view's visibility is left as it was, and the retry button runs the same refresh as
     * a swipe.
     */
    override fun setError() {
        swipeRefreshLayout.isRefreshing = false
        placeholderView.isVisible = true
        placeholderView.setContent(
            PlaceholderViewUiModel(
                icon = R.drawable.placeholder_default_error,
                title = R.string.forum_error,
                actionButtonText = R.string.retry,
                onActionButtonClick = { forumPresenter.onRefreshForum() },
            ),
        )
    }

    override fun setBestGroup(bestGroup: String?, isWholeForum: Boolean) {
        // Stored even when no group is given. A group is applied only while the composer presenter
        // still allows changing it.
        this.isWholeForum = isWholeForum
        if (bestGroup != null && createPostPresenter.canUpdateBestGroup) createPostPresenter.onGroupChanged(bestGroup)
    }

    override fun selectGroup(groupId: String) = createPostPresenter.onGroupChanged(groupId)

    override fun setReplyMode(commentId: String) {
        replyBanner.isVisible = true
        // The group chooser is hidden while the reply banner shows, and setUiModel keeps it hidden
        // by checking the banner.
        groupView.isVisible = false
        contentView.setHint(R.string.forum_reply_hint)
        // Scrolls only when the adapter returns a non-negative position for the comment.
        adapter.getCommentPosition(commentId).takeIf { it >= 0 }?.let(recyclerView::scrollToPosition)
    }

    override fun setCommentMode() {
        replyBanner.isVisible = false
        // The chooser comes back only for a whole forum.
        groupView.isVisible = isWholeForum
        contentView.setHint(R.string.forum_comment_hint)
    }

    /**
     * Clears the composer and reports the comment's reply count to the host. A host that does not
     * implement Listener is told nothing.
     */
    override fun setReplySent(commentId: String, replyCount: Int) {
        clearComposer()
        (activity as? Listener)?.onCommentCountChange(commentId, replyCount)
    }

    /**
     * Reports the last setContent comment count plus one: with 4 comment rows, 5 is reported.
     */
    override fun setMessageSent() {
        clearComposer()
        (activity as? Listener)?.onCommentCountChange(postCollectionId, commentCount + 1)
    }

    override fun showPostReported() {
        Toast.makeText(requireContext(), R.string.post_reported, Toast.LENGTH_SHORT).show()
    }

    /**
     * The attachment is removed through the composer presenter, so its state empties along with
     * the text.
     */
    private fun clearComposer() {
        contentView.text?.clear()
        createPostPresenter.onRemoveAttachment()
    }

    // CreatePostContract.View

    override fun setUiModel(uiModel: CreatePostUiModel) {
        // A model that is not Content disables publishing, shows the publish label and leaves
        // every other view as it was.
        val content = uiModel as? CreatePostUiModel.Content
        publishView.isEnabled = content?.publishEnabled == true
        publishView.setText(if (content?.publishing == true) R.string.publishing else R.string.publish)
        if (content == null) return
        groupView.text = content.groupName
        // Shown only for a whole forum, outside reply mode, and when a group name exists.
        groupView.isVisible = isWholeForum && !replyBanner.isVisible && content.groupName != null
        // A suggestion list that is non-null but empty keeps the view visible with no rows.
        suggestionsView.isVisible = content.mentionSuggestions != null
        suggestionsAdapter.setSuggestions(content.mentionSuggestions.orEmpty())
        attachmentView.isVisible = content.attachment != null
        content.attachment?.let(attachmentView::setUiModel)
        errorView.isVisible = content.error != null
        errorView.text = content.error
    }

    /**
     * Groups are sent as PickableGroup values with their raw ids. The choice comes back through
     * onActivityResult under REQUEST_CODE_GROUP.
     */
    override fun askForGroup(groups: List<Group>, selectedGroupId: String) {
        @Suppress("DEPRECATION")
        startActivityForResult(
            GroupPickerActivity.createIntent(requireContext(), groups.map { PickableGroup(it.id.raw, it.name) }, selectedGroupId),
            REQUEST_CODE_GROUP,
        )
    }

    /**
     * isPinned is dropped, and the remaining values go to the thread presenter.
     */
    override fun setPostPublished(postId: String, content: String, mentions: List<Mention>, attachmentId: String?, isPinned: Boolean) =
        forumPresenter.onPostPublished(postId, content, mentions, attachmentId)

    override fun setReplyPublished(repliedPostId: String, replyId: String, content: String, mentions: List<Mention>, attachmentId: String?) =
        forumPresenter.onReplyPublished(repliedPostId, replyId, content, mentions, attachmentId)

    /**
     * A space follows the inserted mention, so further typing starts outside it.
     */
    override fun addMention(mention: MentionUiModel) {
        contentView.insertMention(EditTextMention(mention))
        contentView.mentionsText.append(" ")
    }

    /**
     * Rebuilds the span of the mention with this id, changing only its disabled flag. The span's
     * mention must be an EditTextMention or the cast fails.
     */
    override fun updateMentionEnabling(id: String, disabled: Boolean) {
        contentView.mentionsText.updateSpan(id) { span ->
            MentionSpanFactory(requireContext()).createMentionSpan((span.mention as EditTextMention).copy(disabled = disabled), null)
        }
    }

    /** A comment of a thread is never pinned, so no pin is ever to replace. */
    override fun askPinReplacement(groupName: String) = Unit

    override fun onSuggestionSelected(suggestion: MentionUiModel) = createPostPresenter.onMentionSuggestionSelected(suggestion)

    companion object {
        private const val ARG_COLLECTION_ID = "postCollectionId"
        private const val ARG_COLLECTION_TYPE = "postCollectionType"
        private const val ARG_POST_ID = "postId"
        private const val ARG_REPLY_ONLY = "isReplyOnly"
        private const val ARG_COURSE_ID = "courseId"
        private const val ARG_PROGRAM_ID = "programId"
        // Identifies the group picker's result in onActivityResult.
        private const val REQUEST_CODE_GROUP = 9878

        /**
         * The comments written on postCollectionId of postCollectionType; with a postId, that comment
         * is the one replied to (and only it when isReplyOnly).
         */
        fun newInstance(
            postCollectionId: String,
            postCollectionType: ApiPostCollectionType,
            postId: String?,
            isReplyOnly: Boolean,
            courseId: String? = null,
            programId: String? = null,
        ) = ForumFragment().apply {
            // Keys must match the getters above. A null postId, courseId or programId is stored as
            // null and read back as null.
            arguments = bundleOf(
                ARG_COLLECTION_ID to postCollectionId,
                ARG_COLLECTION_TYPE to postCollectionType,
                ARG_POST_ID to postId,
                ARG_REPLY_ONLY to isReplyOnly,
                ARG_COURSE_ID to courseId,
                ARG_PROGRAM_ID to programId,
            )
        }
    }
}
