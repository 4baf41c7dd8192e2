/*
 * Stores and reads media metadata in the same RealmCourseElement table the course-element DAO
 * uses, keyed by the media id, with conversion done by toMedia and updateWith. Reads wrap every
 * error in a Failure, including a missing, wrong-language or stale row.
 */
package com.m360.android.core.courseelement.data.realm

import com.m360.android.core.courseelement.data.realm.entity.RealmCourseElement
import com.m360.mobile.media.core.entity.Media
import com.m360.mobile.media.data.MediaDao
import com.m360.mobile.util.Either
import com.m360.mobile.util.Failure
import com.m360.mobile.util.Id
import com.m360.mobile.util.Success

import io.realm.Realm
import io.realm.kotlin.createObject
import io.realm.kotlin.where

import kotlin.time.Duration

class RealmMediaDao : MediaDao {

    override fun getMedia(
        mediaId: Id<Media>,
        freshness: Duration,
        language: String?
    ): Either<Media, Throwable> = try {
        // A null language accepts a row in any language; otherwise the language must equal the
        // stored one. The row must also convert and pass the freshness check, or
        // NoSuchElementException is thrown and caught below.
        Realm.getDefaultInstance().use { realm ->
            Success(
                getRealmCourseElement(realm, mediaId)
                    ?.takeIf { it.language == language || language == null }
                    ?.toMedia()
                    ?.takeIf { it.syncedAt.isFreshEnough(freshness) }
                    ?: throw NoSuchElementException()
            )
        }
    } catch (t: Throwable) {
        Failure(t)
    }

    override fun storeMedia(media: Media, language: String) {
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction {
                // Finds the row by id or creates one with the id as primary key, all in one
                // transaction.
                val courseElement = getRealmCourseElement(it, media.id)
                    ?: realm.createObject<RealmCourseElement>(media.id.raw)
                courseElement.updateWith(media, language)
                it.copyToRealmOrUpdate(courseElement)
            }
        }
    }

    private fun getRealmCourseElement(realm: Realm, id: Id<Media>): RealmCourseElement? =
        realm
            .where<RealmCourseElement>()
            .equalTo(RealmCourseElement::id.name, id.raw)
            .findFirst()
}
