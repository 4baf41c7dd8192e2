/*
 * Runs the screen where a user writes a forum post with mentions, one attachment and an optional
 * pin. It then returns the new post's id to the caller. User actions go to the presenter: typing,
 * mention triggers, attachment picks, group changes, the pin choice and publishing. The presenter
 * answers through setUiModel and the View callbacks, such as adding mentions, asking for a group
 * or pin replacement, and reporting the post as published. Views must be bound before
 * presenter.start runs. Presenter state is saved in onSaveInstanceState and handed back to
 * presenter.start when the activity is recreated.
 */
package com.m360.android.forum.ui.createpost.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.linkedin.android.spyglass.ui.MentionsEditText
import com.m360.android.attachments.AttachmentPicker
import com.m360.android.design.AttachmentUiModel
import com.m360.android.design.AttachmentView
import com.m360.android.design.Popup
import com.m360.android.design.PopupUiModel
import com.m360.android.design.list.PlaceholderView
import com.m360.android.design.list.VerticalMiddleDividerItemDecoration
import com.m360.android.forum.R
import com.m360.android.forum.data.api.entity.ApiPostCollectionType
import com.m360.android.forum.ui.createpost.CreatePostContract
import com.m360.android.forum.ui.createpost.model.CreatePostParams
import com.m360.android.forum.ui.createpost.model.CreatePostState
import com.m360.android.forum.ui.createpost.model.CreatePostUiModel
import com.m360.android.forum.ui.createpost.model.MentionUiModel
import com.m360.android.forum.ui.createpost.view.mentions.EditTextMention
import com.m360.android.forum.ui.createpost.view.mentions.MentionSpanFactory
import com.m360.android.forum.ui.createpost.view.mentions.MentionsEditTextInitializer
import com.m360.android.forum.ui.createpost.view.mentions.getMentions
import com.m360.android.forum.ui.createpost.view.mentions.toHtml
import com.m360.android.forum.ui.createpost.view.mentions.updateSpan
import com.m360.android.forum.ui.createpost.view.suggestions.SuggestionsAdapter
import com.m360.android.forum.ui.grouppicker.model.PickableGroup
import com.m360.android.forum.ui.grouppicker.view.GroupPickerActivity
import com.m360.android.util.extensions.hideKeyboard
import com.m360.android.util.extensions.requestFocusWithKeyboard
import com.m360.mobile.forum.core.entity.Mention
import com.m360.mobile.group.core.entity.Group
import com.m360.mobile.util.ui.setImage
import dagger.android.support.DaggerAppCompatActivity
import javax.inject.Inject

/**
 * Acts as the presenter's view, the mention suggestion list's listener and the receiver of popup
 * results.
 */
