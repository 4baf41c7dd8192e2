/*
 * Shows one course element as a sheet with a title, rich text, optional media and a next button,
 * plus a reactions bar and forum highlights. Once the view exists, three presenters are started
 * with the same fragment arguments. Each presenter pushes its own model back through one of the
 * setUiModel overloads. The main presenter's model chooses between the loading, error and content
 * panes, while reactions and highlights go to the delegate and the highlights view. The fragment
 * also turns paging of a PagerContainer host on or off, depending on whether the rich text scrolls
 * sideways.
 */
package com.m360.android.player.courseelements.ui.sheet.view

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import com.m360.android.design.forumhighlights.ForumHighlightsUiModel
import com.m360.android.design.forumhighlights.ForumHighlightsView
import com.m360.android.design.list.PlaceholderViewUiModel
import com.m360.android.design.reactions.PlayerReactionsBar
import com.m360.android.design.reactions.PlayerReactionsUiModel
import com.m360.android.player.correction.forumhighlights.ui.ForumHighlightsContract
import com.m360.android.player.courseelements.ui.CourseElementFragmentArgs
import com.m360.android.player.courseelements.ui.sheet.SheetContract
import com.m360.android.player.courseplayer.ui.reactions.bar.ReactionsBarContract
import com.m360.android.player.courseplayer.ui.reactions.bar.view.DialogFragmentHost
import com.m360.android.player.courseplayer.ui.reactions.bar.view.PlayerReactionsBarDelegate
import com.m360.android.player.courseplayer.ui.view.PagerContainer
import com.m360.android.player.databinding.SheetFragmentBinding
import com.m360.android.richtext.RichTextView
import com.m360.android.util.extensions.show
import com.m360.mobile.course.core.entity.CourseElement
import com.m360.mobile.reactions.core.entity.Reactions
import com.m360.mobile.util.Id
import com.m360.mobile.util.ui.setImage
import dagger.android.support.DaggerFragment
import java.io.Serializable
import javax.inject.Inject

