/*
 * Closed set of destinations the history screen can request; course and path carry typed ids,
 * program sessions a plain string.
 */
package com.m360.mobile.history.ui

import com.m360.mobile.util.Id

sealed class HistoryNavigation {
    data class Course(val id: Id<com.m360.mobile.course.core.entity.Course>) : HistoryNavigation()
    data class Path(val id: Id<com.m360.mobile.path.core.entity.Path>) : HistoryNavigation()
    data class ProgramSession(val id: String) : HistoryNavigation()
    object Catalog : HistoryNavigation()
}
