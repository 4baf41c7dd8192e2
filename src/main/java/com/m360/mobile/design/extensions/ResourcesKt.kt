/*
 * Converts dp to pixels with the display density; for example, 16dp at density 2.0 is 32px.
 */
package com.m360.mobile.design.extensions

import android.content.res.Resources
import android.util.TypedValue

fun Resources.dpToPx(dp: Float): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, displayMetrics)
