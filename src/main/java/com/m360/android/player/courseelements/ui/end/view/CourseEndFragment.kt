/*
 * Hosts the Compose course-end screen and connects it to three presenters. The presenters push
 * models through the two setUiModel overloads into Compose state fields, CourseEndView redraws
 * from that state, and user actions go back to the presenters as callbacks. Calls follow a set
 * order: onAttach binds handlers to rating or feedback popups already in the fragment manager, and
 * onViewCreated reads the arguments set by newInstance and starts the presenters. Each course-end
 * model also notifies the rating presenter, which can call back into showRatingPopup.
 */
package com.m360.android.player.courseelements.ui.end.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.foundation.Image
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.m360.android.design.compose.M360Button
import com.m360.android.design.compose.M360ButtonStyle
import com.m360.android.design.compose.MaxHeightSpacer
import com.m360.android.design.compose.placeholder.ErrorPlaceholderView
import com.m360.android.design.compose.placeholder.LoadingView
import com.m360.android.design.compose.popup.PopupDialogFragment
import com.m360.android.design.compose.theme.M360Theme
import com.m360.android.player.R
import com.m360.android.player.config.PlayerConfig
import com.m360.android.player.courseelements.ui.end.CourseEndContract
import com.m360.android.player.rating.RatingContract
import com.m360.android.player.rating.showFeedbackDialog
import com.m360.android.player.rating.showRatingPopup
import com.m360.android.player.rating.showReviewFlow
import com.m360.android.reactions.ui.comment.view.ReactionCommentDialog
import com.m360.android.reactions.ui.relevance.view.RelevanceScoreView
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