class CreatePostActivity : DaggerAppCompatActivity(), CreatePostContract.View,
    SuggestionsAdapter.Listener, Popup.Listener {
    /**
     * Read from the edit text's mention spans on every access, so it reflects the text at the
     * moment of publishing, not a cached list.
     */
    override val mentions: List<Mention> get() = messageView.mentionsText.getMentions()

    companion object {
        private const val EXTRA_COLLECTION_TYPE = "collectionType"
        private const val EXTRA_TARGET_ID = "targetId"
        private const val EXTRA_CONTEXT_PROGRAM_ID = "contextProgramId"
        private const val KEY_STATE = "state"
        // Tells the group picker's result apart from other results in onActivityResult;
        // REQUEST_CODE_UNPIN plays the same role for the pin popup.
        private const val REQUEST_CODE_GROUP = 9876

        private const val REQUEST_CODE_UNPIN = 9877
        private const val EXTRA_GROUP_NAME = "groupName"
        private const val EXTRA_POST_ID = "postId"

        // Posting to the main feed uses the same GROUPS type as posting to a group; the two differ
        // only in having no target id.
        fun createIntentForMainFeed(context: Context): Intent =
            createIntent(
                context = context,
                collectionType = ApiPostCollectionType.GROUPS,
                targetId = null,
            )

        fun createIntentForUser(context: Context, userId: String): Intent =
            createIntent(
                context = context,
                collectionType = ApiPostCollectionType.USERS,
                targetId = userId,
            )

        fun createIntentForGroup(context: Context, groupId: String): Intent =
            createIntent(
                context = context,
                collectionType = ApiPostCollectionType.GROUPS,
                targetId = groupId,
            )

        // For programs, the same id is sent both as the target and as the context program id that
        // onCreate passes to the presenter.
        fun createIntentForProgram(context: Context, programId: String): Intent =
            createIntent(
                context = context,
                collectionType = ApiPostCollectionType.PROGRAM_SESSION,
                targetId = programId,
            ).putExtra(EXTRA_CONTEXT_PROGRAM_ID, programId)

        // A null targetId is still stored under its key, so hasExtra is true and the targetId
        // property reads back null.
        private fun createIntent(
            context: Context,
            collectionType: ApiPostCollectionType,
            targetId: String?,
        ): Intent =
            Intent(context, CreatePostActivity::class.java)
                .putExtra(EXTRA_COLLECTION_TYPE, collectionType)
                .putExtra(EXTRA_TARGET_ID, targetId)

        // The published confirmation stays on screen for this many milliseconds (2,000 ms, or 2 s)
        // before the activity finishes.
        const val FINISHED_DELAY = 2_000L

        private fun createResultIntent(postId: String): Intent =
            Intent().putExtra(EXTRA_POST_ID, postId)

        /**
         * @param postId is the id of the pinned post
         * @param groupName is the name of the group in which the post has been pinned
         */
        private fun createPinnedResultIntent(postId: String, groupName: String): Intent =
            Intent()
                .putExtra(EXTRA_POST_ID, postId)
                .putExtra(EXTRA_GROUP_NAME, groupName)

        /**
         * Use [getPinnedResult] if you need to know the group in which the post has been pinned
         */
        fun getResultPostId(data: Intent): String = data.getStringExtra(EXTRA_POST_ID)!!

        /**
         * @return the name of the group in which the post has been pinned or null if the post has not been pinned
         */
        fun getPinnedResult(data: Intent) = data.getStringExtra(EXTRA_GROUP_NAME)
    }

    @Inject
    lateinit var presenter: CreatePostContract.Presenter

    @Inject
    lateinit var attachmentPicker: AttachmentPicker

    private lateinit var coordinatorLayout: CoordinatorLayout
    private lateinit var contentView: ViewGroup
    private lateinit var userImageView: ImageView
    private lateinit var groupView: TextView
    private lateinit var messageView: MentionsEditText
    private lateinit var attachmentView: AttachmentView
    private lateinit var contentErrorView: TextView
    private lateinit var mentionsSuggestionsRecyclerView: RecyclerView
    /**
     * Created with the activity as its listener when the field is initialised, and attached to the
     * recycler view in initViews.
     */
    private val suggestionsAdapter = SuggestionsAdapter(this)
    private lateinit var publishView: TextView
    private lateinit var loadingView: View
    private lateinit var errorView: PlaceholderView
    private lateinit var publishedView: View

    private lateinit var pinCheckBox: CheckBox
    private lateinit var pinView: View

    /**
     * First read in onCreate, so an intent not built by the createIntent helpers fails there with
     * IllegalStateException; NONE skips locking because only the main thread reads it.
     */
    private val collectionType: ApiPostCollectionType by lazy(LazyThreadSafetyMode.NONE) {
        if (intent.hasExtra(EXTRA_COLLECTION_TYPE)) {
            intent.getSerializableExtra(EXTRA_COLLECTION_TYPE) as ApiPostCollectionType
        } else throw IllegalStateException("Extra $EXTRA_COLLECTION_TYPE is required")
    }
    /**
     * Null for the main feed, or when the extra is absent.
     */
    private val targetId: String? by lazy(LazyThreadSafetyMode.NONE) {
        if (intent.hasExtra(EXTRA_TARGET_ID)) {
            intent.getStringExtra(EXTRA_TARGET_ID)
        } else null
    }

    /**
     * This one handler is reused for all four pickers (photo, video, gallery, file); a denial or a
     * picked file path is sent on to the presenter.
     */
    @Suppress("ObjectLiteralToLambda")
    private val attachmentHandler: (AttachmentPicker.Result) -> Unit =
        object : Function1<AttachmentPicker.Result, Unit> {
            override fun invoke(result: AttachmentPicker.Result) = when (result) {
                is AttachmentPicker.Result.Denied -> onPermissionDenied(result.permanently)
                is AttachmentPicker.Result.Picked -> onAttachmentPicked(result.filePath)
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_create_post)

        initViews()
        // Null on first launch; after recreation it holds what onSaveInstanceState stored, if the
        // presenter had any state.
        val state = savedInstanceState?.getParcelable<CreatePostState>(KEY_STATE)
        val contextProgramId = intent.getStringExtra(EXTRA_CONTEXT_PROGRAM_ID)
        // Runs after initViews so that any model the presenter pushes during start finds every
        // lateinit view already assigned.
        presenter.start(CreatePostParams(collectionType, targetId, null, contextProgramId), state)
    }

    private fun initViews() {
        coordinatorLayout = findViewById(R.id.coordinatorLayout)
        contentView = findViewById(R.id.contentLayout)

        findViewById<View>(R.id.back).setOnClickListener { finish() }
        userImageView = findViewById(R.id.userImage)
        // Must run before any callback that touches messageView, including the scroll listener
        // below.
        initContentView()
        groupView = findViewById(R.id.group)
        groupView.setOnClickListener {
            presenter.onChangeGroup()
        }

        findViewById<View>(R.id.addPicture).setOnClickListener {
            attachmentPicker.takePhoto(attachmentHandler)
        }
        findViewById<View>(R.id.addVideo).setOnClickListener {
            attachmentPicker.recordVideo(attachmentHandler)
        }
        findViewById<View>(R.id.addFile).setOnClickListener { showFileAttachmentDialog() }
        attachmentView = findViewById(R.id.attachment)
        attachmentView.listener = object : AttachmentView.Listener {
            override fun onRemoveClick(uiModel: AttachmentUiModel) {
                presenter.onRemoveAttachment()
            }

            override fun onRetryClick(uiModel: AttachmentUiModel) {
                presenter.onRetryAttachmentUpload()
            }
        }

        mentionsSuggestionsRecyclerView = findViewById(R.id.mentionSuggestions)
        mentionsSuggestionsRecyclerView.adapter = suggestionsAdapter
        mentionsSuggestionsRecyclerView.addItemDecoration(VerticalMiddleDividerItemDecoration(this))

        pinView = findViewById(R.id.pinView)
        pinCheckBox = findViewById(R.id.pinCheckBox)
        // Fires for user taps and also when setContent clears the box, so the presenter hears
        // false whenever pinning stops being authorized.
        pinCheckBox.setOnCheckedChangeListener { _, isChecked ->
            presenter.onPinChoice(isChecked)
        }

        contentErrorView = findViewById(R.id.error)
        loadingView = findViewById(R.id.loading)
        errorView = findViewById(R.id.errorPlaceholder)
        errorView.setOnActionButtonClickListener {
            presenter.refresh()
        }

        publishView = findViewById(R.id.publish)
        publishView.setOnClickListener { onPublish() }
        publishedView = findViewById(R.id.published)

        // Keep the message field in view whenever the scroll view's vertical bounds change
        val scrollView = findViewById<ScrollView>(R.id.scrollView)
        // The listener gets the new and old positions of all four edges; only changes to the top
        // or bottom edge matter here, for example when the keyboard resizes the window.
        scrollView.addOnLayoutChangeListener { _, _, top, _, bottom, _, oldTop, _, oldBottom ->
            if (bottom != oldBottom || top != oldTop) {
                // messageView.top is relative to the scroll content, so this scrolls the message
                // field to the top of the visible area.
                scrollView.scrollTo(0, messageView.top)
            }
        }
    }

    private fun initContentView() {
        messageView = findViewById(R.id.content)
        // Passes content changes, possible mention words and hidden suggestions from the edit text
        // to the matching presenter calls.
        MentionsEditTextInitializer().init(
            messageView,
            object : MentionsEditTextInitializer.Listener {
                override fun onContentChanged(content: String) {
                    presenter.onContentChanged(content)
                }

                override fun onPossibleMentionStarted(word: String) {
                    presenter.onPossibleMentionStarted(word)
                }

                override fun onMentionSuggestionHidden() {
                    presenter.onMentionSuggestionHidden()
                }
            }
        )
    }

    /**
     * Called when the selection of a mention suggestion is triggered by the user.
     */
    override fun onSuggestionSelected(suggestion: MentionUiModel) {
        presenter.onMentionSuggestionSelected(suggestion)
    }

    /**
     * Switches between three exclusive panels: loading, error and content.
     */
    override fun setUiModel(uiModel: CreatePostUiModel) {
        when (uiModel) {
            is CreatePostUiModel.Content -> setContent(uiModel)
            CreatePostUiModel.Loading -> showLoading()
            CreatePostUiModel.Error -> showError()
        }
    }

    private fun showLoading() {
        loadingView.visibility = View.VISIBLE
        errorView.visibility = View.GONE
        contentView.visibility = View.GONE
    }

    /**
     * Called for every content model, so every update shows the whole form again and asks for
     * keyboard focus again.
     */
    private fun setContent(uiModel: CreatePostUiModel.Content) {
        loadingView.visibility = View.GONE
        errorView.visibility = View.GONE
        contentView.visibility = View.VISIBLE

        userImageView.setImage(uiModel.avatarUrl)
        groupView.text = uiModel.groupName

        // A null list hides the suggestions, while an empty list keeps the list visible with no
        // rows.
        mentionsSuggestionsRecyclerView.isVisible = uiModel.mentionSuggestions != null
        suggestionsAdapter.setSuggestions(uiModel.mentionSuggestions.orEmpty())

        attachmentView.isVisible = uiModel.attachment != null
        // A null attachment only hides the view; the last attachment model stays bound to it.
        uiModel.attachment?.let(attachmentView::setUiModel)

        contentErrorView.isVisible = uiModel.error != null
        contentErrorView.text = uiModel.error

        messageView.requestFocusWithKeyboard()
        publishView.isEnabled = uiModel.publishEnabled
        // While publishing, the button shows the publishing text; whether it can be tapped comes
        // only from publishEnabled.
        publishView.setText(
            when {
                uiModel.publishing -> R.string.publishing
                else -> R.string.publish
            }
        )
        pinView.isVisible = uiModel.pinAuthorized
        // Clearing the box here also triggers the checked-change listener, so the presenter's pin
        // choice goes back to false.
        if (uiModel.pinAuthorized.not()) {
            pinCheckBox.isChecked = false
        }
    }

    /**
     * Shows the error placeholder, whose action button asks the presenter to refresh.
     */
    private fun showError() = with(contentView) {
        loadingView.visibility = View.GONE
        errorView.visibility = View.VISIBLE
        contentView.visibility = View.GONE
    }

    /**
     * The dialog's views are looked up in its own layout, so the lookups are nullable; each option
     * starts its picker and then closes the sheet.
     */
    private fun showFileAttachmentDialog() {
        BottomSheetDialog(this).apply {
            setContentView(R.layout.view_create_post_attachment_dialog)

            findViewById<View>(R.id.gallery)?.setOnClickListener {
                attachmentPicker.pickGallery(attachmentHandler)
                dismiss()
            }

            findViewById<View>(R.id.file)?.setOnClickListener {
                attachmentPicker.pickFile(attachmentHandler)
                dismiss()
            }
            setCancelable(true)
            setCanceledOnTouchOutside(true)
        }.show()
    }

    /**
     * Inserts the mention as a span, then adds a space to the end of the text so following words
     * are not joined to the mention.
     */
    override fun addMention(mention: MentionUiModel) {
        messageView.insertMention(
            EditTextMention(mention),
        )
        messageView.mentionsText.append(" ")
    }

    /**
     * Replaces the span of the mention with this id with a new span whose disabled flag is
     * changed; the cast works only for spans built from an EditTextMention, as addMention creates.
     */
    override fun updateMentionEnabling(id: String, disabled: Boolean) {
        messageView.mentionsText.updateSpan(id) { mention ->
            (mention.mention as EditTextMention)
                .copy(disabled = disabled)
                .let { updatedMention ->
                    MentionSpanFactory(this).createMentionSpan(updatedMention, null)
                }
        }
    }

    /**
     * Opens the group picker with plain id and name pairs; the chosen id comes back through
     * onActivityResult under REQUEST_CODE_GROUP.
     */
    override fun askForGroup(
        groups: List<Group>,
        selectedGroupId: String,
    ) {
        startActivityForResult(
            GroupPickerActivity.createIntent(
                context = this,
                groups = groups.map { PickableGroup(it.id.raw, it.name) },
                selectedGroupId = selectedGroupId,
            ),
            REQUEST_CODE_GROUP,
        )
    }

    private fun onAttachmentPicked(filePath: String) {
        presenter.onAttachmentPicked(filePath)
    }

    /**
     * The presenter is told about the denial whether or not it is permanent.
     */
    private fun onPermissionDenied(isPermissionPermanentlyDenied: Boolean) {
        presenter.onAttachmentPermissionDenied()
    }

    /**
     * Nothing is published if toHtml returns null. The first attempt never forces an unpin, so the
     * presenter can ask about replacing a pinned post through askPinReplacement.
     */
    private fun onPublish() {
        messageView.mentionsText.toHtml()?.let { html ->
            presenter.onPublishComment(html, mentions, forceUnpin = false)
        }
    }

    override fun askPinReplacement(groupName: String) {
        val model = PopupUiModel(
            icon = R.drawable.ic_pin,
            title = getString(R.string.post_replace_existing_pinned_post, groupName),
            description = getString(R.string.post_replace_pinned_already_exists),
            confirmButton = R.string.post_replace_confirm,
            cancelButton = R.string.cancel,
        )
        // The user's answer comes back through onPopupResult with REQUEST_CODE_UNPIN.
        Popup.show(this, model, REQUEST_CODE_UNPIN)
    }

    /**
     * Any result other than 1 leaves the post unpublished and the form unchanged. A confirm sends
     * the current text again, this time with forceUnpin set.
     */
    override fun onPopupResult(requestCode: Int, resultCode: Int) {
        if (requestCode == REQUEST_CODE_UNPIN) {
            messageView.mentionsText.toHtml()?.let { html ->
                // resultCode == 1 => user agreed to replace the pinned post
                if (resultCode == 1) presenter.onPublishComment(html, mentions, forceUnpin = true)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result goes to the picker first, so camera, gallery and file results reach
        // attachmentHandler.
        attachmentPicker.onActivityResult(requestCode, resultCode, data)

        // Cancelling the picker, or a result with no data, leaves the group unchanged.
        if (requestCode == REQUEST_CODE_GROUP && resultCode == Activity.RESULT_OK && data != null) {
            presenter.onGroupChanged(GroupPickerActivity.getSelectedGroupId(data))
        }
    }

    override fun setPostPublished(
        postId: String,
        content: String,
        mentions: List<Mention>,
        attachmentId: String?,
        isPinned: Boolean,
    ) {
        hideKeyboard(currentFocus?.windowToken)

        val resultIntent = if (isPinned) {
            // The group name is taken from the label setContent filled in, so it is the group
            // shown when publishing.
            createPinnedResultIntent(postId, groupName = groupView.text.toString())
        } else {
            createResultIntent(postId)
        }

        // The caller reads this intent with getResultPostId and getPinnedResult.
        setResult(RESULT_OK, resultIntent)

        publishedView.alpha = 0f
        publishedView.visibility = View.VISIBLE
        publishedView.animate()
            .alpha(1f)
            .start()
        // The Handler uses the current thread's looper; the activity finishes after FINISHED_DELAY
        // even while the fade-in is still running.
        Handler().postDelayed({ finish() }, FINISHED_DELAY)
    }

    /**
     * Throws on every call; this screen only handles new posts.
     */
    override fun setReplyPublished(
        repliedPostId: String,
        replyId: String,
        content: String,
        mentions: List<Mention>,
        attachmentId: String?,
    ) = throw UnsupportedOperationException()

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // If the presenter has no state, nothing is saved and onCreate starts it again with null.
        presenter.state?.let { outState.putParcelable(KEY_STATE, it) }
    }
}
