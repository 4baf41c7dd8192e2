/*
 * Drives LinkerQuestionPresenter with real interactors over in-memory fakes: the element
 * repository always returns one three-pair linker question, the correction repository always
 * returns the same correction, and the attempt DAO keeps the attempt in a var. The view records
 * every UiModel it is given and the tests read the latest Content; the navigator records the ids
 * of answered elements. SendUserAnswerInteractor runs offline, so a submit checks the answer with
 * QuestionChecker and stores it in the DAO's attempt. Each test calls start first, then links
 * items, then submits.
 */
package com.m360.android.player.courseelements.ui.linker.question

import com.m360.android.core.resources.data.ResourcesRepository
import com.m360.android.player.courseelements.core.interactor.GetCourseElementInteractor
import com.m360.android.player.courseelements.core.interactor.QuestionChecker
import com.m360.android.player.courseelements.core.interactor.SendUserAnswerInteractor
import com.m360.android.player.courseelements.ui.CourseElementContract
import com.m360.android.player.courseelements.ui.CourseElementErrorViewMapper
import com.m360.android.player.courseelements.ui.ErrorViewMapper
import com.m360.android.player.courseelements.ui.decription.presenter.DescriptionAndMediaUiModelMapper
import com.m360.android.player.courseelements.ui.linker.question.LinkerQuestionContract.UiModel
import com.m360.android.player.courseplayer.core.boundary.PlayerAnalytics
import com.m360.android.player.courseplayer.core.interactor.helper.RandomErrorPicker
import com.m360.android.core.utils.file.MediaPathProvider
import com.m360.android.richtext.RichTextDarkModeAdapter
import com.m360.android.richtext.RichTextParser
import com.m360.android.richtext.RichTextUrlActivator
import com.m360.mobile.attempt.core.entity.Answer
import com.m360.mobile.attempt.core.entity.Attempt
import com.m360.mobile.attempt.core.entity.AttemptClosing
import com.m360.mobile.attempt.core.entity.AttemptContext
import com.m360.mobile.attempt.core.entity.AttemptOptions
import com.m360.mobile.attempt.core.entity.AttemptProgressUpdate
import com.m360.mobile.attempt.data.CachedAttemptRepository
import com.m360.mobile.attempt.data.api.AttemptApi
import com.m360.mobile.attempt.data.database.AttemptDao
import com.m360.mobile.attempt.data.database.AttemptOptionsDao
import com.m360.mobile.config.core.ConfigParameter
import com.m360.mobile.config.core.ConfigRepository
import com.m360.mobile.course.core.boundary.CorrectionRepository
import com.m360.mobile.course.core.boundary.CourseElementRepository
import com.m360.mobile.course.core.entity.Correction
import com.m360.mobile.course.core.entity.Course
import com.m360.mobile.course.core.entity.CourseElement
import com.m360.mobile.media.core.boundary.MediaRepository
import com.m360.mobile.user.core.entity.User
import com.m360.mobile.util.Either
import com.m360.mobile.util.Failure
import com.m360.mobile.util.Id
import com.m360.mobile.util.Success
import com.m360.mobile.util.Timestamp
import com.m360.mobile.util.network.NetworkChecker
import com.m360.mobile.util.network.UrlConfig
import io.ktor.client.HttpClient
import java.lang.reflect.Proxy
import kotlin.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LinkerQuestionPresenterTest {

    private val context = RuntimeEnvironment.getApplication()

    /**
     * The pair's first list holds the items to link (France, Italy, Spain) and the second the
     * choices (Rome, Madrid, Paris).
     */
    private val question = CourseElement.Question.Linker(
        Id("q1"), "Match the capitals", null, null, listOf("France", "Italy", "Spain") to listOf("Rome", "Madrid", "Paris"), Timestamp(0),
    )

    /**
     * No answers at first, so the first test starts from an unanswered question.
     */
    private val attempt = Attempt(
        id = Id("a1"), modifiedAt = Timestamp(0), authorId = Id("u1"), context = AttemptContext.Free(Id("c1")),
        options = AttemptOptions(null, AttemptOptions.ShowCorrection.OnAnswer, AttemptOptions.ShowForum.OnAnswer, false, true, 0, Long.MAX_VALUE, 0.0),
        elements = emptyList(), progress = 0, lastPlayedElementId = null, answers = emptyList(), result = null,
        onlineGlobalTime = 0, offlineTimeLogs = emptyList(), finished = false, syncedAt = Timestamp(0), language = "en",
    )

    /** The attempt kept on the device, where an answer sent offline is stored with its verdict. */
    private val dao = object : AttemptDao, AttemptOptionsDao {
        // The second test replaces this with an attempt already holding a sent answer before the
        // presenter starts.
        var stored = attempt
        override suspend fun getAttempt(attemptId: Id<Attempt>, freshness: Duration): Either<Attempt, Throwable> = Success(stored)
        override suspend fun getAttempts(userId: Id<User>, programId: String): Either<List<Attempt>, Throwable> = Success(listOf(stored))
        override suspend fun getAttempts(userId: Id<User>, courseId: Id<Course>): Either<List<Attempt>, Throwable> = Success(listOf(stored))
        override suspend fun storeAttempt(attempt: Attempt): Either<Unit, Throwable> = Success(Unit).also { stored = attempt }
        override suspend fun updateAttempt(attemptId: Id<Attempt>, update: AttemptProgressUpdate): Either<Unit, Throwable> = Success(Unit)
        override suspend fun closeAttempt(attemptId: Id<Attempt>, closing: AttemptClosing): Either<Unit, Throwable> = Success(Unit)
        override suspend fun getAttemptOptions(attemptContext: AttemptContext, freshness: Duration): Either<AttemptOptions, Throwable> =
            Failure(NoSuchElementException())
        override suspend fun storeAttemptOptions(attemptOptions: AttemptOptions, attemptContext: AttemptContext): Either<Unit, Throwable> =
            Success(Unit)
    }

    /** France-Paris, Italy-Rome, Spain-Madrid. */
    private val corrections = object : CorrectionRepository {
        override suspend fun getCorrection(courseElementId: Id<CourseElement>, isPoll: Boolean, freshness: Duration): Either<Correction, Throwable> =
            Success(Correction.Linker(Id("q1"), "", listOf(2, 0, 1)))
        override suspend fun storeCorrection(correction: Correction) = Unit
    }

    private val elements = object : CourseElementRepository {
        override suspend fun getCourseElement(elementType: CourseElement.Type, elementId: Id<CourseElement>, freshness: Duration) =
            Success(question)
        override suspend fun getCachedCourseElement(elementId: Id<CourseElement>) = Success(question)
    }

    private val config = object : ConfigRepository {
        override fun <Value> getConfigValue(configParameter: ConfigParameter<Value>): Value = configParameter.defaultValue
    }

    /**
     * Every model the view was given, in order; the tests look only at the last one.
     */
    private val models = mutableListOf<UiModel>()
    /**
     * Ids passed to onQuestionAnswered, so an empty list shows that no answer went through.
     */
    private val answered = mutableListOf<String>()

    private val navigator = object : CourseElementContract.Navigator {
        override fun onNext(courseElementId: String) = Unit
        override fun onQuestionAnswered(courseElementId: String) {
            answered += courseElementId
        }
        override fun onRetry() = Unit
        override fun onClose() = Unit
    }

    /**
     * Builds an instance of interface T through a reflection proxy whose every method returns
     * null, for dependencies the presenter needs but the tests don't check.
     */
    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

    private fun presenter(): LinkerQuestionPresenter {
        // One DAO object serves as both the attempt store and the options store.
        val attempts = CachedAttemptRepository(AttemptApi(HttpClient()), dao, dao)
        return LinkerQuestionPresenter(
            CoroutineScope(Dispatchers.Unconfined),
            object : LinkerQuestionContract.View {
                override fun setUiModel(model: UiModel) {
                    models += model
                }
            },
            navigator,
            GetCourseElementInteractor(elements, attempts, unused<MediaRepository>(), RandomErrorPicker(config)),
            SendUserAnswerInteractor.Op(attempts, corrections, QuestionChecker(), RandomErrorPicker(config), isOffline = true),
            DescriptionAndMediaUiModelMapper(UrlConfig.Container(0), RichTextParser(MediaPathProvider(context), NetworkChecker(context), RichTextUrlActivator(), RichTextDarkModeAdapter())),
            unused<PlayerAnalytics>(),
            LinkerAbTestLogger(),
            CourseElementErrorViewMapper(ErrorViewMapper(ResourcesRepository(context))),
        )
    }

    /**
     * Throws ClassCastException if the latest model is not Content, for example a loading or error
     * model.
     */
    private val content get() = models.last() as UiModel.Content

    /**
     * The current links as item text to choice text, in the order choices holds them.
     */
    private fun UiModel.Content.links() = choices.map { (item, choice) -> item.text to choice.text }

    @Test
    fun `each choice links one item, and the answer goes only once every item is linked, checked against the correction`() {
        val presenter = presenter()
        presenter.start(Id("q1"), CourseElement.Type.QUESTION, Id("c1"), CourseElementContract.Mode.Player(Id("a1"), isActive = true, isSocialActionsEnabled = false))
        // Items and choices are taken from the shown model, so the tests link the exact objects
        // the presenter built.
        val (france, italy, spain) = content.items.first
        val (rome, madrid, paris) = content.items.second

        presenter.onItemLinked(france, rome)
        // Linking Rome to Italy takes it away from France, so only the Italy-Rome link remains.
        presenter.onItemLinked(italy, rome)
        assertEquals(listOf("Italy" to "Rome"), content.links())
        presenter.onItemLinked(france, paris)
        // Spain is still unlinked, so submitting stays disabled and the onSubmitAnswer call below
        // must neither navigate nor store anything.
        assertFalse(content.isSubmitAnswerEnabled)
        presenter.onSubmitAnswer()
        assertTrue(answered.isEmpty() && dao.stored.answers.isEmpty())

        // With all three items linked, France-Paris, Italy-Rome and Spain-Madrid, the links match
        // the correction.
        presenter.onItemLinked(spain, madrid)
        assertTrue(content.isSubmitAnswerEnabled)
        presenter.onSubmitAnswer()

        assertEquals(listOf("q1"), answered)
        // The stored answer [2,0,1] equals the correction's list, so the offline check marks it
        // correct, and it is kept as sent.
        assertEquals(listOf(Answer(Id("q1"), Answer.Content.Linker(listOf(2, 0, 1)), isPoll = false, isSent = true, isCorrect = true)), dao.stored.answers)
    }

    @Test
    fun `an answer already sent is shown with its links and can't be changed`() {
        // The stored [0,1,2] means France-Rome, Italy-Madrid and Spain-Paris, which the first
        // assertion below expects to see.
        dao.stored = attempt.copy(answers = listOf(Answer(Id("q1"), Answer.Content.Linker(listOf(0, 1, 2)), isPoll = false, isSent = true, isCorrect = false)))
        val presenter = presenter()
        presenter.start(Id("q1"), CourseElement.Type.QUESTION, Id("c1"), CourseElementContract.Mode.Player(Id("a1"), isActive = true, isSocialActionsEnabled = false))

        assertEquals(listOf("France" to "Rome", "Italy" to "Madrid", "Spain" to "Paris"), content.links())
        assertFalse(content.canEditAnswer || content.isSubmitAnswerEnabled)
        // Tries to link France to Paris and submit; neither the links nor the navigator may
        // change.
        presenter.onItemLinked(content.items.first[0], content.items.second[2])
        presenter.onSubmitAnswer()
        assertEquals(listOf("France" to "Rome", "Italy" to "Madrid", "Spain" to "Paris"), content.links())
        assertTrue(answered.isEmpty())
    }
}
