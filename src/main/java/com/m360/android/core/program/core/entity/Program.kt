/*
 * Holds a session's fields and derives its running state by comparing its dates with the current
 * clock on every read.
 */
package com.m360.android.core.program.core.entity

import com.m360.android.core.training.core.entity.Duration
import com.m360.android.core.training.core.entity.Skill
import org.joda.time.DateTime

/**
 * A program session as the legacy screens show it: its modules in order, who runs it, how users
 * join it, and whether it is kept for offline use.
 */
data class Program(
    val id: String,
    val name: String?,
    val description: String?,
    val author: String,
    val company: String,
    val tutors: List<String>,
    val modules: List<Module>,
    val mainMediaId: String?,
    val startDate: DateTime,
    val endDate: DateTime,
    val duration: Duration?,
    val skills: List<Skill>,
    val isOpenProgram: Boolean,
    val registrationValidationRequired: Boolean,
    val registrationRequestedBy: List<String>,
    val remainingSeats: Int?,
    val isDownloaded: Boolean,
    val syncedAt: DateTime,
) {
    /** Before its start date, after its end date, or in between. */
    val runningState: RunningState
        get() = when {
            // Start is checked first, so a session whose start is still ahead is NOT_STARTED even
            // if its end date has already passed. At the exact start instant isAfterNow is false,
            // and at the exact end instant isBeforeNow is false, so both instants count as
            // RUNNING.
            startDate.isAfterNow -> RunningState.NOT_STARTED
            endDate.isBeforeNow -> RunningState.ENDED
            else -> RunningState.RUNNING
        }

    enum class RunningState {
        NOT_STARTED,
        RUNNING,
        ENDED,
    }
}
