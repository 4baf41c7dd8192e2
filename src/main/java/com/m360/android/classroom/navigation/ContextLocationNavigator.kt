/*
 * Opens map directions or a web page for a location request by building a VIEW Intent and starting
 * it from the held Context. start catches a missing handler app, logs it at WARN and shows a
 * toast.
 */
package com.m360.android.classroom.navigation

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.core.net.toUri
import com.m360.android.classroom.R
import com.m360.mobile.classroom.navigation.LocationNavigation
import com.m360.mobile.classroom.navigation.LocationNavigator
import com.m360.mobile.util.log.Logger
import com.m360.mobile.util.log.log
import java.net.URLEncoder

class ContextLocationNavigator(private val context: Context) : LocationNavigator {

    override fun navigate(navigation: LocationNavigation) {
        when (navigation) {
            is LocationNavigation.NavigateToMap -> navigateToMap(navigation)
            is LocationNavigation.NavigateToWebPage -> navigateToWebPage(navigation)
        }
    }

    private fun navigateToMap(navigation: LocationNavigation.NavigateToMap) {
        // On this path the address is always URL-encoded, so spaces become + and reserved
        // characters are escaped before they go into the daddr query.
        val address = URLEncoder.encode(navigation.address, "utf-8")
        start(Intent(
            Intent.ACTION_VIEW,
            "http://maps.google.com/maps?daddr=$address".toUri()
        ), context)
    }

    private fun navigateToWebPage(navigation: LocationNavigation.NavigateToWebPage) {
        val uri = Uri.parse(navigation.hyperlink)
        val validatedUri = uri.takeIf { it.scheme != null }
            ?: ("http://${navigation.hyperlink}").toUri()

        start(Intent(Intent.ACTION_VIEW, validatedUri), context)
    }

    /**
     * The Context comes in as a parameter instead of being read from the field, though both
     * callers pass the held one.
     */
    private fun start(intent: Intent, context: Context) {
        try {
            context.startActivity(intent)
        } catch (activityNotFoundException: ActivityNotFoundException) {
            Logger.log(activityNotFoundException, Logger.Level.WARN)
            Toast.makeText(
                context,
                R.string.classroom_browser_not_found,
                Toast.LENGTH_SHORT
            ).show()
        }
    }
}
