/*
 * Shows one media course element along with its reactions bar and forum highlights, each driven by
 * its own injected presenter. After onCreateView inflates the binding, onViewCreated binds the
 * reactions delegate, wires the click listeners and starts all three presenters with the same
 * arguments. The presenters call back through the overloaded setUiModel methods. The media model
 * switches the screen between loading, error and content. The reactions and forum models are
 * passed on to the delegate and the highlights view. A layout listener hides the reactions bar
 * while the root view is shorter.
 */
package com.m360.android.player.courseelements.ui.media.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.m360.android.design.forumhighlights.ForumHighlightsUiModel
import com.m360.android.design.forumhighlights.ForumHighlightsView
import com.m360.android.design.list.PlaceholderViewUiModel
import com.m360.android.design.reactions.PlayerReactionsBar
import com.m360.android.design.reactions.PlayerReactionsUiModel
import com.m360.android.media.ui.mediapreview.model.MediaPreview
import com.m360.android.player.correction.forumhighlights.ui.ForumHighlightsContract
import com.m360.android.player.courseelements.ui.CourseElementFragmentArgs
import com.m360.android.player.courseelements.ui.media.MediaContract
import com.m360.android.player.courseplayer.ui.reactions.bar.ReactionsBarContract
import com.m360.android.player.courseplayer.ui.reactions.bar.view.DialogFragmentHost
import com.m360.android.player.courseplayer.ui.reactions.bar.view.PlayerReactionsBarDelegate
import com.m360.android.player.databinding.MediaFragmentBinding
import com.m360.android.util.extensions.argument
import com.m360.android.util.extensions.show
import com.m360.mobile.course.core.entity.CourseElement
import com.m360.mobile.reactions.core.entity.Reactions
import com.m360.mobile.util.Id
import com.m360.mobile.util.ui.Image
import com.m360.mobile.util.ui.setImage
import dagger.android.support.DaggerFragment
import javax.inject.Inject