/**
 * Serves as the view for the course-end, rating and relevance-score contracts. Dagger injects the
 * fields marked Inject, and Koin supplies the relevance presenter.
 */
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
     * Koin resolves this lazily on first access, passing the fragment's lifecycleScope and this
     * view as parameters. Because of that, it is only created once startPresenters or onReaction
     * touches it.
     */
    private val relevanceScorePresenter: RelevanceScoreContract.Presenter by inject {
        parametersOf(lifecycleScope, this)
    }

    /**
     * Kept as Compose state so that assigning a value in setUiModel recomposes CourseEndView. It
     * starts at Loading, so the spinner shows until the presenter delivers its first model.
     */
    private val courseEndUiModelState = mutableStateOf<CourseEndContract.UiModel>(CourseEndContract.UiModel.Loading)
    /**
     * Starts at Disabled, so the relevance block stays empty until a Content model arrives. It
     * remains Disabled when the config flag stops the relevance presenter from starting.
     */
    private val relevanceScoreUiModelState = mutableStateOf<RelevanceScoreContract.UiModel>(RelevanceScoreContract.UiModel.Disabled)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): ComposeView {
        return ComposeView(requireContext()).apply {
            setContent {
                M360Theme {
                    // CourseEndView receives the State holders rather than their values, so it
                    // reads them during composition and follows later updates. The error
                    // placeholder's action is wired to presenter.start, which reruns the whole
                    // start rather than onRetry.
                    CourseEndView(
                        courseEndUiModelState,
                        relevanceScoreUiModelState,
                        onReaction = this@CourseEndFragment::onReaction,
                        onRestart = presenter::start,
                        onRetry = presenter::onRetry,
                        onClose = presenter::onClose,
                        modifier = Modifier.fillMaxSize()
                    )
                }
            }
        }
    }

    /**
     * Converts the UI reaction type to the domain Reactions type and forwards it together with the
     * reaction's current isSelected flag.
     */
    private fun onReaction(reaction: RelevanceScoreContract.UiModel.Content.Reaction) {
        relevanceScorePresenter.onReactionSelected(
            reaction.type.toReactionsType(),
            reaction.isSelected,
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after onCreateView has built the ComposeView, so presenter output written to the
        // state fields lands in a live composition.
        startPresenters()
    }

    private fun startPresenters() {
        // Both casts throw if the arguments bundle or the course id is missing, so the fragment
        // has to be created through newInstance.
        val courseId = arguments?.getString(KEY_COURSE_ID) as String
        val isSocialEnabled = arguments?.getBoolean(KEY_IS_SOCIAL_ENABLED, false) as Boolean
        presenter.start()
        // When the config flag is off, the relevance presenter is never started or resolved here,
        // and its state stays Disabled.
        if (configRepository.getConfigValue(PlayerConfig.isRelevanceScoreEnabled)) {
            relevanceScorePresenter.start(courseId.toId(), isSocialEnabled)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Popups found by tag may already sit in the fragment manager, for example after the
        // activity is recreated. Their handlers are callbacks into this fragment, so they are
        // assigned again on every attach.
        attachHandlers()
    }

    private fun attachHandlers() {
        // The activity is captured so the rating handler can later open the review flow and the
        // feedback dialog from it.
        requireActivity().let { activity ->
            requireActivity().supportFragmentManager.apply {
                (findFragmentByTag("RatingPopupDialogFragment") as? PopupDialogFragment)?.apply {
                    popupHandler = makeRatingPopupHandler(activity)
                }
                (findFragmentByTag("FeedbackPopupDialogFragment") as? PopupDialogFragment)?.apply {
                    popupHandler = makeFeedbackPopupHandler()
                }
            }
        }
    }

    /**
     * The index is the position of the pressed popup button. Index 0 opens the review flow, 1
     * opens the feedback dialog with a fresh feedback handler, and 2 defers through onAskLater.
     * Any other index throws IllegalStateException via error().
     */
    private fun makeRatingPopupHandler(activity: FragmentActivity) = object : PopupDialogFragment.SimplePopupHandler() {
        override fun onButton(index: Int, currentInput: String) {
            when (index) {
                0 -> {
                    activity.showReviewFlow(lifecycleScope, ratingPresenter)
                }
                1 -> {
                    activity.showFeedbackDialog(makeFeedbackPopupHandler())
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

    /**
     * Only button 0 sends the typed text to onSendFeedback; every other button is ignored here.
     */
    private fun makeFeedbackPopupHandler() = object : PopupDialogFragment.SimplePopupHandler() {
        override fun onButton(index: Int, currentInput: String) {
            if (index == 0) {
                ratingPresenter.onSendFeedback(currentInput)
            }
        }
    }

    /**
     * Called back by the rating presenter. Each call builds a new handler bound to the current
     * activity.
     */
    override fun showRatingPopup() {
        val activity = requireActivity()
        activity.showRatingPopup(
            makeRatingPopupHandler(activity)
        )
    }

    /**
     * Every model, including Loading and Error, also calls onRatingTrigger, so the rating
     * presenter hears about each course-end update and not only about Content.
     */
    override fun setUiModel(uiModel: CourseEndContract.UiModel) {
        courseEndUiModelState.value = uiModel
        ratingPresenter.onRatingTrigger()
    }

    override fun setUiModel(uiModel: RelevanceScoreContract.UiModel) {
        relevanceScoreUiModelState.value = uiModel
    }

    override fun showErrorToast(message: String) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show()
    }

    /**
     * Opens the comment dialog for a course reaction. The course's raw id is passed for both id
     * arguments, with null as the fourth, and the dialog is shown via this fragment.
     */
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
        /**
         * These keys are shared by newInstance, which writes them, and startPresenters, which
         * reads them back.
         */
        private const val KEY_COURSE_ID = "courseId"
        private const val KEY_IS_SOCIAL_ENABLED = "isSocialEnabled"

        /**
         * Stores the course id as its raw string; startPresenters turns it back into an Id with
         * toId.
         */
        fun newInstance(courseId: Id<Course>, isSocialEnabled: Boolean) = CourseEndFragment().apply {
            arguments = bundleOf(
                KEY_COURSE_ID to courseId.raw,
                KEY_IS_SOCIAL_ENABLED to isSocialEnabled
            )
        }
    }
}

/**
 * Chooses the screen from the course-end model: a spinner for Loading, a placeholder with a
 * restart action for Error, and the result layout for Content.
 */
@Composable
fun CourseEndView(
    courseEndUiModelState: State<CourseEndContract.UiModel>,
    relevanceScoreUiModelState: State<RelevanceScoreContract.UiModel>,
    onReaction: (RelevanceScoreContract.UiModel.Content.Reaction) -> Unit,
    onRestart: () -> Unit,
    onRetry: () -> Unit,
    onClose: () -> Unit,
    modifier: Modifier,
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center,
    ) {
        // Reading value here subscribes this composable, so a new model from the presenter swaps
        // the branch shown.
        when (val model = courseEndUiModelState.value) {
            is CourseEndContract.UiModel.Loading -> {
                LoadingView()
            }
            is CourseEndContract.UiModel.Error -> {
                ErrorPlaceholderView(model.error, onRestart)
            }
            is CourseEndContract.UiModel.Content -> {
                // The outer modifier is reused, so fillMaxSize is applied again and the background
                // and scroll are added on top. remember keeps one ScrollState, starting at offset
                // 0, across recompositions.
                ContentView(
                    courseEndUiModel = model,
                    relevanceScoreUiModel = relevanceScoreUiModelState.value,
                    onReaction = onReaction,
                    onRetry = onRetry,
                    onClose = onClose,
                    modifier = modifier.background(M360Theme.colors.night).verticalScroll(remember { ScrollState(0) }),
                )
            }
        }
    }
}

@Composable
private fun ContentView(
    courseEndUiModel: CourseEndContract.UiModel.Content,
    relevanceScoreUiModel: RelevanceScoreContract.UiModel,
    onReaction: (RelevanceScoreContract.UiModel.Content.Reaction) -> Unit,
    onRetry: () -> Unit,
    onClose: () -> Unit,
    modifier: Modifier,
) {
    // The padding comes after the background and verticalScroll in the chain, so the background
    // reaches the edges and the padded content scrolls inside it.
    Column(
        modifier = modifier.padding(start = 16.dp, top = 64.dp, end = 16.dp, bottom = 24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        MaxHeightSpacer()
        ResultView(courseEndUiModel)
        MaxHeightSpacer()
        // The course model's isReactionsEnabled must be true to show the block. Its contents also
        // depend on the relevance model reaching Content, which needs the config flag to be on.
        if (courseEndUiModel.isReactionsEnabled) {
            RelevanceScoreView(relevanceScoreUiModel, onReaction)
        }
        Spacer(Modifier.height(64.dp))
        Buttons(isRetryEnabled = courseEndUiModel.isRetryEnabled, onRetry = onRetry, onClose = onClose)
    }
}

@Composable
private fun ResultView(courseEndUiModel: CourseEndContract.UiModel.Content) {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        // The title doubles as the image's content description.
        Image(
            painter = painterResource(courseEndUiModel.iconResId),
            contentDescription = courseEndUiModel.title,
            modifier = Modifier.size(64.dp, 86.dp),
        )
        Spacer(Modifier.height(32.dp))
        Text(
            text = courseEndUiModel.title,
            color = M360Theme.colors.white,
            style = M360Theme.typography.subtitleSemibold,
        )
        Spacer(Modifier.height(16.dp))
        Text(
            text = courseEndUiModel.subtitle,
            color = M360Theme.colors.bairro,
            textAlign = TextAlign.Center,
            style = M360Theme.typography.paragraphBigRegular,
        )
    }
}

@Composable
private fun RelevanceScoreView(
    relevanceScoreUiModel: RelevanceScoreContract.UiModel,
    onReaction: (RelevanceScoreContract.UiModel.Content.Reaction) -> Unit
) {
    // Only Content draws anything, using the imported RelevanceScoreView overload that takes a
    // list of reactions, with its width capped at 600dp. Disabled and Failed both render nothing,
    // so a failed load simply leaves a gap.
    when (relevanceScoreUiModel) {
        is RelevanceScoreContract.UiModel.Content -> {
            RelevanceScoreView(
                relevanceScoreUiModel.reactions,
                onReaction,
                Modifier.widthIn(max = 600.dp),
            )
        }
        is RelevanceScoreContract.UiModel.Disabled -> Unit
        is RelevanceScoreContract.UiModel.Failed -> Unit
    }
}

@Composable
private fun Buttons(
    isRetryEnabled: Boolean,
    onRetry: () -> Unit,
    onClose: () -> Unit,
) {
    // Each button has weight 1, so Retry and Close split the row into equal halves with an 8dp gap
    // between them. When Retry is hidden, Close takes the full width.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top,
    ) {
        if (isRetryEnabled) {
            RetryButton(onRetry)
        }
        CloseButton(onClose)
    }
}

@Composable
private fun RowScope.RetryButton(onClick: () -> Unit) {
    // Within the Row, weight(1f) decides the button's final width, sharing space equally with any
    // sibling of the same weight.
    M360Button(
        onClick = onClick,
        text = stringResource(R.string.retry),
        style = M360ButtonStyle.Secondary,
        modifier = Modifier
            .fillMaxWidth()
            .weight(1f),
    )
}

@Composable
private fun RowScope.CloseButton(onClick: () -> Unit) {
    M360Button(
        onClick = onClick,
        text = stringResource(R.string.close),
        style = M360ButtonStyle.Primary,
        modifier = Modifier
            .fillMaxWidth()
            .weight(1f),
    )
}

/**
 * Renders the success state with Retry enabled and two reactions, one of them selected. Every
 * callback is a no-op.
 */
@Preview
@Composable
private fun CourseEndPreview() {
    val model = CourseEndContract.UiModel.Content(
        iconResId = R.drawable.ic_course_success,
        title = stringResource(R.string.end_title_success),
        subtitle = stringResource(R.string.end_subtitle_success),
        isReactionsEnabled = true,
        isRetryEnabled = true,
    )
    val relevanceScoreModel = RelevanceScoreContract.UiModel.Content(
        reactions = listOf(
            RelevanceScoreContract.UiModel.Content.Reaction(
                type = RelevanceScoreContract.UiModel.Content.Reaction.Type.USEFUL,
                isSelected = true,
                users = emptyList(),
            ),
            RelevanceScoreContract.UiModel.Content.Reaction(
                type = RelevanceScoreContract.UiModel.Content.Reaction.Type.IRRELEVANT,
                isSelected = false,
                users = emptyList(),
            ),
        ),
    )
    // Fixed models are wrapped in remembered mutable states to satisfy the State parameters that
    // the fragment normally feeds.
    CourseEndView(
        courseEndUiModelState = remember { mutableStateOf(model) },
        relevanceScoreUiModelState = remember { mutableStateOf(relevanceScoreModel) },
        onReaction = {},
        onRestart = {},
        onRetry = {},
        onClose = {},
        Modifier.fillMaxSize()
    )
}
