package com.m360.android.util

import android.widget.ViewFlipper
import com.m360.android.util.extensions.flipView

/**
 * Shows the child at the state's ordinal, so the flipper's children follow the enum's order.
 */
infix fun <S : Enum<*>> ViewFlipper.displays(state: S) = flipView(state)
