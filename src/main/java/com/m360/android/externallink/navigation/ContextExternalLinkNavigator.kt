/*
 * Opens the user's external links screen from any Context.
 */
package com.m360.android.externallink.navigation

import android.content.Context
import android.content.Intent

import com.m360.android.externallink.ui.list.UserExternalLinksActivity
import com.m360.mobile.externallink.navigation.ExternalLinkNavigator

/**
 * Connects the platform-independent ExternalLinkNavigator contract to Android activity launching.
 */
class ContextExternalLinkNavigator(private val context: Context) : ExternalLinkNavigator {
    override fun navigateToExternalLinks() {
        // The intent carries no extras, so the activity starts with no arguments.
        val intent = Intent(context, UserExternalLinksActivity::class.java)
        context.startActivity(intent)
    }
}
