/*
 * Carries one course attempt between its API, Realm and map-entry forms. Both fields copy straight
 * across, and ProgramStatusMapper feeds the Pair to associate.
 */
package com.m360.android.core.program.data.mapper

import com.m360.android.core.program.data.api.entity.ApiUserAttempt
import com.m360.android.core.program.data.realm.entity.RealmUserAttempt
import javax.inject.Inject

class UserAttemptMapper @Inject constructor() {

    fun toRealm(attempt: ApiUserAttempt): RealmUserAttempt = RealmUserAttempt(attempt.course, attempt.attempt)

    /** The course id and its attempt id. */
    fun toEntity(attempt: RealmUserAttempt): Pair<String, String> = attempt.course to attempt.attempt
}
