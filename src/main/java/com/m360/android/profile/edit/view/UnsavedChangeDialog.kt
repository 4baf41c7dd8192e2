/*
 * Alert dialog with delete and cancel buttons; each button runs its optional callback, then
 * dismisses the dialog.
 */
package com.m360.android.profile.edit.view

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.m360.android.profile.R

class UnsavedChangeDialog(context: Context) : AlertDialog(context) {
    var onDeleteClickListener: (() -> Unit)? = null
    var onCancelClickListener: (() -> Unit)? = null

    /**
     * Returns the dialog itself so setter calls chain.
     */
    fun setOnDeleteClickListener(deleteClickListener: (() -> Unit)?) = apply { onDeleteClickListener = deleteClickListener }
    fun setOnCancelClickListener(cancelClickListener: (() -> Unit)?) = apply { onCancelClickListener = cancelClickListener }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_unsaved_change)

        // Callbacks are read at click time, so ones set after creation still run; a null callback
        // only dismisses.
        findViewById<View>(R.id.delete)?.setOnClickListener {
            onDeleteClickListener?.invoke()
            dismiss()
        }

        findViewById<View>(R.id.cancel)?.setOnClickListener {
            onCancelClickListener?.invoke()
            dismiss()
        }
    }
}
