/*
 * Reads and writes single courses in the default Realm, and returns every outcome as Success or
 * Failure instead of throwing. getCourse maps a stored RealmCourse to a Course and rejects it when
 * the language or freshness check fails. storeCourse upserts a Course but keeps the download
 * fields already stored for that id.
 */
package com.m360.android.core.course.data.realm

import com.m360.android.core.course.data.realm.entity.RealmCourse
import com.m360.mobile.course.core.entity.Course
import com.m360.mobile.course.data.database.CourseDao
import com.m360.mobile.util.Either
import com.m360.mobile.util.Failure
import com.m360.mobile.util.Id
import com.m360.mobile.util.Success
import io.realm.Realm
import io.realm.kotlin.where
import kotlin.time.Duration

internal class RealmCourseDao : CourseDao {

    /**
     * A missing id, a language mismatch while ignoreLang is false, or a failed isFreshEnough check
     * all leave model null. That becomes a NoSuchElementException, which is caught and returned as
     * Failure along with any mapping error.
     */
    override suspend fun getCourse(courseId: Id<Course>, currentLanguage: String, ignoreLang: Boolean, freshness: Duration): Either<Course, Throwable> = try {
        Success(
            Realm.getDefaultInstance().use { realm ->
                // A stored course counts only in the requested language (unless ignored) and while fresh enough
                val model = realm.where<RealmCourse>().equalTo("id", courseId.raw).findFirst()
                    .takeIf { (it?.language == currentLanguage) || ignoreLang }
                    ?.toModel(currentLanguage)
                    ?.takeIf { it.syncedAt.isFreshEnough(freshness) }
                model ?: throw NoSuchElementException()
            }
        )
    } catch (e: Throwable) {
        Failure(e)
    }

    override suspend fun storeCourse(course: Course): Either<Unit, Throwable> {
        return try {
            Realm.getDefaultInstance().use { realm ->
                val existing = realm.where<RealmCourse>().equalTo("id", course.id.raw).findFirst()
                // The existing row is read first because copyToRealmOrUpdate replaces the whole
                // object. Without passing on its downloaded flag and downloadedBy list, storing a
                // refreshed course would mark it as not downloaded.
                realm.executeTransaction {
                    it.copyToRealmOrUpdate(
                        course.toRealm(
                            downloaded = existing?.downloaded ?: false,
                            downloadedBy = existing?.downloadedBy
                        )
                    )
                }
            }
            Success(Unit)
        } catch (e: Throwable) {
            Failure(e)
        }
    }
}
