/*
 * Shows the correction screen for one course element. It reads the course and element from its
 * arguments, starts three presenters (correction, reactions bar and forum highlights), and renders
 * the ui models they push back. Correction and forum-highlight models go to a RecyclerView pager
 * adapter, and reactions models go to a delegate that drives the reactions bar. A State value
 * chooses between the loader, the error placeholder and the content. The first switch to content
 * can be preceded by a curtain animation on a view owned by the activity, tinted with the score
 * color.
 */
package com.m360.android.player.correction.view

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewPropertyAnimator
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.m360.android.design.forumhighlights.ForumHighlightsUiModel
import com.m360.android.design.forumhighlights.ForumHighlightsView
import com.m360.android.design.list.PlaceholderViewUiModel
import com.m360.android.design.reactions.PlayerReactionsBar
import com.m360.android.design.reactions.PlayerReactionsUiModel
import com.m360.android.player.R
import com.m360.android.player.correction.CorrectionContract
import com.m360.android.player.correction.forumhighlights.ui.ForumHighlightsContract
import com.m360.android.player.courseplayer.ui.reactions.bar.ReactionsBarContract
import com.m360.android.player.courseplayer.ui.reactions.bar.view.DialogFragmentHost
import com.m360.android.player.courseplayer.ui.reactions.bar.view.PlayerReactionsBarDelegate
import com.m360.android.player.databinding.FragmentCorrectionBinding
import com.m360.android.richtext.RichTextViewOnClickListener
import com.m360.android.util.extensions.show
import com.m360.mobile.config.core.ConfigRepository
import com.m360.mobile.course.core.entity.Course
import com.m360.mobile.course.core.entity.CourseElement
import com.m360.mobile.reactions.core.entity.Reactions
import com.m360.mobile.util.Id
import com.m360.mobile.util.toId
import dagger.android.support.DaggerFragment
import javax.inject.Inject

/**
 * Acts as the view for three presenters, as the reactions navigator and as the dialog host, so
 * callbacks from each presenter land on this one object.
 */
