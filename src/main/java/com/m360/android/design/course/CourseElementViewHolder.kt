/*
 * Binds a course element to an inflated row and forwards its clicks. create inflates the row
 * without attaching it to the parent, and bind must run for every model the row shows.
 */
package com.m360.android.design.course

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.m360.android.design.R

/**
 * A course element row: icon and title, faded when the element can't be opened. A click reaches
 * the listener set at that time.
 */
class CourseElementViewHolder private constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {

    interface Listener {
        fun onCourseElementClick(model: CourseElementUiModel)
    }

    /**
     * requireViewById throws when the holder is created if the layout lacks either id.
     */
    private val icon: ImageView = itemView.requireViewById(R.id.elementIcon)
    private val title: TextView = itemView.requireViewById(R.id.elementTitle)

    /**
     * JvmName renames the property setter so it does not clash on the JVM with setListener below,
     * which has the same signature.
     */
    @set:JvmName("assignListener")
    var listener: Listener? = null

    fun setListener(listener: Listener?) {
        this.listener = listener
    }

    fun bind(model: CourseElementUiModel) {
        icon.setImageResource(model.icon)
        title.text = model.title
        // Alpha is set on every bind, so a recycled row that was disabled goes back to 1f when it
        // shows an enabled element.
        itemView.alpha = if (model.isEnabled) 1f else DISABLED_ALPHA
        // The listener is read when the click happens, not at bind, so a listener set later still
        // gets it. The model passed is the one bound at that time.
        itemView.setOnClickListener { listener?.onCourseElementClick(model) }
    }

    companion object {
        private const val DISABLED_ALPHA = 0.5f

        fun create(parent: ViewGroup) = CourseElementViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.view_course_element, parent, false)
        )
    }
}
