/*
 * Adds a ViewFlipper helper that picks the child to show from an enum state.
 */
package com.m360.android.validations.list

import android.widget.ViewFlipper

/**
 * Shows the child at the state's ordinal (the states are declared in the order of the flipper's
 * children), only when another child is shown, so a repeated state does not replay the flip.
 */
internal fun ViewFlipper.displayIfNecessary(state: Enum<*>) {
    if (displayedChild != state.ordinal) displayedChild = state.ordinal
}
