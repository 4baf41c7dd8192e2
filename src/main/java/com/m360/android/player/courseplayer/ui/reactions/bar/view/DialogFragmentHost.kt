/*
 * Delegates reach the screen that shows dialogs only through this single show call.
 */
package com.m360.android.player.courseplayer.ui.reactions.bar.view

import androidx.fragment.app.DialogFragment

/** A screen that shows the dialogs a delegate asks for. */
interface DialogFragmentHost {
    fun show(dialogFragment: DialogFragment)
}
