package com.m360.android.core.attempt.data.realm

import com.m360.android.core.attempt.data.realm.entity.RealmAttempt
import com.m360.android.core.attempt.data.realm.entity.answer.RealmCollectedAnswer
import com.m360.android.core.utils.realm.RealmEnumMapper
import com.m360.mobile.attempt.core.entity.Attempt
import com.m360.mobile.attempt.core.entity.AttemptClosing
import com.m360.mobile.attempt.core.entity.AttemptProgressUpdate
import com.m360.mobile.attempt.data.database.AttemptDao
import com.m360.mobile.course.core.entity.Course
import com.m360.mobile.user.core.entity.User
import com.m360.mobile.util.Either
import com.m360.mobile.util.Failure
import com.m360.mobile.util.Id
import com.m360.mobile.util.Success
import io.realm.Realm
import java.util.NoSuchElementException
import kotlin.time.Duration

class RealmAttemptDao : AttemptDao {
    override suspend fun getAttempt(attemptId: Id<Attempt>, freshness: Duration): Either<Attempt, Throwable> = try {
        // A missing row and a row too old for the requested freshness are both reported the same
        // way, as a Failure carrying NoSuchElementException.
        Realm.getDefaultInstance().use { realm ->
            realm.where(RealmAttempt::class.java)
                .equalTo(RealmAttempt::id.name, attemptId.raw)
                .findFirst()
                ?.toModel()
                ?.takeIf { attempt -> attempt.syncedAt.isFreshEnough(freshness) }
                ?: throw NoSuchElementException()
        }.let { Success(it) }
    } catch (throwable: Throwable) {
        Failure(throwable)
    }

    /**
     * Matches on program and author together; an empty result is a Success with an empty list, not
     * a Failure.
     */
    override suspend fun getAttempts(userId: Id<User>, programId: String): Either<List<Attempt>, Throwable> = try {
        Realm.getDefaultInstance().use { realm ->
            val results = realm.where(RealmAttempt::class.java)
                .equalTo(RealmAttempt::program.name, programId)
                .equalTo(RealmAttempt::author.name, userId.raw)
                .findAll()
            // Mapped to models while the Realm is still open, since managed results cannot be read
            // after use closes it.
            results.map { it.toModel() }
        }.let { Success(it) }
    } catch (throwable: Throwable) {
        Failure(throwable)
    }

    override suspend fun getAttempts(userId: Id<User>, courseId: Id<Course>): Either<List<Attempt>, Throwable> = try {
        Realm.getDefaultInstance().use { realm ->
            val results = realm.where(RealmAttempt::class.java)
                .equalTo(RealmAttempt::course.name, courseId.raw)
                .equalTo(RealmAttempt::author.name, userId.raw)
                .findAll()
            results.map { it.toModel() }
        }.let { Success(it) }
    } catch (throwable: Throwable) {
        Failure(throwable)
    }

    override suspend fun storeAttempt(attempt: Attempt): Either<Unit, Throwable> = try {
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction { transaction ->
                val realmAttempt = attempt.toRealm(getScormAttempt(attemptId = attempt.id, realm))

                // Collected answers whose id starts with the attempt id are deleted before the
                // copy, so answers absent from the new attempt do not linger; it runs inside the
                // same transaction, so a failing copy rolls the deletion back.
                removeOldAnswers(attemptId = attempt.id, realm)

                transaction.copyToRealmOrUpdate(realmAttempt)
            }
        }
        Success(Unit)
    } catch (throwable: Throwable) {
        Failure(throwable)
    }

    private fun getScormAttempt(attemptId: Id<Attempt>, realm: Realm) =
        realm.where(RealmAttempt::class.java)
            .equalTo(RealmAttempt::id.name, attemptId.raw)
            .findFirst()
            ?.scormAttempt

    private fun removeOldAnswers(attemptId: Id<Attempt>, realm: Realm) {
        realm.where(RealmCollectedAnswer::class.java)
            .like(RealmCollectedAnswer::id.name, "${attemptId.raw}*")
            .findAll()
            .deleteAllFromRealm()
    }

    /**
     * An unknown attempt id is silently ignored and still reported as Success.
     */
    override suspend fun updateAttempt(attemptId: Id<Attempt>, update: AttemptProgressUpdate): Either<Unit, Throwable> = try {
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction { transaction ->
                transaction
                    .where(RealmAttempt::class.java)
                    .equalTo(RealmAttempt::id.name, attemptId.raw)
                    .findFirst()
                    ?.let { realmAttempt ->
                        realmAttempt.lastPlayedElement = update.lastPlayedCourseElementId.raw
                        realmAttempt.progress = update.progress
                    }
            }
        }
        Success(Unit)
    } catch (throwable: Throwable) {
        Failure(throwable)
    }

    /**
     * If no attempt has this id, the transaction changes nothing and the call still returns
     * Success.
     */
    override suspend fun closeAttempt(attemptId: Id<Attempt>, closing: AttemptClosing): Either<Unit, Throwable> = try {
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction { transaction ->
                transaction
                    .where(RealmAttempt::class.java)
                    .equalTo(RealmAttempt::id.name, attemptId.raw)
                    .findFirst()
                    ?.let { realmAttempt ->
                        realmAttempt.finished = closing.isFinished
                        // A null closing result keeps the stored result instead of clearing it.
                        realmAttempt.result = closing.result
                            ?.let(RealmEnumMapper::enumToString)
                            ?: realmAttempt.result
                        realmAttempt.progress = closing.progress
                    }
            }
        }
        Success(Unit)
    } catch (throwable: Throwable) {
        Failure(throwable)
    }
}
