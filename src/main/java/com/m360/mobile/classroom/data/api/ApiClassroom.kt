/*
 * Declares the classroom records decoded from API responses with kotlinx.serialization. Dates stay
 * ISO 8601 strings here and are parsed by the repository. Optional fields have defaults that fill
 * in whatever a response leaves out, while ids, contexts and dates must be present.
 */
package com.m360.mobile.classroom.data.api

import kotlinx.serialization.Serializable

@Serializable
data class ApiClassroomSlots(
    val _id: String,
    val name: String,
    val slots: List<Slot> = emptyList(),
) {
    /**
     * Reuses ApiClassroomSlot.Context, so both slot shapes decode the same context object.
     */
    @Serializable
    data class Slot(
        val _id: String,
        val classroomId: String,
        val context: ApiClassroomSlot.Context,
        val startDate: String,
        val endDate: String,
        val isVirtual: Boolean = false,
        val location: String = "",
        val medias: List<String> = emptyList(),
        val message: String? = null,
        val name: String = "",
        val reportedDuration: Long = 0,
        val sent: Boolean? = null,
        val sent2: Boolean? = null,
        val team: List<String> = emptyList(),
    )
}

/**
 * A slot that has no status in the response decodes as notRegistered.
 */
@Serializable
data class ApiClassroomSlot(
    val _id: String,
    val classroomId: String,
    val context: Context,
    val startDate: String,
    val endDate: String,
    val attendanceSheetId: String? = null,
    val userCanCheckIn: Boolean = false,
    val isFull: Boolean = false,
    val isVirtual: Boolean = false,
    val location: String = "",
    val maxCapacity: Int? = null,
    val medias: List<String> = emptyList(),
    val message: String? = null,
    val name: String = "",
    val registeredUserCount: Int = 0,
    val status: Status = Status.notRegistered,
    val team: List<String> = emptyList(),
) {
    @Serializable
    data class Context(
        val _id: String,
        val type: Type,
    ) {
        /**
         * Constants are lowercase because kotlinx.serialization matches enum names as written, so
         * a value outside these names fails decoding.
         */
        enum class Type { path, program }
    }

    enum class Status { notRegistered, enrolled, pending, attended, missed }
}

@Serializable
data class ApiAttendanceSheet(
    val _id: String,
    val isCheckInOpen: Boolean = false,
    val slot: Slot,
) {
    @Serializable
    data class Slot(
        val _id: String,
        val startDate: String,
        val endDate: String,
        val location: String = "",
        val isVirtual: Boolean = false,
        val team: List<String> = emptyList(),
        val name: String = "",
    )
}
