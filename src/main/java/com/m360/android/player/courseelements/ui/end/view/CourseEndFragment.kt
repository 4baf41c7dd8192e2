package com.m360.android.player.courseelements.ui.end.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.m360.android.design.compose.popup.PopupDialogFragment
import com.m360.android.design.compose.theme.M360Theme
import com.m360.android.player.config.PlayerConfig
import com.m360.android.player.courseelements.ui.end.CourseEndContract
import com.m360.android.player.rating.RatingContract
import com.m360.android.player.rating.showFeedbackDialog
import com.m360.android.player.rating.showRatingPopup
import com.m360.android.player.rating.showReviewFlow
import com.m360.android.reactions.ui.comment.view.ReactionCommentDialog
import com.m360.android.util.extensions.show
import com.m360.mobile.config.core.ConfigRepository
import com.m360.mobile.course.core.entity.Course
import com.m360.mobile.reactions.core.entity.Reactions
import com.m360.mobile.reactions.ui.relevance.RelevanceScoreContract
import com.m360.mobile.util.Id
import com.m360.mobile.util.toId
import dagger.android.support.DaggerFragment
import javax.inject.Inject
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf

class CourseEndFragment :
    DaggerFragment(),
    KoinComponent,
    CourseEndContract.View,
    RatingContract.View,
    RelevanceScoreContract.View {

    @Inject
    lateinit var configRepository: ConfigRepository
    @Inject
    lateinit var presenter: CourseEndContract.Presenter
    @Inject
    lateinit var ratingPresenter: RatingContract.Presenter
    /**
     * Resolved lazily through Koin with this fragment's lifecycle scope, so work launched by the
     * presenter is cancelled when the fragment is destroyed.
     */
    private val relevanceScorePresenter: RelevanceScoreContract.Presenter by inject {
        parametersOf(lifecycleScope, this)
    }

    /**
     * Starts as Loading until the presenter delivers its first model.
     */
    private val courseEndUiModelState = mutableStateOf<CourseEndContract.UiModel>(CourseEndContract.UiModel.Loading)
    private val relevanceScoreUiModelState = mutableStateOf<RelevanceScoreContract.UiModel>(RelevanceScoreContract.UiModel.Disabled)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): ComposeView {
        return ComposeView(requireContext()).apply {
            setContent {
                M360Theme {
                    CourseEndView(
                        courseEndUiModelState,
                        relevanceScoreUiModelState,
                        onReaction = this@CourseEndFragment::onReaction,
                        onStart = presenter::start,
                        onRetry = presenter::onRetry,
                        onClose = presenter::onClose,
                        modifier = Modifier.fillMaxSize()
                    )
                }
            }
        }
    }

    private fun onReaction(reaction: RelevanceScoreContract.UiModel.Content.Reaction) {
        relevanceScorePresenter.onReactionSelected(
            reaction.type.toReactionsType(),
            reaction.isSelected,
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        startPresenters()
    }

    private fun startPresenters() {
        // The cast throws if the fragment was built without newInstance, since a missing argument
        // yields null; newInstance always sets both keys.
        val courseId = arguments?.getString(KEY_COURSE_ID) as String
        // getBoolean itself falls back to false, but a null arguments bundle still makes this cast
        // throw.
        val isSocialEnabled = arguments?.getBoolean(KEY_IS_SOCIAL_ENABLED, false) as Boolean
        presenter.start()
        // The relevance score presenter is only started when the config flag is on; otherwise its
        // UI model stays Disabled.
        if (configRepository.getConfigValue(PlayerConfig.isRelevanceScoreEnabled)) {
            relevanceScorePresenter.start(courseId.toId(), isSocialEnabled)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        attachHandlers()
    }

    private fun attachHandlers() {
        // Runs from onAttach so that a rating or feedback popup restored by the fragment manager
        // after recreation gets a fresh handler; the lookup tags must match the tags the popups
        // were shown with, or restored popups keep no handler and their buttons do nothing here.
        requireActivity().let { activity ->
            requireActivity().supportFragmentManager.apply {
                (findFragmentByTag("RatingPopupDialogFragment") as? PopupDialogFragment)?.apply {
                    setPopupHandler(makeRatingPopupHandler(activity))
                }
                (findFragmentByTag("FeedbackPopupDialogFragment") as? PopupDialogFragment)?.apply {
                    setPopupHandler(makeFeedbackPopupHandler())
                }
            }
        }
    }

    /**
     * Button order is fixed by the popup: 0 opens the review flow, 1 opens the feedback dialog, 2
     * postpones the request. Any other index throws, so adding a button needs a new branch here.
     */
    private fun makeRatingPopupHandler(activity: FragmentActivity) = object : PopupDialogFragment.SimplePopupHandler() {
        override fun onButton(index: Int, currentInput: String) {
            when (index) {
                0 -> {
                    showReviewFlow(activity, lifecycleScope, ratingPresenter)
                }
                1 -> {
                    // A new feedback handler is built for each dialog, because the handler is not
                    // reused across popups.
                    showFeedbackDialog(activity, makeFeedbackPopupHandler())
                }
                2 -> {
                    ratingPresenter.onAskLater()
                }
                else -> {
                    error("Unexpected button")
                }
            }
        }
    }

    private fun makeFeedbackPopupHandler() = object : PopupDialogFragment.SimplePopupHandler() {
        override fun onButton(index: Int, currentInput: String) {
            // Only the first button sends feedback, with the text typed into the popup; other
            // buttons just close the dialog.
            if (index == 0) {
                ratingPresenter.onSendFeedback(currentInput)
            }
        }
    }

    override fun showRatingPopup() {
        val activity = requireActivity()
        showRatingPopup(
            activity,
            makeRatingPopupHandler(activity)
        )
    }

    override fun setUiModel(uiModel: CourseEndContract.UiModel) {
        courseEndUiModelState.value = uiModel
        // Every UI model update, including Loading and errors, also notifies the rating presenter,
        // so onRatingTrigger can be called several times per screen.
        ratingPresenter.onRatingTrigger()
    }

    override fun setUiModel(uiModel: RelevanceScoreContract.UiModel) {
        relevanceScoreUiModelState.value = uiModel
    }

    override fun showErrorToast(message: String) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show()
    }

    override fun askForComment(courseId: Id<Course>, reactionType: Reactions.Type) {
        ReactionCommentDialog.newInstance(
            Reactions.TargetCollection.COURSE,
            courseId.raw,
            courseId.raw,
            null,
            reactionType,
        ).show(this)
    }

    companion object {
        private const val KEY_COURSE_ID = "courseId"
        private const val KEY_IS_SOCIAL_ENABLED = "isSocialEnabled"

        /**
         * Stores the raw id string; startPresenters turns it back into an Id with toId.
         */
        fun newInstance(courseId: Id<Course>, isSocialEnabled: Boolean) = CourseEndFragment().apply {
            arguments = bundleOf(
                KEY_COURSE_ID to courseId.raw,
                KEY_IS_SOCIAL_ENABLED to isSocialEnabled
            )
        }
    }
}
