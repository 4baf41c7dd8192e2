/*
 * Small Context helpers for soft-keyboard control, dp conversion and device-shape checks, all read
 * from system services, resources or the package name. The keyboard helpers do nothing when the
 * InputMethodManager, the window token or the focused view is null.
 */
package com.m360.android.util.extensions

import android.content.Context
import android.content.res.Configuration
import android.os.IBinder
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.util.TypedValue

fun Context.hideKeyboard(binder: IBinder?) {
    (getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.also { imm ->
        binder?.let {
            imm.hideSoftInputFromWindow(binder, 0)
        }
    }
}

fun Context.showKeyboard(currentFocus: View?) {
    (getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.also { imm ->
        currentFocus?.let {
            imm.showSoftInput(currentFocus, InputMethodManager.SHOW_IMPLICIT)
        }
    }
}

fun Context.dpToPx(dp: Int): Float {
    // The dp value is scaled by the display density, so at density 2.0 an input of 16 gives 32f.
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), resources.displayMetrics
    )
}

fun Context.isLandscape(): Boolean = resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE

val Context.isTablet: Boolean
    get() {
        val displayMetrics = resources.displayMetrics
        // Each dimension is pixels divided by density. Taking the smaller side makes the result
        // the same in portrait and landscape.
        val yInches = displayMetrics.heightPixels.toFloat() / displayMetrics.density
        val xInches = displayMetrics.widthPixels.toFloat() / displayMetrics.density
        val smallestWidth = minOf(xInches, yInches)
        // For 1200x1920 px at density 2.0, the sides are 600 and 960, so the minimum is 600 and
        // this returns true.
        return smallestWidth >= 600
    }

fun Context.isMainApp(): Boolean {
    val packageNames = listOf(
        "com.m360.android",
        "com.m360.android.debug",
        "com.m360.android.mooc.distrib",
        "com.m360.android.mooc.review",
        "com.m360.android.mooc.release"
    )
    // The application package must exactly equal one of the five listed ids; any other id gives
    // false.
    return packageNames.contains(applicationContext.packageName)
}
