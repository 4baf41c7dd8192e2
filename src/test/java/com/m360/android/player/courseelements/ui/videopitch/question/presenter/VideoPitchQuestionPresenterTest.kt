/*
 * Checks what VideoPitchQuestionPresenter lets the learner do, for an attempt holding at most one
 * video answer. presenter() builds the attempt with the given answer and answerOpenQuestions flag,
 * wires real mappers with fakes that record shown models, navigator moves and sent answers into
 * the test's lists, and calls start before returning, so a first model is already shown.
 * Dependencies no test exercises are proxies from fake that fail on any call not listed, and the
 * view fails if it is asked to show an attachment or permission error.
 */
package com.m360.android.player.courseelements.ui.videopitch.question.presenter

import android.app.Activity
import com.m360.android.attachments.AttachmentPicker
import com.m360.android.attachments.AttachmentPickerNavigator
import com.m360.android.attachments.AttachmentValidator
import com.m360.android.core.resources.data.ResourcesRepository
import com.m360.android.core.utils.file.MediaPathProvider
import com.m360.android.player.analytics.NoOpVideoPitchAnalytics
import com.m360.android.player.analytics.PlayerAnalyticsImpl
import com.m360.android.player.courseelements.core.interactor.AnswerAttachmentUploadInteractor
import com.m360.android.player.courseelements.core.interactor.GetCourseElementInteractor
import com.m360.android.player.courseelements.core.interactor.SendUserAnswerInteractor
import com.m360.android.player.courseelements.ui.CourseElementContract
import com.m360.android.player.courseelements.ui.CourseElementErrorViewMapper
import com.m360.android.player.courseelements.ui.ErrorViewMapper
import com.m360.android.player.courseelements.ui.decription.presenter.DescriptionAndMediaUiModelMapper
import com.m360.android.player.courseelements.ui.videopitch.question.VideoPitchQuestionContract
import com.m360.android.player.courseelements.ui.videopitch.question.VideoPitchQuestionContract.UiModel
import com.m360.android.player.courseplayer.core.interactor.helper.RandomErrorPicker
import com.m360.android.richtext.RichTextDarkModeAdapter
import com.m360.android.richtext.RichTextParser
import com.m360.android.richtext.RichTextUrlActivator
import com.m360.android.util.PermissionChecker
import com.m360.android.util.navigator.SettingsNavigator
import com.m360.mobile.attempt.core.entity.Answer
import com.m360.mobile.attempt.core.entity.Attachment
import com.m360.mobile.attempt.core.entity.Attempt
import com.m360.mobile.attempt.core.entity.AttemptContext
import com.m360.mobile.attempt.core.entity.AttemptOptions
import com.m360.mobile.config.core.ConfigParameter
import com.m360.mobile.config.core.ConfigRepository
import com.m360.mobile.course.core.boundary.CourseElementRepository
import com.m360.mobile.course.core.entity.CourseElement
import com.m360.mobile.util.Either
import com.m360.mobile.util.Id
import com.m360.mobile.util.Success
import com.m360.mobile.util.Timestamp
import com.m360.mobile.util.network.NetworkChecker
import com.m360.mobile.util.network.UrlConfig
import java.lang.reflect.Proxy
import kotlin.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** What a video pitch answer can do (be sent, have another video recorded) depends on its video and the course's options. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class VideoPitchQuestionPresenterTest {

    private val context = RuntimeEnvironment.getApplication()
    private val question = CourseElement.Question.VideoPitch(Id("q1"), "Pitch our product in one minute", null, null, Timestamp(0))
    /**
     * A video with a media id and no local file path.
     */
    private val uploadedVideo = Attachment(mediaId = "m1", filePath = null)

    /**
     * These lists belong to the test, so presenters built in one test all add to the same lists.
     */
    private val shown = mutableListOf<UiModel>()
    private val sent = mutableListOf<Answer>()
    private val moves = mutableListOf<String>()

    /** An interface instance answering [answers] by method name; any other call fails the test. */
    private inline fun <reified T> fake(vararg answers: Pair<String, Any?>): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            answers.toMap().let { if (method.name in it) it[method.name] else error("unexpected call: ${method.name}") }
        } as T

    /**
     * With a null answer the attempt has no answers; answerOpenQuestions fills the options slot
     * that the other attempts set to true.
     */
    private fun presenter(answer: Answer?, answerOpenQuestions: Boolean = true): VideoPitchQuestionContract.Presenter {
        val attempt = Attempt(
            id = Id("a1"), modifiedAt = Timestamp(0), authorId = Id("u1"), context = AttemptContext.Free(Id("c1")),
            options = AttemptOptions(null, AttemptOptions.ShowCorrection.OnAnswer, AttemptOptions.ShowForum.OnAnswer, false, answerOpenQuestions, 0, Long.MAX_VALUE, 0.0),
            elements = emptyList(), progress = 0, lastPlayedElementId = null, answers = listOfNotNull(answer), result = null,
            onlineGlobalTime = 0, offlineTimeLogs = emptyList(), finished = false, syncedAt = Timestamp(0), language = "en",
        )
        val elements = object : CourseElementRepository {
            override suspend fun getCourseElement(elementType: CourseElement.Type, elementId: Id<CourseElement>, freshness: Duration) =
                Success(question)
            override suspend fun getCachedCourseElement(elementId: Id<CourseElement>): Either<CourseElement, Throwable> = Success(question)
        }
        val config = object : ConfigRepository {
            @Suppress("UNCHECKED_CAST")
            override fun <Value> getConfigValue(configParameter: ConfigParameter<Value>): Value = configParameter.defaultValue
        }
        val view = object : VideoPitchQuestionContract.View {
            override fun setUiModel(uiModel: UiModel) {
                shown += uiModel
            }
            override fun showAttachmentError() = error("no video is picked here")
            override fun showPermissionDenied(shouldShowSettingsButton: Boolean) = error("no permission is asked here")
        }
        val navigator = object : CourseElementContract.Navigator {
            override fun onNext(courseElementId: String) {
                moves += "next $courseElementId"
            }
            override fun onQuestionAnswered(courseElementId: String) {
                moves += "answered $courseElementId"
            }
            override fun onRetry() = Unit
            override fun onClose() = Unit
        }
        // Every send is recorded and reported as a success, so the tests see what the presenter
        // does after a successful send.
        val sendAnswer = object : SendUserAnswerInteractor {
            override suspend fun execute(userAnswer: Answer, attemptId: Id<Attempt>): SendUserAnswerInteractor.Response {
                sent += userAnswer
                return SendUserAnswerInteractor.Response.Success
            }
        }
        // With the Unconfined dispatcher, the presenter's coroutines start on the calling thread,
        // so models are recorded by the time each call returns.
        val scope = CoroutineScope(Dispatchers.Unconfined)
        // The same mapper instance goes both to the UI model mapper and straight to the presenter.
        val attachmentUiModelMapper = AttachmentUiModelMapper("company1", context, "https://media.example")
        val richTextParser = RichTextParser(MediaPathProvider(context), NetworkChecker(context), RichTextUrlActivator(), RichTextDarkModeAdapter())
        return VideoPitchQuestionPresenter(
            view, scope,
            VideoPitchQuestionUiModelMapper(DescriptionAndMediaUiModelMapper(UrlConfig.Container(1), richTextParser), attachmentUiModelMapper),
            attachmentUiModelMapper,
            CourseElementErrorViewMapper(ErrorViewMapper(ResourcesRepository(context))),
            navigator,
            SettingsNavigator(context),
            GetCourseElementInteractor(elements, fake("getCachedAttempt" to Success(attempt)), fake(), RandomErrorPicker(config)),
            sendAnswer,
            AttachmentValidator(),
            AttachmentPicker(scope, PermissionChecker(Activity()), AttachmentPickerNavigator(context.contentResolver, fake())),
            AnswerAttachmentUploadInteractor(fake(), fake(), fake(), offline = true),
            NoOpVideoPitchAnalytics(),
            PlayerAnalyticsImpl(context, fake("logEvent" to null)),
        ).apply { start(question.id, question.type, Id("c1"), CourseElementContract.Mode.Player(Id("a1"), isActive = true, isSocialActionsEnabled = true)) }
    }

    private fun answer(isSent: Boolean) = Answer(question.id, Answer.Content.VideoPitch(uploadedVideo), isPoll = false, isSent = isSent, isCorrect = null)

    /**
     * Throws if the latest model is not Content, for example when the question is unavailable.
     */
    private val content get() = shown.last() as UiModel.Content

    @Test
    fun `an uploaded video can be sent, and no other can be recorded until it is removed`() {
        val presenter = presenter(answer(isSent = false))
        // An unsent uploaded video: it can be sent and edited, and the record buttons are hidden.
        assertTrue(content.isSendAnswerAvailable && !content.isRecordButtonsAvailable && content.canEditAnswer)

        // Recording while a video is attached only sets recordError on the shown model.
        presenter.onRecordVideo()
        assertEquals(context.getString(com.m360.android.player.R.string.video_pitch_already_uploaded), content.recordError)

        presenter.onAttachmentRemoved()
        assertTrue(!content.isSendAnswerAvailable && content.isRecordButtonsAvailable && content.recordError == null)
        assertEquals(null, content.attachmentUiModel)
        // Once the video is removed there is nothing to send, so the sent list stays empty.
        presenter.onSendAnswer()
        assertEquals(emptyList<Answer>(), sent)
    }

    @Test
    fun `sending the video sends it as the answer and moves on, after which the answer can't be edited`() {
        // The answer is sent as held in the attempt, still unsent and with no verdict, and the
        // navigator is told the question was answered rather than moved to the next one.
        presenter(answer(isSent = false)).onSendAnswer()
        assertEquals(listOf(answer(isSent = false)), sent)
        assertEquals(listOf("answered q1"), moves)

        // A second presenter over an attempt whose answer is already sent; content now reads the
        // models this presenter shows.
        val presenter = presenter(answer(isSent = true))
        assertTrue(!content.canEditAnswer && !content.isSendAnswerAvailable && !content.isRecordButtonsAvailable)
        presenter.onSendAnswer()
        // Still one answer sent: sending from the presenter whose answer was already sent added
        // nothing.
        assertEquals(1, sent.size)
    }

    @Test
    fun `when the course doesn't let open questions be answered, the question is shown and its button moves on`() {
        val presenter = presenter(answer = null, answerOpenQuestions = false)
        // The unavailable model carries the question text and a null second value.
        assertEquals(UiModel.Unavailable(question.question, null), shown.last())
        presenter.onSendAnswer()
        // Instead of sending, the button moves to the next element.
        assertEquals(listOf("next q1"), moves)
    }
}
