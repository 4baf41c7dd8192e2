/*
 * Holds one session of a path for a group, with its dates, status, localized titles and sync time,
 * plus a comparator for sorting lists of sessions.
 */
package com.m360.mobile.path.core.entity

import com.m360.mobile.util.Id
import com.m360.mobile.util.Timestamp
import com.m360.mobile.util.Translations

import java.util.Comparator

data class PathSession(
    val id: Id<PathSession>,
    val groupId: Id<Any>,
    val pathId: Id<Path>,
    val runningStatus: Status,
    val startDate: Timestamp,
    val endDate: Timestamp?,
    val translations: Translations<Localized>,
    val syncedAt: Timestamp,
) {
    data class Localized(val title: String?)

    /**
     * Declaration order drives sessionOrder through compareTo, so Running sorts before NotStarted,
     * which sorts before Ended; reordering these entries reorders sorted sessions.
     */
    enum class Status {
        Running,
        NotStarted,
        Ended,
    }

    companion object {
        // Orders by running status, then sessions with an end date before those without, then by end date.
        val sessionOrder: Comparator<PathSession> = Comparator { o1, o2 ->
            var result = o1.runningStatus.compareTo(o2.runningStatus)
            if (result == 0) {
                val thisEndDate = o1.endDate
                val otherEndDate = o2.endDate
                result = when {
                    thisEndDate != null && otherEndDate == null -> -1
                    thisEndDate == null && otherEndDate != null -> 1
                    // When both are dated, they sort ascending by milliseconds, so an end at 1000
                    // comes before one at 2000; two undated sessions tie.
                    thisEndDate != null && otherEndDate != null ->
                        thisEndDate.milliseconds.compareTo(otherEndDate.milliseconds)
                    else -> 0
                }
            }
            result
        }
    }
}
