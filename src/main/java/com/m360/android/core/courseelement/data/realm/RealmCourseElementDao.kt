package com.m360.android.core.courseelement.data.realm

import com.m360.android.core.courseelement.data.realm.entity.RealmCourseElement
import com.m360.mobile.course.core.entity.CourseElement
import com.m360.mobile.course.data.database.CourseElementDao
import com.m360.mobile.util.Either
import com.m360.mobile.util.Failure
import com.m360.mobile.util.Id
import com.m360.mobile.util.LocaleRepository
import com.m360.mobile.util.Success

import io.realm.Realm
import io.realm.kotlin.createObject
import io.realm.kotlin.where

import kotlin.time.Duration

class RealmCourseElementDao(private val localeRepository: LocaleRepository) : CourseElementDao {

    override suspend fun getCourseElement(
        elementId: Id<CourseElement>,
        ignoreLang: Boolean,
        freshness: Duration
    ): Either<CourseElement, Throwable> = Realm.getDefaultInstance().use { realm ->
        val realmCourseElement = getRealmCourseElement(elementId, realm)
        // The try sits inside use, so the Realm is closed after the result is built, and lookup
        // errors raised before this try are not caught.
        try {
            // A stored element fails here if its language differs from the current one (unless
            // ignoreLang) or it is too stale for freshness.
            Success(
                realmCourseElement
                    ?.takeIf { it.language == localeRepository.currentLanguage || ignoreLang }
                    ?.toModel()
                    ?.takeIf { it.syncedAt.isFreshEnough(freshness) }
                    ?: throw NoSuchElementException()
            )
        } catch (t: Throwable) {
            Failure(t)
        }
    }

    override suspend fun storeCourseElement(element: CourseElement) {
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction {
                // Reuses the existing row when present so fields not covered by updateWith keep
                // their stored values.
                val courseElement = getRealmCourseElement(element.id, it)
                    ?: realm.createObject<RealmCourseElement>(element.id.raw)
                courseElement.updateWith(element)
                // Always stamped with the language current at store time, which getCourseElement
                // later compares against.
                courseElement.language = localeRepository.currentLanguage
                it.copyToRealmOrUpdate(courseElement)
            }
        }
    }

    private fun getRealmCourseElement(id: Id<CourseElement>, realm: Realm): RealmCourseElement? =
        realm
            .where<RealmCourseElement>()
            .equalTo(RealmCourseElement::id.name, id.raw)
            .findFirst()
}
