/*
 * A RecyclerView holder for section title rows whose inflated layout root is itself the TextView
 * that receives the title.
 */
package com.m360.android.design.list

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.m360.android.design.R

/**
 * The title row of a section of a list.
 */
class SectionTitleViewHolder private constructor(private val titleView: TextView) : RecyclerView.ViewHolder(titleView) {

    fun bind(title: String) {
        titleView.text = title
    }

    companion object {
        /**
         * The cast fails if the layout root isn't a TextView. Attaching is left to RecyclerView,
         * hence false.
         */
        fun create(parent: ViewGroup) = SectionTitleViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.view_section_title, parent, false) as TextView
        )
    }
}
