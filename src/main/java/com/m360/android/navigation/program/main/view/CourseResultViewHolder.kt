/*
 * Builds the two small agenda rows that sit between modules: one shows a course's success
 * condition with a succeeded or pending icon, and the other is an empty gap. Each is made through
 * its companion create, which inflates the layout against the parent without attaching it and
 * leaves attaching to the RecyclerView.
 */
package com.m360.android.navigation.program.main.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.m360.android.R
import com.m360.android.navigation.program.main.model.CourseResult

/**
 * The success condition under a course of the agenda, with a check once it is met.
 */
internal class CourseResultViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val textView: TextView = itemView.findViewById(R.id.courseResultText)
    private val iconView: ImageView = itemView.findViewById(R.id.courseResultIcon)

    fun bind(result: CourseResult) {
        textView.text = result.text
        // Both branches set an icon, so a recycled holder never keeps the previous row's check.
        iconView.setImageResource(if (result.isSucceeded) R.drawable.ic_course_result_succeeded else R.drawable.ic_course_result_pending)
    }

    companion object {
        fun create(parent: ViewGroup) = CourseResultViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_course_result, parent, false),
        )
    }
}

/**
 * The gap after an agenda module.
 */
internal class CourseSpacerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * This row has no bind; the inflated layout is all it shows.
     */
    companion object {
        fun create(parent: ViewGroup) = CourseSpacerViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_course_spacer, parent, false),
        )
    }
}
