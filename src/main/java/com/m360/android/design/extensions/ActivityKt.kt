/*
 * Two Activity extensions that switch the window between edge-to-edge drawing under a transparent
 * status bar and a status bar that frames the content.
 */
package com.m360.android.design.extensions

import android.app.Activity
import android.graphics.Color
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import com.m360.android.design.R

/**
 * Lays the content out behind a transparent status bar, with light icons over it.
 */
fun Activity.setTransparentStatusBar() {
    // false lets content draw under the status bar, so layouts must apply the insets themselves.
    WindowCompat.setDecorFitsSystemWindows(window, false)
    window.statusBarColor = Color.TRANSPARENT
    WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = false
}

/**
 * A status bar of the screen's background colour with dark icons, the content below it.
 */
fun Activity.setThemeStatusBar() {
    // true puts content back below the status bar, undoing setTransparentStatusBar.
    WindowCompat.setDecorFitsSystemWindows(window, true)
    window.statusBarColor = ContextCompat.getColor(this, R.color.white)
    WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = true
    // Requests the same dark status bar icons through the older systemUiVisibility flag as well.
    window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
}
