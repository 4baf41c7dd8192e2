/*
 * Holds a classroom's id and name together with its scheduled slots, each an immutable value with
 * its own dates, location, team and media ids.
 */
package com.m360.mobile.classroom.core.entity

import com.m360.mobile.util.Id
import com.m360.mobile.util.Timestamp
import kotlin.time.Duration

data class ClassroomSlots(
    val classroomId: Id<Classroom>,
    val name: String,
    val slots: List<Slot>,
) {
    /**
     * classroomId here is a plain String, not a typed Id; message, sent and sent2 default to null
     * when not supplied.
     */
    data class Slot(
        val id: Id<ClassroomSlot>,
        val classroomId: String,
        val context: ClassroomSlot.Context,
        val endDate: Timestamp,
        val isVirtual: Boolean,
        val location: String,
        val mediaIds: List<String>,
        val message: String? = null,
        val name: String,
        val reportedDuration: Duration,
        val sent: Boolean? = null,
        val sent2: Boolean? = null,
        val startDate: Timestamp,
        val team: List<String>,
    )
}
