/*
 * Builds the download center by hand from its real parts, then downloads one course from the test
 * backend. Accounts, locale and config come from fixed in-memory implementations. Each interface
 * that a course without elements never reaches is a proxy that fails on any call. Each test starts
 * from an empty Realm and registers its own free space on the download folder. The same graph
 * therefore either completes the download and stores the course for the learner, or refuses it
 * before any request. The backend's recorded exchanges show exactly which routes a download
 * touches.
 */
package com.m360.android.offline.download

import com.m360.android.core.course.data.realm.RealmCourseDao
import com.m360.android.core.course.data.realm.RealmCourseOfflineRepository
import com.m360.android.core.offline.core.entity.DownloadState
import com.m360.android.core.offline.data.cache.CachedOfflineRepository
import com.m360.android.core.resources.data.ResourcesRepository
import com.m360.android.core.utils.file.MediaPathProvider
import com.m360.android.core.utils.notification.NotificationCenterImpl
import com.m360.android.offline.download.downloadManager.DownloadManager
import com.m360.android.offline.download.downloaders.CourseDownloader
import com.m360.android.offline.download.downloaders.ElementDownloader
import com.m360.android.offline.download.downloaders.ProgramDownloader
import com.m360.android.offline.download.downloaders.ScormAttemptTemplateDownloader
import com.m360.android.offline.download.utils.DiskSpaceUtils
import com.m360.android.offline.download.utils.DiskSpaceWatcher
import com.m360.android.offline.download.utils.NotEnoughSpaceException
import com.m360.android.offline.sync.core.interactor.util.DeleteOfflineCourse
import com.m360.android.offline.sync.core.interactor.util.DeleteOfflineElement
import com.m360.android.richtext.RichTextDarkModeAdapter
import com.m360.android.richtext.RichTextParser
import com.m360.android.richtext.RichTextUrlActivator
import com.m360.android.scorm.data.api.NetworkScormAttemptRepository
import com.m360.android.scorm.data.realm.RealmScormAttemptTemplateRepository
import com.m360.android.util.file.MediaFolderProvider
import com.m360.mobile.account.core.boundary.AccountRepository
import com.m360.mobile.account.core.entity.AccountUser
import com.m360.mobile.account.core.entity.Authentication
import com.m360.mobile.company.core.entity.Company
import com.m360.mobile.config.core.ConfigParameter
import com.m360.mobile.config.core.ConfigRepository
import com.m360.mobile.course.data.CachedCourseRepository
import com.m360.mobile.course.data.api.CourseApi
import com.m360.mobile.media.data.AndroidFileDownloader
import com.m360.mobile.media.data.AndroidLocalMediaContentSource
import com.m360.mobile.media.data.MediaContentRepositoryImpl
import com.m360.mobile.media.data.api.url.MediaContentUrlProvider
import com.m360.mobile.user.core.entity.User
import com.m360.mobile.util.Id
import com.m360.mobile.util.LocaleRepository
import com.m360.mobile.util.Success
import com.m360.mobile.util.Timestamp
import com.m360.mobile.util.network.NetworkChecker
import com.m360.mobile.util.network.UrlConfig
import com.m360.testsupport.Backend
import com.m360.testsupport.apiClient
import com.m360.testsupport.deleteRealmOnceClosed
import io.realm.Realm
import java.lang.reflect.Proxy
import kotlin.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowStatFs

