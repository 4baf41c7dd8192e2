/*
 * Shows one lock message as a list row: create inflates the row's layout and bind sets its text.
 */
package com.m360.android.path.ui.description.view

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.m360.android.path.R

/**
 * The row above a locked path step, telling why the step can't be played yet.
 */
internal class StepLockViewHolder(private val textView: TextView) : RecyclerView.ViewHolder(textView) {

    fun bind(lockText: String) {
        textView.text = lockText
    }

    companion object {
        /**
         * The cast requires view_path_step_lock to have a TextView as its root. attachToRoot is
         * false because the RecyclerView adds rows itself.
         */
        fun create(parent: ViewGroup): StepLockViewHolder =
            StepLockViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.view_path_step_lock, parent, false) as TextView)
    }
}
