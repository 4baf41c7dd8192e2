/*
 * Shows one course element in viewer mode as an embedded child fragment, with a reactions bar and
 * forum highlights alongside it. newInstance stores the element and course id in fields.
 * onViewCreated then wires the click listeners, embeds the content and starts both presenters with
 * those values. The presenters push models back through the two setUiModel overloads, and user
 * taps on either widget flow back to them through the listener objects. Comment prompts, toasts,
 * dialogs and navigation to the reaction summary go through the injected reactions bar delegate.
 */
package com.m360.android.player.elementviewer.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment

import com.m360.android.design.forumhighlights.ForumHighlightsUiModel
import com.m360.android.design.forumhighlights.ForumHighlightsView
import com.m360.android.design.reactions.PlayerReactionsBar
import com.m360.android.design.reactions.PlayerReactionsUiModel
import com.m360.android.player.R
import com.m360.android.player.correction.forumhighlights.ui.ForumHighlightsContract
import com.m360.android.player.courseelements.ui.CourseElementContract
import com.m360.android.player.courseelements.ui.CourseElementFragmentFactory
import com.m360.android.player.courseplayer.ui.reactions.bar.ReactionsBarContract
import com.m360.android.player.courseplayer.ui.reactions.bar.view.DialogFragmentHost
import com.m360.android.player.courseplayer.ui.reactions.bar.view.PlayerReactionsBarDelegate
import com.m360.android.player.databinding.QuestionViewerFragmentBinding
import com.m360.android.util.extensions.animateVisibilityFromBottom
import com.m360.android.util.extensions.show
import com.m360.mobile.course.core.entity.CourseElement
import com.m360.mobile.reactions.core.entity.Reactions
import com.m360.mobile.util.Id
import com.m360.mobile.util.toId

import dagger.android.support.DaggerFragment

import javax.inject.Inject

class QuestionViewerFragment : DaggerFragment(),
    DialogFragmentHost,
    ForumHighlightsContract.View,
    ReactionsBarContract.Navigator,
    ReactionsBarContract.View {

    companion object {

        /**
         * The values are written straight into private fields. If either is null, setContent and
         * startPresenters return early, so the fragment shows no content and starts no presenter.
         */
        fun newInstance(courseElement: CourseElement, courseId: String): QuestionViewerFragment {
            return QuestionViewerFragment().apply {
                this.courseElement = courseElement
                this.courseId = courseId
            }
        }
    }

    @Inject
    lateinit var forumHighlightPresenter: ForumHighlightsContract.Presenter

    @Inject
    lateinit var fragmentFactory: CourseElementFragmentFactory

    @Inject
    lateinit var reactionsPresenter: ReactionsBarContract.Presenter

    @Inject
    lateinit var reactionsBarDelegate: PlayerReactionsBarDelegate

    private var courseElement: CourseElement? = null
    private var courseId: String? = null
    /**
     * Assigned in onCreateView. Any setUiModel call that arrives before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: QuestionViewerFragmentBinding

    public override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = QuestionViewerFragmentBinding.inflate(inflater)
        return binding.root
    }

    public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before startPresenters, so the bar and its click listener are wired before either
        // presenter begins sending models.
        reactionsBarDelegate.init(reactionBarClickListener, this, binding.reactionsBar)
        binding.forumHighlightsView.setClickListener(highlightForumClickListener)
        setContent()
        startPresenters()
    }

    private fun setContent() {
        val element = courseElement ?: return
        val courseId = this.courseId ?: return
        val fragment = fragmentFactory.newInstance(
            element,
            courseId.toId(),
            CourseElementContract.Mode.Viewer
        )
        // replace rather than add, so any fragment already in contentContainer is swapped out
        // instead of stacked beneath the new one.
        childFragmentManager
            .beginTransaction()
            .replace(R.id.contentContainer, fragment)
            .commit()
    }

    private fun startPresenters() {
        val element = courseElement ?: return
        val courseId = this.courseId ?: return
        // Both presenters get the same course id, element id, element type and trailing flag. The
        // course id string is turned into an Id each time.
        reactionsPresenter.start(courseId.toId(), element.id, element.type, true)
        forumHighlightPresenter.start(courseId.toId(), element.id, element.type, true)
    }

    override fun setUiModel(uiModel: ForumHighlightsUiModel) {
        binding.forumHighlightsView.setUiModel(uiModel)
    }

    /**
     * Only the Content variant is rendered here, and that rendering is followed by the delayed
     * slide-in. Every other variant is handed to the delegate unchanged.
     */
    override fun setUiModel(uiModel: ReactionsBarContract.UiModel) {
        when (uiModel) {
            is ReactionsBarContract.UiModel.Content -> {
                binding.reactionsBar.setUiModel(uiModel.content)
                animateReactionsBarVisibility()
            }
            else -> reactionsBarDelegate.setUiModel(uiModel)
        }
    }

    // Slides the reactions bar in from the bottom after a one second delay
    private fun animateReactionsBarVisibility() {
        // Posting on the bar view runs the animation on its UI thread. Each Content model
        // schedules another run.
        binding.reactionsBar.postDelayed(
            { binding.reactionsBar.animateVisibilityFromBottom(true) },
            1000L
        )
    }

    override fun askForComment(
        elementId: Id<CourseElement>,
        targetCollection: Reactions.TargetCollection,
        reactionType: Reactions.Type
    ) {
        reactionsBarDelegate.askForComment(elementId, targetCollection, reactionType)
    }

    override fun animateReactedUsers(reactionType: PlayerReactionsUiModel.ReactionViewType) {
        reactionsBarDelegate.animateReactedUsers(reactionType)

    }

    /**
     * Every item callback forwards the tapped highlight's index unchanged, so the presenter
     * resolves it against its own list.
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


    private val reactionBarClickListener =
        object : PlayerReactionsBar.OnReactionClickListener {
            // Sends the reaction type with the isSelected state the bar reported at click time.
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

    override fun show(dialogFragment: DialogFragment) {
        // Uses the util extension that takes this fragment as the host for the dialog.
        dialogFragment.show(this)
    }

    override fun showErrorToast(messageId: Int) {
        reactionsBarDelegate.showErrorToast(messageId)
    }

    override fun routeToReactionSummary(
        userId: String,
        elementId: Id<CourseElement>,
        elementType: CourseElement.Type,
        reactions: Reactions
    ) {
        reactionsBarDelegate.routeToReactionSummary(userId, elementId, elementType, reactions)
    }
}
