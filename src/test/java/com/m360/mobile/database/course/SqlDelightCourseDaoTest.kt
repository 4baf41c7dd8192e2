/*
 * Tests the course and course element DAOs on one shared database with a fake LocaleRepository
 * whose language the test switches partway through. A course is stored under its currentLanguage,
 * and getCourse is expected to find it only under that language unless ignoreLang is set.
 * getCourseElement takes no language argument, so its lookups depend on the locale. Commas inside
 * names and choices check that list columns keep them intact.
 */
package com.m360.mobile.database.course

import android.app.Application
import com.m360.mobile.course.core.entity.Course
import com.m360.mobile.course.core.entity.CourseElement
import com.m360.mobile.course.core.entity.CourseElementSummary
import com.m360.mobile.database.failure
import com.m360.mobile.database.first
import com.m360.mobile.database.inMemoryDatabase
import com.m360.mobile.util.Id
import com.m360.mobile.util.LocaleRepository
import com.m360.mobile.util.Timestamp
import kotlin.time.Duration
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class SqlDelightCourseDaoTest {
    /**
     * The mutable currentLanguage is shared by both DAOs, so selectLanguage changes what later
     * reads see.
     */
    private val locale = object : LocaleRepository {
        override var currentLanguage = "en"
        override val languages = listOf("en", "fr")
        override fun selectLanguage(language: String) {
            currentLanguage = language
        }
    }
    private val database = inMemoryDatabase()
    private val courseDao = SqlDelightCourseDao(database, locale)
    private val elementDao = SqlDelightCourseElementDao(database, locale)

    /**
     * Covers nulls (authorId, duration, medianTime), elements listed out of id order, and commas
     * in the description and an element title. The translation list names both languages.
     */
    private val course = Course(
        id = Id("c1"),
        companyId = Id("company"),
        authorId = null,
        name = "Course",
        description = "About, with a comma",
        mainMediaId = "m1",
        elements = listOf(
            CourseElementSummary(Id("e2"), CourseElement.Type.QUESTION, "Q, 2"),
            CourseElementSummary(Id("e1"), CourseElement.Type.SHEET, null),
        ),
        externalContent = null,
        isScorm = false,
        isScormMobileFriendly = true,
        duration = null,
        stats = Course.Stats(success = 0.5, views = 3, medianTime = null),
        skills = listOf(Course.Skill("s1")),
        offlinedAt = null,
        isSocialEnabled = true,
        canBeOffline = false,
        currentLanguage = "en",
        defaultLanguage = "fr",
        availableTranslations = listOf("en", "fr"),
        syncedAt = Timestamp.now(),
    )

    @Test
    fun findsACourseInTheCurrentLanguageUnlessLanguageIsIgnored() = runTest {
        courseDao.storeCourse(course)

        assertEquals(course, courseDao.getCourse(Id("c1"), "en", ignoreLang = false, freshness = Duration.INFINITE).first())
        // Switching to "fr" happens before the next lookup. Asking for "fr" with ignoreLang false
        // misses because the course was stored as "en".
        locale.selectLanguage("fr")
        assertTrue(courseDao.getCourse(Id("c1"), "fr", ignoreLang = false, freshness = Duration.INFINITE).failure() is NoSuchElementException)
        // With ignoreLang true, the same "fr" request finds the row stored as "en".
        assertEquals(course, courseDao.getCourse(Id("c1"), "fr", ignoreLang = true, freshness = Duration.INFINITE).first())
    }

    @Test
    fun storesQuestionsUnderTheCurrentLanguage() = runTest {
        // A MultipleChoices of type POLL, with a choice containing a comma and multiple selection
        // allowed.
        val poll = CourseElement.Question.MultipleChoices(
            Id("e1"), "Pick", null, null, CourseElement.Type.POLL, listOf("a, b", "c"), isSingleSelection = false,
            shouldChoicesBeRandomized = true, syncedAt = Timestamp.now(),
        )
        val trueFalse = CourseElement.Question.TrueFalse(Id("e2"), "True?", "desc", null, Timestamp.now())
        // Both elements are stored while the locale is "en".
        elementDao.storeCourseElement(poll)
        elementDao.storeCourseElement(trueFalse)

        assertEquals(poll, elementDao.getCourseElement(Id("e1"), freshness = Duration.INFINITE).first())
        assertEquals(trueFalse, elementDao.getCourseElement(Id("e2"), freshness = Duration.INFINITE).first())
        locale.selectLanguage("fr")
        // After the switch to "fr", e2 is expected to miss even though it was stored moments
        // earlier.
        assertTrue(elementDao.getCourseElement(Id("e2"), freshness = Duration.INFINITE).failure() is NoSuchElementException)
    }
}
