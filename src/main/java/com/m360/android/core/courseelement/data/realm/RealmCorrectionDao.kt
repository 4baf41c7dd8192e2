/*
 * Maps Correction lookups and saves onto the default Realm, turning any thrown error into a
 * Failure instead of letting it escape to callers.
 */
package com.m360.android.core.courseelement.data.realm

import com.m360.android.core.courseelement.data.realm.entity.correction.RealmCorrection
import com.m360.mobile.course.core.entity.Correction
import com.m360.mobile.course.core.entity.CourseElement
import com.m360.mobile.course.data.database.CorrectionDao
import com.m360.mobile.util.Either
import com.m360.mobile.util.Failure
import com.m360.mobile.util.Id
import com.m360.mobile.util.Success

import io.realm.Realm
import io.realm.kotlin.where

import kotlin.time.Duration

class RealmCorrectionDao : CorrectionDao {

    override suspend fun getCorrection(
        elementId: Id<CourseElement>,
        freshness: Duration
    ): Either<Correction, Throwable> = try {
        // The Realm instance is closed by use on every path. A missing row makes findFirst return
        // null, so the !! throws and the catch below turns that into a Failure.
        Realm.getDefaultInstance().use { realm ->
            Success(
                realm
                    .where<RealmCorrection>()
                    .equalTo(RealmCorrection::questionId.name, elementId.raw)
                    .findFirst()!!
                    .toModel()
            )
        }
    } catch (t: Throwable) {
        Failure(t)
    }

    override suspend fun storeCorrection(correction: Correction): Either<Unit, Throwable> = try {
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction {
                // Insert-or-replace by primary key, so storing a correction for an element that
                // already has one overwrites it rather than adding a duplicate.
                it.copyToRealmOrUpdate(correction.toRealm())
            }
            Success(Unit)
        }
    } catch (t: Throwable) {
        Failure(t)
    }
}
