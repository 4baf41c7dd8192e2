/*
 * Remembers the last window insets that had a non-zero top inset and returns them whenever a later
 * dispatch reports a zero top, so the view keeps its status-bar offset.
 */
package com.m360.android.navigation.program.modules.view

import android.view.View
import android.view.WindowInsets

class WindowInsetsFixer {
    var correctInsets: WindowInsets? = null

    fun applyTo(view: View) {
        view.requestApplyInsets()
        view.setOnApplyWindowInsetsListener { _, insets ->
            val currentStatusBarHeight: WindowInsets? = if (insets.systemWindowInsetTop != 0) insets else null
            if (currentStatusBarHeight != null) {
                correctInsets = currentStatusBarHeight
            }
            currentStatusBarHeight ?: correctInsets ?: insets
        }
    }
}
