/*
 * Lists course elements in a RecyclerView. Assigning a new list redraws every row. All row holders
 * share one click forwarder that passes the tapped model to the optional listener lambda.
 */
package com.m360.android.navigation.course.view

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.m360.android.design.course.CourseElementUiModel
import com.m360.android.design.course.CourseElementViewHolder
import kotlin.properties.Delegates

class CourseElementAdapter :
    RecyclerView.Adapter<CourseElementViewHolder>() {

    /**
     * Called only for rows whose model is clickable. When it is null, clicks are dropped.
     */
    var listener: ((CourseElementUiModel) -> Unit)? = null

    // Refreshes the list whenever the elements change
    var elements: List<CourseElementUiModel> by Delegates.observable(emptyList()) { _, _, _ ->
        notifyDataSetChanged()
    }

    /**
     * A single instance is shared by every holder, and it reads listener at click time, so
     * assigning a new lambda works without rebinding.
     */
    private val listenerInterface = object : CourseElementViewHolder.Listener {

        override fun onCourseElementClick(model: CourseElementUiModel) {
            listener?.invoke(model)
        }
    }

    override fun getItemCount() = elements.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CourseElementViewHolder {
        return CourseElementViewHolder.create(parent)
    }

    override fun onBindViewHolder(holder: CourseElementViewHolder, position: Int) {
        val model = elements[position]

        // This is set on every bind because holders are recycled. Without the null branch, a
        // recycled holder could keep the handler from an earlier clickable row.
        holder.listener = if (model.isClickable) listenerInterface else null
        holder.bind(model)
    }
}
