/*
 * Drives a linker question. start builds the load request, and load fetches the question and any
 * saved answer. It then keeps, in links, one linked index per first-column item. Each assignment
 * to uiModel is pushed to the view, and showContent rebuilds it from question, links and
 * canEditAnswer. onItemLinked moves a choice to a new item. onSubmitAnswer locks editing and sends
 * the links; on success it logs the A/B event and hands over to the navigator. Links stay in
 * memory only until submit.
 */
package com.m360.android.player.courseelements.ui.linker.question

import com.m360.android.player.courseelements.core.interactor.GetCourseElementInteractor
import com.m360.android.player.courseelements.core.interactor.SendUserAnswerInteractor
import com.m360.android.player.courseelements.ui.CourseElementContract
import com.m360.android.player.courseelements.ui.CourseElementErrorViewMapper
import com.m360.android.player.courseelements.ui.decription.presenter.DescriptionAndMediaUiModelMapper
import com.m360.android.player.courseelements.ui.linker.question.LinkerQuestionContract.UiModel
import com.m360.android.player.courseelements.ui.toStringRes
import com.m360.android.player.courseplayer.core.boundary.PlayerAnalytics
import com.m360.mobile.attempt.core.entity.Answer
import com.m360.mobile.course.core.entity.Course
import com.m360.mobile.course.core.entity.CourseElement
import com.m360.mobile.util.Id
import javax.inject.Inject
import kotlin.properties.Delegates
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class LinkerQuestionPresenter @Inject constructor(
    uiScope: CoroutineScope,
    private val view: LinkerQuestionContract.View,
    private val navigator: CourseElementContract.Navigator,
    private val getCourseElement: GetCourseElementInteractor,
    private val sendUserAnswer: SendUserAnswerInteractor,
    private val descriptionAndMediaUiModelMapper: DescriptionAndMediaUiModelMapper,
    private val analytics: PlayerAnalytics,
    private val abTestLogger: LinkerAbTestLogger,
    private val errorMapper: CourseElementErrorViewMapper,
) : LinkerQuestionContract.Presenter, CoroutineScope by uiScope {

    /**
     * Every assignment, even an equal one, calls view.setUiModel.
     */
    private var uiModel: UiModel by Delegates.observable(UiModel.Loading) { _, _, uiModel -> view.setUiModel(uiModel) }

    private lateinit var request: GetCourseElementInteractor.Request
    private lateinit var question: CourseElement.Question.Linker

    /** For each item of the first column, the index of the second column's item linked to it. */
    private var links: MutableList<Int?> = mutableListOf()
    private var canEditAnswer = false

    override fun start(elementId: Id<CourseElement>, elementType: CourseElement.Type, courseId: Id<Course>, mode: CourseElementContract.Mode) {
        request = GetCourseElementInteractor.Request(elementId, elementType, mode.attemptId, mode.isActive)
        load()
    }

    private fun load() {
        uiModel = UiModel.Loading
        launch {
            // On failure, the placeholder's retry calls load again, which resets to Loading first.
            when (val response = getCourseElement.execute(request)) {
                is GetCourseElementInteractor.Response.Success -> {
                    question = response.courseElement as CourseElement.Question.Linker
                    response.attempt?.let { analytics.onPlayActivity(it, question) }
                    val answer = (response.userAnswer?.content as? Answer.Content.Linker)?.answer
                    // Sizes links to the first column whatever the saved answer's length. For
                    // example, three items and a saved [1] give [1, null, null], and extra saved
                    // entries are dropped.
                    links = question.items.first.indices.map { answer?.getOrNull(it) }.toMutableList()
                    // Editing needs an active mode, an attempt, and an answer not yet sent; a
                    // missing userAnswer counts as not sent.
                    canEditAnswer = request.isActive && request.attemptId != null && response.userAnswer?.isSent != true
                    showContent()
                }
                is GetCourseElementInteractor.Response.Failure ->
                    uiModel = UiModel.Error(errorMapper.mapPlaceholder(response.error.toStringRes(), response.error.errorLevel, navigator) { load() })
            }
        }
    }

    private fun showContent() {
        // Both columns are wrapped with their positions, which is what links stores and
        // onItemLinked receives.
        val items = question.items.first.mapIndexed(UiModel.Content::Item)
        val choices = question.items.second.mapIndexed(UiModel.Content::Item)
        // choices keeps only linked items whose index falls inside the second column; for example,
        // links [1, null] give one pair (item 0, choice 1). Submit is enabled only with a
        // non-empty first column and every link set.
        uiModel = UiModel.Content(
            question = question.question,
            descriptionAndMedia = descriptionAndMediaUiModelMapper.map(question.description, question.linkedMediaId),
            items = items to choices,
            choices = items.mapNotNull { item -> links[item.index]?.let { choices.getOrNull(it) }?.let { item to it } },
            canEditAnswer = canEditAnswer,
            isSubmitAnswerEnabled = canEditAnswer && links.isNotEmpty() && links.all { it != null },
        )
    }

    override fun onItemLinked(item: UiModel.Content.Item, choice: UiModel.Content.Item) {
        // Ignored while editing is locked or for an item outside the first column. choice.index
        // itself is not range-checked here.
        if (!canEditAnswer || item.index !in links.indices) return
        // A choice links one item at most, so it is first taken off any item holding it. For
        // example, links [2, null] with item 1 linked to choice 2 become [null, 2].
        links.replaceAll { if (it == choice.index) null else it }
        links[item.index] = choice.index
        showContent()
    }

    override fun onSubmitAnswer() {
        // Without an attempt there is nothing to send to.
        val attemptId = request.attemptId ?: return
        if (!canEditAnswer || links.any { it == null }) return
        // Locking before sending makes further links and submits ignored during the request.
        canEditAnswer = false
        showContent()
        launch {
            // The !! holds because the check above refused any null link.
            val answer = Answer(question.id, Answer.Content.Linker(links.map { it!! }), question.isPoll, isSent = false, isCorrect = null)
            when (val response = sendUserAnswer.execute(answer, attemptId)) {
                SendUserAnswerInteractor.Response.Success -> {
                    // The A/B event is logged only after a successful send.
                    abTestLogger.notifyDidAnswerLinkerQuestion()
                    navigator.onQuestionAnswered(question.id.raw)
                }
                is SendUserAnswerInteractor.Response.Failure -> {
                    // After a failure the learner may edit again. The error's retry only redraws
                    // the content with the kept links.
                    canEditAnswer = true
                    uiModel = UiModel.Error(errorMapper.mapPlaceholder(response.error.toStringRes(), response.error.errorLevel, navigator) { showContent() })
                }
            }
        }
    }
}
