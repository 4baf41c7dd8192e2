/*
 * Callers must check for null before starting the returned intent.
 */
package com.m360.android.navigation.deeplink.flow.browser

import android.content.Intent

/**
 * Builds the intent that opens a url in a web browser, or null when no browser is available.
 */
interface BrowserIntentChooser {
    fun getIntent(url: String): Intent?
}
