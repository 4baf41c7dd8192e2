/*
 * Lets the correction screen attach its own next action to any question-specific correction view.
 */
package com.m360.android.player.correction.view

import android.view.View

/** A question type's correction view, with its button to the next element. */
interface CorrectionDetailView {
    fun setNextClickListener(listener: View.OnClickListener)
}
