/*
 * Declares suspending storage for classroom slots, keyed by session id and classroom id, where
 * each call returns an Either of its result or a Throwable.
 */
package com.m360.mobile.classroom.data.database

import com.m360.mobile.classroom.core.entity.Classroom
import com.m360.mobile.classroom.core.entity.ClassroomSlot
import com.m360.mobile.util.Either
import com.m360.mobile.util.Id
import kotlin.time.Duration

interface ClassroomDao {
    /**
     * Reads under the same session and classroom keys that storeClassroomSlots writes under.
     */
    suspend fun getClassroomSlots(
        sessionId: String,
        classroomId: Id<Classroom>,
        freshness: Duration
    ): Either<List<ClassroomSlot>, Throwable>

    suspend fun storeClassroomSlots(
        sessionId: String,
        classroomId: Id<Classroom>,
        classroomSlots: List<ClassroomSlot>
    ): Either<Unit, Throwable>
}
