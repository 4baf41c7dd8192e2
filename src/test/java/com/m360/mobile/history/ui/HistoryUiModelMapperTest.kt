/*
 * Tests HistoryUiModelMapper with real image factories and a real media repository over
 * UrlConfig.Container(1). A successful history maps to Content. Its title counts each training
 * type present, and each training gets a typed id, an image built from the URL config, a colour
 * and an author portrait. An empty list maps to Empty. The tests check the title wording, the
 * image URLs, the colours, and that a non-mobile-friendly program item is disabled.
 */
package com.m360.mobile.history.ui

import com.m360.mobile.course.ui.image.CourseImage
import com.m360.mobile.course.ui.image.CourseImageFactory
import com.m360.mobile.design.ErrorUiModelMapper
import com.m360.mobile.design.TrainingId
import com.m360.mobile.design.TrainingType
import com.m360.mobile.history.core.entity.HistoryTraining
import com.m360.mobile.history.core.interactor.GetTrainingHistoryInteractor
import com.m360.mobile.media.data.AndroidFileDownloader
import com.m360.mobile.media.data.AndroidLocalMediaContentSource
import com.m360.mobile.media.data.MediaContentRepositoryImpl
import com.m360.mobile.media.data.api.url.MediaContentUrlProvider
import com.m360.mobile.path.ui.image.PathImageFactory
import com.m360.mobile.path.ui.image.PathLibraryImage
import com.m360.mobile.program.ui.image.ProgramImageFactory
import com.m360.mobile.training.core.entity.Progress
import com.m360.mobile.training.ui.mapper.ProgressUiMapper
import com.m360.mobile.user.ui.image.UserImageFactory
import com.m360.mobile.user.ui.image.UserPortrait
import com.m360.mobile.util.Id
import com.m360.mobile.util.network.UrlConfig
import com.m360.mobile.util.ui.Strings
import io.ktor.client.HttpClient
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class HistoryUiModelMapperTest {

    /**
     * Strings.context must be set before mapping, since the title is built from Android string
     * resources.
     */
    private val context = RuntimeEnvironment.getApplication().also { Strings.context = it }
    private val urlConfig = UrlConfig.Container(1)
    private val mapper = HistoryUiModelMapper(
        ErrorUiModelMapper(),
        UserImageFactory(
            MediaContentRepositoryImpl(MediaContentUrlProvider(urlConfig), AndroidLocalMediaContentSource(context), AndroidFileDownloader(HttpClient())),
        ),
        CourseImageFactory(urlConfig),
        ProgramImageFactory(urlConfig),
        PathImageFactory(urlConfig),
        ProgressUiMapper(),
    )

    /**
     * Every training is Running(30) with author "a1", and only PROGRAM items are marked not mobile
     * friendly.
     */
    private fun training(id: String, type: HistoryTraining.Type, libraryImage: String? = null) = HistoryTraining(
        id = id,
        trainingType = type,
        name = "Training $id",
        companyId = Id("co"),
        libraryImage = libraryImage,
        authorId = Id("a1"),
        author = null,
        lastActivityDate = null,
        progress = Progress.Running(30),
        duration = null,
        isMobileFriendly = type != HistoryTraining.Type.PROGRAM,
    )

    private fun map(vararg trainings: HistoryTraining) =
        mapper.map(GetTrainingHistoryInteractor.Response.Success(trainings.toList()))

    @Test
    fun `the title counts only the training types present, and each training gets its type's id, image and colour`() {
        val content = map(
            training("c1", HistoryTraining.Type.COURSE),
            training("p1", HistoryTraining.Type.PATH, libraryImage = "forest"),
            training("c2", HistoryTraining.Type.COURSE),
        ) as HistoryUiModel.Content

        // No program is present, so programs are left out of the title. The counts are not
        // pluralised, which gives "1 paths".
        assertEquals("2 courses and 1 paths", content.title)
        assertEquals(TrainingId("p1", TrainingType.PATH), content.trainings[1].trainingId)
        // The course image URL carries the course id, the company as query and a 1080×720 size.
        assertEquals(CourseImage("c1", "${urlConfig.mediaApiUrl}/medias/course/c1?company=co&w=1080&h=720"), content.trainings[0].trainingImage)
        // A path with libraryImage set gets a library image named by that value, not a per-path
        // image.
        assertEquals(PathLibraryImage("${urlConfig.pathMediaApiUrl}/medias/path/library/forest"), content.trainings[1].trainingImage)
        // Courses share 0xFF00A0FF and the path gets 0xFF8E51E7, in list order.
        assertEquals(listOf(0xFF00A0FF, 0xFF8E51E7, 0xFF00A0FF), content.trainings.map { it.trainingColor })
        // The author portrait is keyed by the training's authorId.
        assertEquals(Id<Any>("a1"), (content.trainings[0].authorImage as UserPortrait).userId)
    }

    @Test
    fun `all three types are counted in one title, and an empty history maps to Empty`() {
        val content = map(
            training("c1", HistoryTraining.Type.COURSE),
            training("s1", HistoryTraining.Type.PROGRAM),
            training("p1", HistoryTraining.Type.PATH),
        ) as HistoryUiModel.Content

        // With three types the first two are joined by a comma and the last by "and".
        assertEquals("1 courses, 1 programs and 1 paths", content.title)
        // The program, the only training built with isMobileFriendly false, is disabled.
        assertEquals(false, content.trainings[1].isEnabled)
        assertEquals(HistoryUiModel.Empty, map())
    }
}
