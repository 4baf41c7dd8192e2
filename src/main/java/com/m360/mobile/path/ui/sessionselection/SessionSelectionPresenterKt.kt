/*
 * Turns a successful sessions response into the session selection content model. Each session
 * becomes a summary plus its classrooms, and each classroom becomes its slots. Date ranges are
 * rendered through localized format strings, using a start-only form when there is no end date.
 */
@file:JvmName("SessionSelectionPresenterKt")

package com.m360.mobile.path.ui.sessionselection

import com.m360.mobile.classroom.core.entity.ClassroomSlots
import com.m360.mobile.classroom.ui.SessionSummaryUiModel
import com.m360.mobile.path.core.entity.PathSessionWithClassrooms
import com.m360.mobile.path.core.interactor.GetSessionsInteractor
import com.m360.mobile.util.TimeToTextMapper
import com.m360.mobile.util.Timestamp
import com.m360.mobile.util.ui.formatLongDate
import com.m360.mobile.util.ui.formatMediumDate
import com.m360.mobile.util.ui.formatShortTime
import com.m360.mobile.util.ui.Strings

/**
 * Keeps the interactor's session order, and lang selects which translation supplies each title.
 */
internal fun GetSessionsInteractor.Response.Success.toUiModel(lang: String): SessionSelectionUiModel.Content =
  SessionSelectionUiModel.Content(
    sessions = sessions.map { session -> session.toUiModel(lang) },
  )

/**
 * A missing translated title becomes an empty string. A session whose start equals the current
 * instant already counts as started, because the check uses <=.
 */
private fun PathSessionWithClassrooms.toUiModel(lang: String): SessionSelectionUiModel.Content.Session =
  SessionSelectionUiModel.Content.Session(
    summary = SessionSummaryUiModel(
      title = session.translations.get(lang).title ?: "",
      isAlreadyStarted = session.startDate <= Timestamp.now(),
      timeBeforeStartingText = TimeToTextMapper().getFutureRelativeTimeText(session.startDate),
      date = Pair(session.startDate, session.endDate).mapPeriodWithMediumDates(),
    ),
    classrooms = classrooms.map(ClassroomSlots::toUiModel),
  )

private fun ClassroomSlots.toUiModel(): SessionSelectionUiModel.Content.Session.Classroom =
  SessionSelectionUiModel.Content.Session.Classroom(
    id = classroomId,
    title = name,
    slots = slots.map(ClassroomSlots.Slot::toUiModel),
  )

/**
 * Slot dates use the long format, while the time line reuses the start-end string filled with
 * short times.
 */
private fun ClassroomSlots.Slot.toUiModel(): SessionSelectionUiModel.Content.Session.Classroom.Slot =
  SessionSelectionUiModel.Content.Session.Classroom.Slot(
    date = Pair(startDate, endDate).mapPeriodWithLongDates(),
    time = Strings.format("paths_sessionStartEnd", startDate.formatShortTime(), endDate.formatShortTime()),
    address = location,
    isAvailable = true,
  )

/**
 * With both dates present, fills the start-end string with two medium dates. When the end is null,
 * only the start date fills the start-only string.
 */
private fun Pair<Timestamp, Timestamp?>.mapPeriodWithMediumDates(): String =
  second?.let { endDate ->
    Strings.format(
      "paths_sessionStartEnd",
      first.formatMediumDate(),
      endDate.formatMediumDate(),
    )
  } ?: Strings.format(
    "paths_sessionStartOnly",
    first.formatMediumDate(),
  )

/**
 * Makes the same choice as the medium variant but with long dates; classroom slots use this form.
 */
private fun Pair<Timestamp, Timestamp?>.mapPeriodWithLongDates(): String =
  second?.let { endDate ->
    Strings.format(
      "paths_sessionStartEnd",
      first.formatLongDate(),
      endDate.formatLongDate(),
    )
  } ?: Strings.format(
    "paths_sessionStartOnly",
    first.formatLongDate(),
  )
