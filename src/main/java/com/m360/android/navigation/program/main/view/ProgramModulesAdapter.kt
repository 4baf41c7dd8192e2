/*
 * Feeds a RecyclerView of a program's modules from a mixed list of training items, course results,
 * spacers and classroom items. `getItemViewType` maps each item's runtime type to an
 * `ItemViewType` ordinal, and `onCreateViewHolder` maps that number back to a holder.
 * `onBindViewHolder` then casts the item according to the holder's type. Any assignment to `items`
 * redraws the whole list. Classroom taps are resolved back to their `ClassroomUiModel` by id
 * before reaching the outer listener.
 */
package com.m360.android.navigation.program.main.view

import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.RecyclerView
import com.m360.android.design.training.TrainingViewHolder
import com.m360.android.navigation.program.main.model.CourseResult
import com.m360.android.navigation.program.main.model.CourseSpacer
import com.m360.android.path.ui.description.view.ClassroomViewHolder
import com.m360.mobile.classroom.core.entity.Classroom
import com.m360.mobile.classroom.core.entity.ClassroomSlot
import com.m360.mobile.classroom.navigation.LocationNavigator
import com.m360.mobile.design.ClassroomUiModel
import com.m360.mobile.design.TrainingUiModel
import com.m360.mobile.util.Id
import javax.inject.Inject
import kotlin.properties.Delegates
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.parameter.parametersOf

class ProgramModulesAdapter @Inject constructor(
    private val listener: Listener,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), KoinComponent {

    interface Listener : TrainingViewHolder.Listener {
        fun onClassroomClick(classroomUiModel: ClassroomUiModel)
    }

    /**
     * A tap on a classroom or on one of its slots opens the classroom module.
     */
    private val classroomListener = object : ClassroomViewHolder.Listener {
        // Finds the first classroom item whose `classroomId` equals the raw id; with no match, the
        // tap is dropped.
        override fun onClassroomClick(id: Id<Classroom>) {
            items.firstOrNull { it is ClassroomUiModel && it.classroomId == id.raw }
                ?.let { listener.onClassroomClick(it as ClassroomUiModel) }
        }

        // The slot id is ignored, so a slot tap behaves exactly like a tap on its classroom.
        override fun onClassroomSlotClick(classroomId: Id<Classroom>, classroomSlotId: Id<ClassroomSlot>) =
            onClassroomClick(classroomId)
    }

    /**
     * Every assignment, even of an equal list, calls `notifyDataSetChanged`.
     */
    var items: List<Any> by Delegates.observable(emptyList()) { _, _, _ -> notifyDataSetChanged() }

    override fun getItemCount(): Int = items.size

    /**
     * Constant order matters: the ordinal is the view type, and `values()[viewType]` decodes it.
     */
    enum class ItemViewType {
        COURSE,
        COURSE_RESULT,
        NON_COURSE_MODULE,
        COURSE_SPACER,
    }

    /**
     * Any item outside these four types throws, so callers must put only these types in `items`.
     */
    override fun getItemViewType(position: Int): Int = when (items[position]) {
        is TrainingUiModel -> ItemViewType.COURSE
        is CourseResult -> ItemViewType.COURSE_RESULT
        is CourseSpacer -> ItemViewType.COURSE_SPACER
        is ClassroomUiModel -> ItemViewType.NON_COURSE_MODULE
        else -> throw IllegalArgumentException("This adapter is not made to display ${items[position]}")
    }.ordinal

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (ItemViewType.values()[viewType]) {
            // Training holders receive the adapter's listener, which extends
            // `TrainingViewHolder.Listener`.
            ItemViewType.COURSE ->
                TrainingViewHolder.Factory.create(parent, TrainingViewHolder.Mode.HORIZONTAL_LITE)
                    .also { it.listener = listener }
            ItemViewType.COURSE_RESULT ->
                CourseResultViewHolder.create(parent)
            ItemViewType.COURSE_SPACER ->
                CourseSpacerViewHolder.create(parent)
            ItemViewType.NON_COURSE_MODULE ->
                ClassroomViewHolder(ComposeView(parent.context))
                    .apply { listener = classroomListener }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        // Spacer holders match no branch, so nothing is bound for them.
        when (holder) {
            is TrainingViewHolder -> holder.bind(item as TrainingUiModel)
            is CourseResultViewHolder -> holder.bind(item as CourseResult)
            is ClassroomViewHolder -> holder.bind(item as ClassroomUiModel, get<LocationNavigator> { parametersOf(holder.itemView.context) })
        }
    }
}
