/*
 * Shows courses for challenge creation in a RecyclerView, each drawn by a TrainingViewHolder in
 * challenge mode on a course background. Assigning the courses list redraws every row. Each row
 * copies its model's selection flag onto the item view and reports the clicked course's id to the
 * optional callback.
 */
package com.m360.android.challenge.ui.creation

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.m360.android.challenge.R
import com.m360.android.design.training.TrainingViewHolder
import com.m360.mobile.challenge.ui.creation.course.model.ChallengeCreationCourseUiModel
import com.m360.mobile.course.core.entity.Course
import com.m360.mobile.util.Id
import com.m360.mobile.util.toId

import kotlin.properties.Delegates

internal class CourseAdapter(
    private val onCourseClick: ((Id<Course>) -> Unit)? = null,
) : RecyclerView.Adapter<TrainingViewHolder>() {

    /**
     * Any assignment, even of an equal list, calls notifyDataSetChanged, so all rows are rebound.
     */
    var courses: List<ChallengeCreationCourseUiModel.Content.Course> by Delegates.observable(emptyList()) { _, _, _ ->
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = courses.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TrainingViewHolder {
        val holder = TrainingViewHolder.create(parent, TrainingViewHolder.Mode.CHALLENGE)
        holder.itemView.setBackgroundResource(R.drawable.bg_challenge_creation_course)

        return holder
    }

    override fun onBindViewHolder(holder: TrainingViewHolder, position: Int) {
        val course = courses[position]

        holder.bind(course.course)
        holder.itemView.isSelected = course.isSelected
        // The listener is replaced on each bind because holders are recycled across positions;
        // with no callback, clicks do nothing.
        holder.itemView.setOnClickListener { onCourseClick?.invoke(course.course.trainingId.id.toId()) }
    }
}
