/*
 * Set as a touch listener rather than a click listener, since it acts on both press and release.
 * It consumes every event, so the control gets no click of its own.
 */
package com.m360.android.login.ui.view

import android.annotation.SuppressLint
import android.text.method.PasswordTransformationMethod
import android.view.MotionEvent
import android.view.View
import android.widget.EditText

/**
 * Shows the password in clear while the reveal control is pressed, and hides it again on release.
 */
class RevealPasswordClickListener(private val passwordView: EditText) : View.OnTouchListener {

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> reveal(true)
            // CANCEL hides the password too, so a press that slides off or is taken by a parent
            // doesn't leave it shown.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> reveal(false)
        }
        return true
    }

    private fun reveal(visible: Boolean) {
        // selectionEnd is -1 when the field has no selection; the cursor is then not put back.
        val selection = passwordView.selectionEnd
        // null shows the raw text, while the shared PasswordTransformationMethod instance masks
        // it.
        passwordView.transformationMethod = if (visible) null else PasswordTransformationMethod.getInstance()
        // Changing the transformation resets the cursor; it is put back where it was.
        if (selection >= 0) passwordView.setSelection(selection)
    }
}