class CorrectionFragment :
    DaggerFragment(),
    DialogFragmentHost,
    CorrectionContract.View,
    ReactionsBarContract.View,
    ForumHighlightsContract.View,
    ReactionsBarContract.Navigator {

    /**
     * Each state makes one of three groups visible, as mapped in setViewVisibilities: the loader,
     * the error view, or the pager with its button and reactions bar.
     */
    enum class State {

        CONTENT,
        LOADING,
        ERROR
    }

    @Inject
    lateinit var presenter: CorrectionContract.Presenter

    @Inject
    lateinit var reactionsPresenter: ReactionsBarContract.Presenter

    @Inject
    lateinit var forumHighlightPresenter: ForumHighlightsContract.Presenter

    @Inject
    lateinit var richTextClickListener: RichTextViewOnClickListener

    @Inject
    lateinit var configRepository: ConfigRepository

    private lateinit var pagerAdapter: CorrectionPagerAdapter

    private lateinit var binding: FragmentCorrectionBinding

    @Inject
    lateinit var reactionsBarDelegate: PlayerReactionsBarDelegate

    /**
     * Limits the curtain to one play per fragment instance, because setState checks this flag
     * before starting the animation.
     */
    private var isCurtainViewAnimated = false

    /**
     * Looked up in the hosting activity rather than in the binding. It is null if the activity has
     * no such view or is not yet attached on first access, and lazy keeps that first result, null
     * included.
     */
    private val curtainView: View? by lazy {
        activity?.findViewById<View>(R.id.curtainView)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Property initializers run at construction, so highlightForumClickListener is already set
        // here even though it is declared further down. The trailing lambda passes the adapter's
        // callback to presenter.onNext().
        pagerAdapter =
            CorrectionPagerAdapter(
                configRepository,
                highlightForumClickListener,
                richTextClickListener
            ) {
                presenter.onNext()
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Passes false for attachToParent because the fragment manager adds the returned root to
        // the container itself.
        binding = FragmentCorrectionBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        reactionsBarDelegate.init(reactionBarClickListener, this, binding.reactions)
        // Presenters start last so the adapter, listeners and reactions delegate are in place
        // before any ui model is delivered.
        startPresenters()
    }

    private fun startPresenters() {
        // The arguments must come from newInstance, because a missing id string throws on the
        // non-null assertion. The social flag falls back to false.
        val bundle = requireArguments()
        val courseId = bundle.getString(KEY_COURSE_ID)!!
        val courseElementId = bundle.getString(KEY_COURSE_ELEMENT_ID)!!
        val courseElementType = bundle.getSerializable(KEY_COURSE_ELEMENT_TYPE) as CourseElement.Type
        val isSocialEnabled = bundle.getBoolean(KEY_IS_SOCIAL_ENABLED, false)

        // The correction presenter gets the raw element id string, while the other two presenters
        // get ids converted with toId().
        presenter.start(courseElementId)
        reactionsPresenter.start(
            courseId.toId(),
            courseElementId.toId(),
            courseElementType,
            isSocialEnabled
        )
        forumHighlightPresenter.start(
            courseId.toId(),
            courseElementId.toId(),
            courseElementType,
            isSocialEnabled
        )
    }

    private fun initView() {
        // Retry restarts all three presenters, not only the correction one.
        binding.errorView.setOnActionButtonClickListener {
            startPresenters()
        }
        binding.scrollDownButton.setOnClickListener {
            // Position 1 is the second pager page; the attached snap helper governs where
            // scrolling settles.
            binding.viewPager.smoothScrollToPosition(1)
        }
        binding.viewPager.adapter = pagerAdapter
        CorrectionSnapHelper().attachToRecyclerView(binding.viewPager)
        configureViewPagerScroll()
    }

    private fun configureViewPagerScroll() {
        binding.viewPager.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            // Running total of vertical scroll since this listener was added. A new view pager
            // created by onViewCreated gets a fresh listener with a counter of 0.
            private var scrollY = 0

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                scrollY += dy
                moveScrollDownButton(recyclerView)
                // Fires on every scroll event once a full pager height has been passed. For
                // example, with a height of 1000 it first collapses when scrollY reaches 1000.
                // forumViewHolder may be null, in which case nothing happens.
                if (scrollY >= recyclerView.height) {
                    pagerAdapter.forumViewHolder?.collapseCorrection()
                }
            }

            // Slides the scroll-down button and the reactions bar out as the first page scrolls away
            private fun moveScrollDownButton(recyclerView: RecyclerView) {
                // Worked example: scrollY of 250 with a height of 1000 gives a ratio of 0.25, so
                // an 80px button moves 20px. The clamp at 1 stops both views once they have
                // shifted by the button's full height.
                val ratio = (scrollY.toFloat() / recyclerView.height).coerceAtMost(1f)
                val translation = ratio * binding.scrollDownButton.height
                binding.scrollDownButton.translationY = translation
                binding.reactions.translationY = translation
            }
        })
    }

    override fun setUiModel(uiModel: CorrectionContract.UiModel) {
        when (uiModel) {

            is CorrectionContract.UiModel.Content -> setCorrection(uiModel)
            is CorrectionContract.UiModel.Error -> setError(uiModel.error)
            is CorrectionContract.UiModel.Loading -> setState(State.LOADING)
        }
    }

    private fun setCorrection(uiModel: CorrectionContract.UiModel.Content) {
        // The tint is applied before the state change, so the curtain already has the score color
        // if it animates.
        curtainView?.backgroundTintList = ColorStateList.valueOf(
            ContextCompat.getColor(requireContext(), uiModel.scoreColorRes)
        )
        pagerAdapter.correction = uiModel
        setState(State.CONTENT)
    }

    private fun setError(placeholderContent: PlaceholderViewUiModel) {
        binding.errorView.setContent(placeholderContent)
        setState(State.ERROR)
    }

    override fun setUiModel(uiModel: ForumHighlightsUiModel) {
        pagerAdapter.forumHighlight = uiModel
    }

    private fun setViewVisibilities(state: State) {
        binding.loader.loader.isVisible = state == State.LOADING
        binding.errorView.isVisible = state == State.ERROR
        binding.viewPager.isVisible = state == State.CONTENT
        binding.scrollDownButton.isVisible = state == State.CONTENT
        // The reactions bar also needs a ui model from the delegate. Without one it stays hidden
        // even in content.
        binding.reactions.isVisible = state == State.CONTENT && binding.reactions.uiModel != null
    }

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

    /**
     * The curtain plays only for CONTENT, only once, and only if the argument asked for it. In
     * every other case the views switch immediately.
     */
    private fun setState(state: State) {
        if (state == State.CONTENT &&
            !isCurtainViewAnimated &&
            requireArguments().getBoolean(
                KEY_SHOULD_ANIMATE_CURTAIN,
                false
            )
        ) {
            animateCurtain()
        } else {
            setViewVisibilities(state)
        }
    }

    private fun animateCurtain() {
        val curtain = curtainView ?: return
        // The flag is set before the animation starts, so a second CONTENT arriving mid-animation
        // falls through to setViewVisibilities directly.
        isCurtainViewAnimated = true

        // Grows the curtain to 1000x its size over 300 ms. Only when that finishes is the content
        // made visible and the curtain closed again.
        curtain.animateCurtain(CURTAIN_ANIMATION_SCALE)
            .withStartAction {
                curtain.visibility = View.VISIBLE
            }
            .withEndAction {
                setViewVisibilities(State.CONTENT)
                closeCurtain()
            }
            .start()
    }

    /**
     * Shared by opening and closing, which differ only in the target scale and the actions chained
     * onto the returned animator.
     */
    private fun View.animateCurtain(finalScale: Float): ViewPropertyAnimator =
        animate()
            .setDuration(CURTAIN_ANIMATION_DURATION)
            .scaleX(finalScale)
            .scaleY(finalScale)

    private fun closeCurtain() {
        val curtain = curtainView ?: return

        // Shrinks back to scale 0 after a 750 ms hold, then removes the curtain from layout with
        // GONE.
        curtain.animateCurtain(0f)
            .setStartDelay(CURTAIN_ANIMATION_DELAY)
            .withEndAction {
                curtain.visibility = View.GONE
            }
            .start()
    }

    override fun askForComment(
        elementId: Id<CourseElement>,
        targetCollection: Reactions.TargetCollection,
        reactionType: Reactions.Type
    ) {
        reactionsBarDelegate.askForComment(elementId, targetCollection, reactionType)
    }

    override fun setUiModel(uiModel: ReactionsBarContract.UiModel) {
        reactionsBarDelegate.setUiModel(uiModel)
        binding.apply {
            // After the delegate updates the bar, this keeps it visible only while the scroll-down
            // button is visible, which is outside loading and error. It can hide the bar but never
            // show it.
            reactions.isVisible = reactions.isVisible && scrollDownButton.isVisible
        }
    }

    override fun animateReactedUsers(reactionType: PlayerReactionsUiModel.ReactionViewType) {
        reactionsBarDelegate.animateReactedUsers(reactionType)
    }

    override fun show(dialogFragment: DialogFragment) {
        // Uses the project's show extension with this fragment as the host for the dialog.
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

    override fun showErrorToast(@StringRes messageId: Int) {
        reactionsBarDelegate.showErrorToast(messageId)
    }

    private val reactionBarClickListener = object : PlayerReactionsBar.OnReactionClickListener {

        // Sends the reaction type along with its current selected flag, so the presenter can tell
        // whether the tap selects or clears the reaction.
        override fun onReactionClick(clickedReaction: PlayerReactionsUiModel.ReactionUiModel) {
            reactionsPresenter.onReactionSelected(
                clickedReaction.reactionType,
                clickedReaction.isSelected
            )
        }

        override fun onReactionRecapClick() {
            reactionsPresenter.onReactionRecapSelected()
        }
    }

    companion object {

        /**
         * Durations are in milliseconds, as ViewPropertyAnimator expects. The scale is a
         * multiplier applied to both axes.
         */
        private const val CURTAIN_ANIMATION_DURATION: Long = 300
        private const val CURTAIN_ANIMATION_DELAY: Long = 750
        private const val CURTAIN_ANIMATION_SCALE: Float = 1000f

        /**
         * These keys are shared by newInstance and the readers in startPresenters and setState, so
         * any rename must change both sides.
         */
        private const val KEY_COURSE_ID = "courseId"
        private const val KEY_COURSE_ELEMENT_ID = "key_course_element_id"
        private const val KEY_COURSE_ELEMENT_TYPE = "courseElementType"
        private const val KEY_IS_SOCIAL_ENABLED = "isSocialEnabled"
        private const val KEY_SHOULD_ANIMATE_CURTAIN = "shouldAnimateCurtain"

        fun newInstance(
            courseId: Id<Course>,
            courseElement: CourseElement,
            isSocialEnabled: Boolean,
            shouldAnimateIn: Boolean
        ) = CorrectionFragment().apply {
            // Ids are stored as raw strings and rebuilt with toId(). The element type is read back
            // with getSerializable and cast to CourseElement.Type.
            arguments = bundleOf(
                KEY_COURSE_ID to courseId.raw,
                KEY_COURSE_ELEMENT_ID to courseElement.id.raw,
                KEY_COURSE_ELEMENT_TYPE to courseElement.type,
                KEY_IS_SOCIAL_ENABLED to isSocialEnabled,
                KEY_SHOULD_ANIMATE_CURTAIN to shouldAnimateIn
            )
        }
    }
}