class SheetFragment :
        DaggerFragment(),
        SheetContract.View,
        ReactionsBarContract.View,
        ReactionsBarContract.Navigator,
        DialogFragmentHost,
        ForumHighlightsContract.View {

    /**
     * Selects which of the three panes setState shows; exactly one is visible at a time.
     */
    enum class State {
        CONTENT, LOADING, ERROR
    }

    /**
     * Read lazily on first use, which is startPresenters, without synchronization. The check
     * throws IllegalStateException when the bundle has no ARGS entry. The branch depends on
     * whether the args class implements Parcelable or else Serializable, and any other class
     * throws.
     */
    private val args: CourseElementFragmentArgs by lazy(LazyThreadSafetyMode.NONE) {
        check(arguments?.containsKey(ARGS) == true) { "Extra $ARGS is required" }
        val bundle = arguments as Bundle
        when {
            Parcelable::class.java.isAssignableFrom(CourseElementFragmentArgs::class.java) ->
                bundle.getParcelable<Parcelable>(ARGS) as CourseElementFragmentArgs
            Serializable::class.java.isAssignableFrom(CourseElementFragmentArgs::class.java) ->
                bundle.getSerializable(ARGS) as CourseElementFragmentArgs
            else -> throw IllegalArgumentException(
                    "Extra $ARGS of class ${CourseElementFragmentArgs::class} is not supported"
            )
        }
    }

    @Inject
    lateinit var presenter: SheetContract.Presenter

    @Inject
    lateinit var reactionsPresenter: ReactionsBarContract.Presenter

    @Inject
    lateinit var reactionsBarDelegate: PlayerReactionsBarDelegate

    @Inject
    lateinit var richTextClickListener: RichTextView.OnClickListener

    @Inject
    lateinit var forumHighlightPresenter: ForumHighlightsContract.Presenter

    private lateinit var binding: SheetFragmentBinding

    /**
     * Every later binding access relies on this assignment; touching binding before onCreateView
     * makes lateinit throw.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = SheetFragmentBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The delegate is wired to the reactions view, with this fragment as host, before
        // startPresenters runs, so it is ready when reactions models come back.
        reactionsBarDelegate.init(reactionBarClickListener, this, binding.reactions)
        initView()
        startPresenters()
    }

    private fun initView() {
        // Retrying restarts all three presenters, not just the main one whose error is on screen.
        binding.errorView.setOnActionButtonClickListener { startPresenters() }
        binding.richTextView.isDarkMode = true
        binding.richTextView.onClickListener = richTextClickListener
        // Horizontal scrolling is re-evaluated after each measure of the rich text.
        binding.richTextView.onMeasureListener = {
            setRichTextViewScrollableIfNeeded()
        }
        binding.mediaView.setOnClickListener { presenter.onOpenMedia() }
        binding.mediaImageView.setOnClickListener { presenter.onOpenMedia() }
        binding.forumHighlightsView.setClickListener(highlightForumClickListener)
        binding.nextButton.setOnClickListener { presenter.onNext() }
    }

    private fun startPresenters() {
        // The mode's social actions flag is passed to the reactions and highlights presenters, but
        // not to the main one.
        presenter.start(args.elementId, args.elementType, args.courseId, args.mode)
        reactionsPresenter.start(
                args.courseId,
                args.elementId,
                args.elementType,
                args.mode.isSocialActionsEnabled
        )
        forumHighlightPresenter.start(
                args.courseId,
                args.elementId,
                args.elementType,
                args.mode.isSocialActionsEnabled
        )
    }


    /**
     * The when has no else branch, so a model matching none of the three cases changes nothing.
     * Loading is matched by equality, the other two by type.
     */
    override fun setUiModel(uiModel: SheetContract.UiModel) {
        when {
            uiModel == SheetContract.UiModel.Loading -> setState(State.LOADING)
            uiModel is SheetContract.UiModel.Content -> showContent(uiModel)
            uiModel is SheetContract.UiModel.Error -> setError(uiModel.placeholderContent)
        }
    }

    /**
     * For example, ERROR hides the loader and the content and shows the error view.
     */
    private fun setState(state: State) {
        binding.loader.loader.isVisible = state == State.LOADING
        binding.errorView.isVisible = state == State.ERROR
        binding.contentView.isVisible = state == State.CONTENT
    }

    private fun showContent(uiModel: SheetContract.UiModel.Content) {
        setState(State.CONTENT)

        binding.titleView.text = uiModel.title
        binding.richTextView.richText = uiModel.content

        // The image takes precedence over the preview. With both set, only mediaImageView shows.
        // With only a preview, only mediaView shows. With neither, both are hidden.
        binding.mediaImageView.setImage(uiModel.mediaImage)
        binding.mediaImageView.isVisible = uiModel.mediaImage != null
        // The preview is applied only when present; when absent, mediaView is hidden by the next
        // line anyway.
        uiModel.mediaPreview?.let { preview -> binding.mediaView.setMediaPreview(preview) }
        binding.mediaView.isGone = uiModel.mediaPreview == null || uiModel.mediaImage != null
        // When next is not enabled, the button is removed from the layout rather than disabled.
        binding.nextButton.isGone = !uiModel.isNextEnabled
    }

    private fun setError(placeholderContent: PlaceholderViewUiModel) {
        setState(State.ERROR)

        binding.errorView.setContent(placeholderContent)
    }

    override fun onResume() {
        super.onResume()
        // Re-applies this page's paging decision, since onPause of this or another fragment sets
        // paging back to enabled.
        setRichTextViewScrollableIfNeeded()
    }

    override fun onPause() {
        super.onPause()
        // Enable again viewpager chain reaction
        (activity as? PagerContainer)?.setPagingEnabled(true)
    }

    private fun setRichTextViewScrollableIfNeeded() {
        // For example, rich text wider than the view gives true: the text becomes scrollable and
        // host paging is turned off. When the host is not a PagerContainer, the safe cast skips
        // the paging call.
        val horizontalScrollNeeded = binding.richTextView.isHorizontalScrollNeeded
        binding.richTextView.isScrollable = horizontalScrollNeeded
        // Disable viewpager chain reaction when richText is horizontally scrollable.
        (activity as? PagerContainer)?.setPagingEnabled(!horizontalScrollNeeded)
    }

    //*******************/
    //** REACTIONS BAR **/
    //*******************/

    override fun askForComment(
            elementId: Id<CourseElement>,
            targetCollection: Reactions.TargetCollection,
            reactionType: Reactions.Type
    ) {
        // The reactions contract methods below hand their work to the shared delegate.
        reactionsBarDelegate.askForComment(elementId, targetCollection, reactionType)
    }

    override fun setUiModel(uiModel: ReactionsBarContract.UiModel) {
        reactionsBarDelegate.setUiModel(uiModel)
    }

    override fun animateReactedUsers(reactionType: PlayerReactionsUiModel.ReactionViewType) {
        reactionsBarDelegate.animateReactedUsers(reactionType)
    }

    override fun show(dialogFragment: DialogFragment) {
        // Meets DialogFragmentHost by showing the dialog through the show extension, with this
        // fragment passed in.
        dialogFragment.show(this)
    }

    override fun routeToReactionSummary(
            userId: String,
            elementId: Id<CourseElement>,
            elementType: CourseElement.Type,
            reactions: Reactions
    ) {
        reactionsBarDelegate.routeToReactionSummary(userId, elementId, elementType, reactions)
    }

    override fun showErrorToast(messageId: Int) {
        reactionsBarDelegate.showErrorToast(messageId)
    }

    /**
     * As a property initializer it is built during construction, so it already exists when
     * onViewCreated passes it to the delegate.
     */
    private val reactionBarClickListener: PlayerReactionsBar.OnReactionClickListener = object : PlayerReactionsBar.OnReactionClickListener {
        override fun onReactionClick(clickedReaction: PlayerReactionsUiModel.ReactionUiModel) {
            // Sends the reaction type together with the selected flag the clicked model carries.
            reactionsPresenter.onReactionSelected(clickedReaction.reactionType, clickedReaction.isSelected)
        }

        override fun onReactionRecapClick() {
            reactionsPresenter.onReactionRecapSelected()
        }
    }

    override fun setUiModel(uiModel: ForumHighlightsUiModel) {
        binding.forumHighlightsView.setUiModel(uiModel)
    }

    /**
     * Each index is passed unchanged to the highlights presenter; the indices come from
     * forumHighlightsView.
     */
    private val highlightForumClickListener = object : ForumHighlightsView.ClickListener {
        override fun replyClicked(index: Int) {
            forumHighlightPresenter.replySelected(index)
        }

        override fun likeClicked(index: Int) {
            forumHighlightPresenter.likeSelected(index)
        }

        override fun authorClicked(index: Int) {
            forumHighlightPresenter.authorSelected(index)
        }

        override fun seeCommentsClicked() {
            forumHighlightPresenter.seeMoreCommentsClicked()
        }

        override fun refreshClicked() {
            forumHighlightPresenter.refresh()
        }
    }

    companion object {
        fun newInstance(args: CourseElementFragmentArgs) =
            SheetFragment().apply {
                // bundleOf stores the args as Parcelable or Serializable according to their type,
                // which matches the two branches the args reader accepts.
                arguments = bundleOf(
                    ARGS to args,
                )
            }
        /**
         * This key is shared by newInstance and the args reader; both must use the same string.
         */
        private const val ARGS = "args"
    }
}