class MediaFragment : DaggerFragment(), MediaContract.View, ReactionsBarContract.View,
    ReactionsBarContract.Navigator, DialogFragmentHost, ForumHighlightsContract.View {

    /**
     * Assigned in onCreateView, so every method that touches the views needs onCreateView to have
     * run first; otherwise reading this lateinit property throws.
     */
    private lateinit var binding: MediaFragmentBinding

    /**
     * The injected fields are filled by DaggerFragment when the fragment attaches, which comes
     * before any lifecycle method below uses them.
     */
    @Inject
    lateinit var presenter: MediaContract.Presenter

    @Inject
    lateinit var forumHighlightPresenter: ForumHighlightsContract.Presenter

    @Inject
    lateinit var reactionsBarDelegate: PlayerReactionsBarDelegate
    @Inject
    lateinit var reactionsPresenter: ReactionsBarContract.Presenter

    /**
     * Read from the arguments bundle under ARG_KEY, which newInstance writes, so an instance built
     * another way has no arguments to read.
     */
    private val args: CourseElementFragmentArgs by argument(ARG_KEY)

    /**
     * Passes each forum highlight click to the forum presenter, handing on the item index
     * unchanged.
     */
    private val highlightForumClickListener = object : ForumHighlightsView.ClickListener {
        override fun replyClicked(index: Int) = forumHighlightPresenter.replySelected(index)
        override fun likeClicked(index: Int) = forumHighlightPresenter.likeSelected(index)
        override fun authorClicked(index: Int) = forumHighlightPresenter.authorSelected(index)
        override fun seeCommentsClicked() = forumHighlightPresenter.seeMoreCommentsClicked()
        override fun refreshClicked() = forumHighlightPresenter.refresh()
    }

    /**
     * Sends the clicked reaction's type and its isSelected flag as held in the UI model, leaving
     * the decision about what the click means to the presenter.
     */
    private val reactionBarClickListener = object : PlayerReactionsBar.OnReactionClickListener {
        override fun onReactionClick(clickedReaction: PlayerReactionsUiModel.ReactionUiModel) {
            reactionsPresenter.onReactionSelected(clickedReaction.reactionType, clickedReaction.isSelected)
        }

        override fun onReactionRecapClick() {
            reactionsPresenter.onReactionRecapSelected()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        MediaFragmentBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before startPresenters, so any reactions UI model pushed during start reaches a
        // delegate that is already bound to binding.reactions.
        reactionsBarDelegate.init(reactionBarClickListener, this, binding.reactions)
        initView()
        startPresenters()
    }

    private fun initView() {
        // The retry button restarts all three presenters, not just the media one, so the reactions
        // and forum sections reload too.
        binding.errorView.setOnActionButtonClickListener { startPresenters() }
        binding.mediaView.setOnClickListener { presenter.onOpenMedia() }
        binding.imageMediaView.setOnClickListener { presenter.onOpenMedia() }
        binding.forumHighlightsView.setClickListener(highlightForumClickListener)
        binding.nextButton.setOnClickListener { presenter.onNext() }
        // A new listener instance starts with a recorded height of 0, so its first real layout
        // shows the reactions bar.
        binding.root.addOnLayoutChangeListener(KeyboardReactionLayoutChangeListener())
    }

    private fun startPresenters() {
        // All three presenters get the same course and element ids. Reactions and forum highlights
        // receive only the mode's isSocialActionsEnabled flag, while the media presenter gets the
        // whole mode.
        presenter.start(args.elementId, args.elementType, args.courseId, args.mode)
        reactionsPresenter.start(
            args.courseId, args.elementId, args.elementType, args.mode.isSocialActionsEnabled
        )
        forumHighlightPresenter.start(
            args.courseId, args.elementId, args.elementType, args.mode.isSocialActionsEnabled)
    }

    /**
     * Fragment.isVisible is true only while the fragment is added, not hidden, and its view is
     * attached and visible.
     */
    override fun isViewVisible(): Boolean = isVisible

    override fun setUiModel(uiModel: MediaContract.UiModel) {
        when (uiModel) {
            MediaContract.UiModel.Loading -> setState(State.LOADING)
            is MediaContract.UiModel.Content -> showContent(uiModel)
            is MediaContract.UiModel.Error -> setError(uiModel.placeholderContent)
        }
    }

    /**
     * Exactly one of the three containers is visible afterwards. For example, ERROR leaves the
     * loader gone, errorView visible and contentView gone.
     */
    private fun setState(state: State) {
        binding.loader.loader.visibility = if (state == State.LOADING) View.VISIBLE else View.GONE
        binding.errorView.visibility = if (state == State.ERROR) View.VISIBLE else View.GONE
        binding.contentView.visibility = if (state == State.CONTENT) View.VISIBLE else View.GONE
    }

    /**
     * An image takes priority over an embed frame, and the preview is the fallback. With a
     * non-null image and a frame, only the image is shown. With a null image and a frame, the
     * embed view loads it. With neither, mediaView shows mediaPreview. The local copies let the
     * null checks smart-cast the model's properties.
     */
    private fun showContent(uiModel: MediaContract.UiModel.Content) = with(uiModel) {
        setState(State.CONTENT)
        binding.titleView.text = title
        binding.nextButton.visibility = if (isNextEnabled) View.VISIBLE else View.GONE
        val image = image
        val iFrame = embedMediaFrame
        when {
            image != null -> showImageMedia(image)
            iFrame != null -> showEmbedMedia(iFrame, mediaPreview)
            else -> showMediaPreview(mediaPreview)
        }
    }

    private fun showImageMedia(image: Image) {
        // The progress view is shown together with the image view. Both the image and the preview
        // views open the media through presenter.onOpenMedia.
        binding.imageMediaProgressView.visibility = View.VISIBLE
        binding.imageMediaView.visibility = View.VISIBLE
        binding.imageMediaView.setImage(image)
        binding.embedMediaView.visibility = View.GONE
        binding.mediaView.visibility = View.GONE
    }

    private fun showEmbedMedia(iFrame: String, mediaPreview: MediaPreview) {
        binding.imageMediaProgressView.visibility = View.GONE
        binding.imageMediaView.visibility = View.GONE
        binding.embedMediaView.visibility = View.VISIBLE
        // The preview is set on the embed view before the frame starts loading.
        binding.embedMediaView.mediaPreview = mediaPreview
        binding.embedMediaView.loadFrame(iFrame)
        binding.mediaView.visibility = View.GONE
    }

    private fun showMediaPreview(mediaPreview: MediaPreview) {
        binding.imageMediaProgressView.visibility = View.GONE
        binding.imageMediaView.visibility = View.GONE
        binding.embedMediaView.visibility = View.GONE
        binding.mediaView.visibility = View.VISIBLE
        binding.mediaView.setMediaPreview(mediaPreview)
    }

    private fun setError(placeholderContent: PlaceholderViewUiModel) {
        setState(State.ERROR)
        binding.errorView.setContent(placeholderContent)
    }

    override fun askForComment(elementId: Id<CourseElement>, targetCollection: Reactions.TargetCollection, reactionType: Reactions.Type) {
        reactionsBarDelegate.askForComment(elementId, targetCollection, reactionType)
    }

    override fun setUiModel(uiModel: ReactionsBarContract.UiModel) {
        reactionsBarDelegate.setUiModel(uiModel)
    }

    override fun animateReactedUsers(reactionType: PlayerReactionsUiModel.ReactionViewType) {
        reactionsBarDelegate.animateReactedUsers(reactionType)
    }

    /**
     * Displays the dialog with this fragment as its host, for the reactions delegate.
     */
    override fun show(dialogFragment: DialogFragment) = dialogFragment.show(this)

    override fun routeToReactionSummary(userId: String, elementId: Id<CourseElement>, elementType: CourseElement.Type, reactions: Reactions)
        = reactionsBarDelegate.routeToReactionSummary(userId, elementId, elementType, reactions)

    override fun showErrorToast(messageId: Int) = reactionsBarDelegate.showErrorToast(messageId)

    override fun setUiModel(uiModel: ForumHighlightsUiModel) {
        binding.forumHighlightsView.setUiModel(uiModel)
    }

    /**
     * Used only by setState, which maps each value to one visible container.
     */
    enum class State { CONTENT, LOADING, ERROR }

    // Shows the reactions bar when the layout grows and hides it when it shrinks (e.g. keyboard opening).
    private inner class KeyboardReactionLayoutChangeListener : View.OnLayoutChangeListener {
        /**
         * This is the height seen at the last layout where it changed. Bottom minus top is
         * compared against it on every layout pass.
         */
        private var previousHeight: Int = 0

        override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
            val height = bottom - top
            if (height != previousHeight) {
                // Growth shows the bar and shrinkage hides it. For example, 0 to 1800 shows it,
                // 1800 to 1100 (keyboard open) hides it, and 1100 back to 1800 shows it again.
                // Equal heights leave it unchanged.
                binding.reactions.visibility = if (height > previousHeight) View.VISIBLE else View.GONE
                previousHeight = height
            }
        }

    }

    companion object {
        /**
         * This one key is used by both newInstance and the args delegate, so they must stay in
         * step.
         */
        private const val ARG_KEY = "args"

        /**
         * Stores args in the arguments bundle. bundleOf throws IllegalArgumentException if the
         * args type is not one the Bundle supports.
         */
        fun newInstance(args: CourseElementFragmentArgs): MediaFragment =
            MediaFragment().apply {
                arguments = bundleOf(ARG_KEY to args)
            }
    }
}
