/*
 * Shows a preview of a course element with its type icon, title, author and reaction count. The
 * caller decides whether the reaction count is clickable, and setting or clearing that listener
 * also colours or greys the count's compound drawables, so one call keeps behaviour and look in
 * step.
 */
package com.m360.android.feed.ui.view.viewholder.component

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.m360.android.feed.R
import com.m360.mobile.feed.ui.model.component.CourseElementPreviewUiModel

class CourseElementPreviewViewHolder(val view: View) {

    private val iconView = view.findViewById<ImageView>(R.id.icon)
    private val titleView = view.findViewById<TextView>(R.id.title)
    private val authorView = view.findViewById<TextView>(R.id.author)
    private val reactionsView = view.findViewById<TextView>(R.id.reactions)

    fun bind(uiModel: CourseElementPreviewUiModel) {
        iconView.setImageResource(uiModel.elementTypeIcon)
        titleView.text = uiModel.title
        authorView.text = uiModel.authorName
        reactionsView.text = uiModel.reactionsCount
        // A null count hides the view; its text is set to null as well.
        reactionsView.visibility = if (uiModel.reactionsCount == null) View.GONE else View.VISIBLE
    }

    fun setOnReactionsRecapClickListener(listener: View.OnClickListener?) {
        reactionsView.setOnClickListener(listener)
        // Passing null marks the count as inactive, so its icons are shown desaturated.
        setReactionsViewGreyScaled(listener == null)
    }

    private fun setReactionsViewGreyScaled(isGreyScaled: Boolean) {
        // The array always has four slots, left, top, right and bottom, and empty slots are null,
        // hence the safe calls.
        reactionsView.compoundDrawables.forEach { compoundDrawable ->
            if (isGreyScaled) {
                // Saturation 0 turns each icon grey; the else branch restores its original
                // colours.
                compoundDrawable?.colorFilter = ColorMatrixColorFilter(
                    ColorMatrix().apply { setSaturation(0f) },
                )
            } else {
                compoundDrawable?.clearColorFilter()
            }
        }
    }
}
