/*
 * Turns classroom navigation requests into Android activity launches: navigate sends each request
 * type to a helper that builds an Intent for the calendar, a browser, a maps URL or the attendance
 * sheet screen. Calendar, webinar and map launches go through tryToStartActivity, which catches a
 * missing handler app, logs it and shows a toast instead of letting the exception escape. The
 * check-in launch calls startActivity directly. The held Context is used both to start activities
 * and to show those toasts.
 */
package com.m360.android.classroom.navigation

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.CalendarContract
import android.widget.Toast
import androidx.core.net.toUri
import com.m360.android.classroom.R
import com.m360.android.classroom.ui.view.attendancesheet.AttendanceSheetActivity
import com.m360.mobile.classroom.navigation.ClassroomNavigation
import com.m360.mobile.classroom.navigation.ClassroomNavigator
import com.m360.mobile.classroom.ui.ClassroomAnalytics
import com.m360.mobile.util.log.Logger
import com.m360.mobile.util.log.log
import java.io.UnsupportedEncodingException
import java.net.URLEncoder

/**
 * classroomAnalytics is optional, and when it is null opening the check-in page is not reported.
 */
class ContextClassroomNavigator(
    private val context: Context,
    private val classroomAnalytics: ClassroomAnalytics? = null,
) : ClassroomNavigator {

    override fun navigate(navigation: ClassroomNavigation) {
        when (navigation) {
            is ClassroomNavigation.NavigateToAddCalendarEvent -> navigateToAddCalendarEvent(navigation)
            is ClassroomNavigation.NavigateToWebinar -> navigateToWebinar(navigation)
            is ClassroomNavigation.NavigateToClassroom -> navigateToClassroom(navigation)
            is ClassroomNavigation.NavigateToCheckIn -> navigateToCheckIn(navigation)
        }
    }

    private fun navigateToAddCalendarEvent(navigation: ClassroomNavigation.NavigateToAddCalendarEvent) {
        val intent = Intent(Intent.ACTION_INSERT)
            .setData(CalendarContract.Events.CONTENT_URI)
            .putExtra(CalendarContract.Events.TITLE, navigation.title)
            .putExtra(CalendarContract.Events.DTSTART, navigation.startDate)
            .putExtra(CalendarContract.Events.DTEND, navigation.endDate)
            .putExtra(CalendarContract.Events.DESCRIPTION, navigation.description)
            .putExtra(CalendarContract.Events.EVENT_LOCATION, navigation.location)
        // As with the webinar and map paths, a missing calendar app is logged and shown as a
        // toast.
        tryToStartActivity(intent)
    }

    private fun navigateToWebinar(navigation: ClassroomNavigation.NavigateToWebinar) {
        val uri = Uri.parse(navigation.url)
        val validatedUri = uri.takeIf { it.scheme != null }
            ?: ("http://${navigation.url}").toUri()

        tryToStartActivity(Intent(Intent.ACTION_VIEW, validatedUri))
    }

    private fun navigateToClassroom(navigation: ClassroomNavigation.NavigateToClassroom) {
        tryToStartActivity(getClassroomIntent(
            latitude = navigation.latitude,
            longitude = navigation.longitude,
            address = navigation.address,
        ))
    }

    private fun tryToStartActivity(intent: Intent) {
        try {
            context.startActivity(intent)
        } catch (activityNotFoundException: ActivityNotFoundException) {
            Logger.log(activityNotFoundException, Logger.Level.ERROR)
            Toast.makeText(
                context,
                R.string.classroom_browser_not_found,
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    private fun getClassroomIntent(latitude: String?, longitude: String?, address: String?): Intent {
        // Coordinates win over the address: when latitude is set the destination is
        // "latitude,longitude", so 48.85 and 2.35 give daddr=48.85,2.35. Otherwise the address is
        // URL-encoded, so spaces become +.
        val location: String = if (latitude == null) {
            try {
                URLEncoder.encode(address, "utf-8")
            } catch (e: UnsupportedEncodingException) {
                ""
            }
        } else {
            "$latitude,$longitude"
        }

        return Intent(Intent.ACTION_VIEW, "http://maps.google.com/maps?daddr=$location".toUri())
    }

    private fun navigateToCheckIn(navigation: ClassroomNavigation.NavigateToCheckIn) {
        // Analytics is reported before the screen opens, using the same raw attendance sheet id
        // that is passed to AttendanceSheetActivity.
        classroomAnalytics?.onCheckInPageOpening(navigation.attendanceSheetId.raw)

        val intent = AttendanceSheetActivity.createIntent(
            context = context,
            attendanceSheetId = navigation.attendanceSheetId.raw
        )
        context.startActivity(intent)
    }
}
