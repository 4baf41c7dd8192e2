/*
 * Builds in code, without a layout file, a full-width row that wraps an indeterminate spinner.
 * create is the only way to make one, because the constructor is private.
 */
package com.m360.android.feed.ui.view.viewholder

import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView

/** The last row of the feed while its next page loads: a spinner. */
class FooterViewHolder private constructor(view: FrameLayout) : RecyclerView.ViewHolder(view) {

    companion object {
        fun create(parent: ViewGroup): FooterViewHolder {
            val container = FrameLayout(parent.context).apply {
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                // The spinner keeps its natural size and Gravity.CENTER puts it in the middle of
                // the row, whose height follows the spinner's.
                addView(ProgressBar(parent.context), FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
            }
            return FooterViewHolder(container)
        }
    }
}
