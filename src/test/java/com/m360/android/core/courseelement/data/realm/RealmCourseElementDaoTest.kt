/*
 * Stores a course element and corrections through their Realm daos and reads them back on a
 * default Realm configured before each test. The locale is a mutable LocaleRepository, so
 * switching its language mid-test shows that element reads are tied to the language they were
 * stored in unless ignoreLang is set. Corrections are keyed by question id, and storing another
 * kind under the same id replaces the first.
 */
package com.m360.android.core.courseelement.data.realm

import com.m360.mobile.course.core.entity.Correction
import com.m360.mobile.course.core.entity.CourseElement
import com.m360.mobile.util.Id
import com.m360.mobile.util.LocaleRepository
import com.m360.mobile.util.Timestamp
import com.m360.testsupport.deleteRealmOnceClosed
import io.realm.Realm
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import kotlin.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RealmCourseElementDaoTest {

    private val locale = object : LocaleRepository {
        override var currentLanguage = "en"
        override val languages = listOf("en", "fr")
        override fun selectLanguage(language: String) { currentLanguage = language }
    }

    private val question = CourseElement.Question.MultipleChoices(
        id = Id("q1"),
        question = "Which?",
        description = "<p>Pick two</p>",
        linkedMediaId = null,
        choices = listOf("a", "b", "c"),
        isSingleSelection = false,
        shouldChoicesBeRandomized = true,
        syncedAt = Timestamp(System.currentTimeMillis()),
    )

    @Before
    fun emptyRealm() {
        Realm.init(RuntimeEnvironment.getApplication())
        Realm.setDefaultConfiguration(deleteRealmOnceClosed())
    }

    @Test
    fun `a stored question reads back whole, in the language it was stored in only`() = runBlocking {
        val dao = RealmCourseElementDao(locale)
        dao.storeCourseElement(question)

        assertEquals(question, dao.getCourseElement(question.id, ignoreLang = false, freshness = Duration.INFINITE).getFirstOrNull())

        locale.selectLanguage("fr")
        // isSecond means the read failed, because no copy was stored under French.
        assertTrue(dao.getCourseElement(question.id, ignoreLang = false, freshness = Duration.INFINITE).isSecond())
        // ignoreLang reads the English copy all the same.
        assertEquals(question, dao.getCourseElement(question.id, ignoreLang = true, freshness = Duration.INFINITE).getFirstOrNull())
    }

    @Test
    fun `a correction is stored under its question and replaced when stored again`() = runBlocking {
        val dao = RealmCorrectionDao()
        val gaps = Correction.FillTheGaps(question.id, "see the text", listOf(Correction.FillTheGaps.GapCorrection("Paris", listOf("paris"))))
        // Order has an empty explanation and ranked items. It differs in kind from gaps, so the
        // read after storing it shows a replacement, not a merge.
        val order = Correction.Order(question.id, "", listOf(Correction.Order.Item("b", 0), Correction.Order.Item("a", 1)))

        dao.storeCorrection(gaps)
        assertEquals(gaps, dao.getCorrection(question.id, Duration.INFINITE).getFirstOrNull())

        dao.storeCorrection(order)
        assertEquals(order, dao.getCorrection(question.id, Duration.INFINITE).getFirstOrNull())
        // An id that was never stored reads as a failure, not as an empty correction.
        assertTrue(dao.getCorrection(Id("unknown"), Duration.INFINITE).isSecond())
    }
}