/** J22: a course downloaded through the download center, from the backend stand-in into Realm. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CourseDownloadTest {

    /**
     * The Robolectric application, shared by Realm, the media folders, the HTTP client and the
     * notification center.
     */
    private val context = RuntimeEnvironment.getApplication()
    /**
     * The learner every account lookup below returns; the stored course is filed under its id.
     */
    private val learner = AccountUser(
        Id("u1"), "ann@example.com", "Ann", Id("co1"), emptyList(), emptyList(), "",
        AccountUser.HashVersion.BCRYPT_HASH, false, false, Timestamp.now(),
    )
    /**
     * The two routes the test backend answers: the course, with no elements and canBeOffline true,
     * and its media as a minimal SVG.
     */
    private val seed = """{
        "GET /api/courses/c1": {"body": {"_id": "c1", "name": "Safety", "description": null, "author": null,
            "company": {"_id": "co1"}, "elements": [], "externalContent": null, "mainMedia": null, "scorm": null,
            "lang": "en", "sourceLang": "en", "defaultLang": "en", "translationsLangs": null, "courseDuration": null,
            "stats": null, "skills": null, "canBeOffline": true}},
        "GET /api/medias/course/c1": {"type": "image/svg+xml", "body": "<svg xmlns='http://www.w3.org/2000/svg'/>"}
    }"""

    @Before
    fun emptyRealm() {
        // Realm must be initialised before a default configuration is set; the configuration used
        // here deletes the database once closed, so each test sees an empty store.
        Realm.init(context)
        Realm.setDefaultConfiguration(deleteRealmOnceClosed())
    }

    /** The download center as the app's graph joins it; parts that a course without elements never reaches refuse any call. */
    private fun downloadCenter(freeBytes: Long): DownloadCenter {
        val mediaFolders = MediaFolderProvider(context)
        // Bytes become 4096-byte blocks: 4,000,000,000 gives 976,562 blocks, about 4 GB, while
        // 100,000,000 gives 24,414 blocks, about 100 MB.
        ShadowStatFs.registerStats(mediaFolders.downloadFolder, 1, 1, (freeBytes / 4096).toInt())
        // Every URL points at the port of the running test backend, so each test calls
        // Backend.start before building the center.
        val urlConfig = UrlConfig.Container(Backend.stub.port())
        val client = apiClient(context)
        // English is the only language, and selecting another does nothing.
        val locale = object : LocaleRepository {
            override val languages = listOf("en")
            override fun selectLanguage(language: String) = Unit
        }
        // Every lookup succeeds with the same learner, whatever mail or id is asked, and no
        // authentication is held.
        val accounts = object : AccountRepository {
            override suspend fun getAccountUserByMail(mail: String, freshness: Duration) = Success(learner)
            override suspend fun getAccountUser(freshness: Duration) = Success(learner)
            override suspend fun getAccountUser(userId: Id<User>, companyId: Id<Company>, freshness: Duration) = Success(learner)
            override suspend fun getAccountUsers(userIds: List<Id<User>>, companyId: Id<Company>, freshness: Duration) =
                mapOf(learner.id to Success(learner))
            override suspend fun getAccountMails() = listOf(learner.mail)
            override fun getAuthentication(): Authentication? = null
            override fun setAuthentication(authentication: Authentication?) = Unit
        }
        // Every config parameter answers its default value.
        val config = object : ConfigRepository {
            override fun <Value> getConfigValue(configParameter: ConfigParameter<Value>) = configParameter.defaultValue
        }
        // Media URLs, the local media store and the file downloader are real, so media is fetched
        // over HTTP and written under the media folders.
        val mediaContent = MediaContentRepositoryImpl(
            MediaContentUrlProvider(urlConfig), AndroidLocalMediaContentSource(context), AndroidFileDownloader(client),
        )
        val notifications = GlobalDownloadNotificationHandler(ResourcesRepository(context), NotificationCenterImpl(context))
        val downloadManager = DownloadManager(notifications, config)
        // Reads the free space registered above through the media folders; this is the check the
        // second test expects to refuse the download.
        val diskSpace = DiskSpaceWatcher(DiskSpaceUtils(mediaFolders))
        val offline = CachedOfflineRepository()
        val courseOffline = RealmCourseOfflineRepository()
        val richText = RichTextParser(MediaPathProvider(context), NetworkChecker(context), RichTextUrlActivator(), RichTextDarkModeAdapter())
        // Both SCORM repositories are unused() proxies, so any SCORM work during a course download
        // would fail loudly.
        val scormTemplates = ScormAttemptTemplateDownloader(NetworkScormAttemptRepository(unused()), RealmScormAttemptTemplateRepository(unused()))
        val deleteElement = DeleteOfflineElement(unused(), offline, scormTemplates, mediaContent)
        val deleteCourse = DeleteOfflineCourse(courseOffline, unused(), offline, mediaContent, deleteElement)
        // Built for real because CourseDownloader takes it, with the parts only elements would
        // need left as proxies.
        val elements = ElementDownloader(
            urlConfig, unused(), unused(), offline, unused(), mediaContent, downloadManager, scormTemplates, notifications,
            MediaPathProvider(context), NetworkChecker(context), RichTextUrlActivator(), RichTextDarkModeAdapter(), diskSpace,
        )
        // The course repository reads the course API through Realm DAOs, so the course the
        // download reads is the one from the seeded route.
        val courses = CourseDownloader(
            urlConfig, richText, CachedCourseRepository(CourseApi(client), RealmCourseDao(), RealmCourseDao(), locale),
            courseOffline, elements, mediaContent, downloadManager, notifications, accounts, offline, deleteCourse, diskSpace,
        )
        // No program is downloaded here, but DownloadCenter takes a program downloader.
        val programs = ProgramDownloader(
            urlConfig, richText, unused(), unused(), offline, unused(), mediaContent, courses, elements, downloadManager,
            notifications, accounts, deleteCourse, deleteElement, diskSpace,
        )
        return DownloadCenter(notifications, downloadManager, courses, programs)
    }

    @Test
    fun `a downloaded course is stored in Realm as downloaded by its learner`() {
        val backend = Backend.start(context, seed)
        // 4,000,000,000 bytes is well above the 500 MB the second test names as the floor.
        val downloadCenter = downloadCenter(freeBytes = 4_000_000_000)

        // The call completes the download before returning, so its state, the store and the
        // exchanges can be checked at once.
        downloadCenter.downloadCourse("c1", sharedMode = false)

        assertEquals(DownloadState.DOWNLOADED, downloadCenter.getCourseDownloadStatus("c1"))
        // The course id is filed under the learner id that the account lookups return.
        assertEquals(listOf(Id<Any>("c1")), RealmCourseOfflineRepository().getOfflineCourseIds(learner.id))
        // Exactly these two requests in this order: the course, then its media.
        assertEquals(listOf("/api/courses/c1", "/api/medias/course/c1"), backend.exchanges().map { it.path })
    }

    @Test
    fun `with less than 500 MB free nothing is fetched or stored`() {
        val backend = Backend.start(context, seed)
        // 100,000,000 bytes, about 100 MB, is under the 500 MB floor.
        val downloadCenter = downloadCenter(freeBytes = 100_000_000)

        // The refusal is thrown out of downloadCourse; runCatching keeps it so its type can be
        // checked.
        val refused = runCatching { downloadCenter.downloadCourse("c1", sharedMode = false) }.exceptionOrNull()

        assertTrue(refused is NotEnoughSpaceException)
        assertFalse(RealmCourseOfflineRepository().isOffline(Id("c1")))
        // No exchange at all shows the space check runs before the first request.
        assertTrue(backend.exchanges().isEmpty())
    }

    /** An interface this download never calls. */
    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            error("${T::class.simpleName}.${method.name} is not part of this download")
        } as T
}
