/*
 * Shows mixed search results in a RecyclerView. setContent replaces the backing list, optionally
 * appends the "more" marker, and then either dispatches a computed diff or refreshes everything.
 * getItemViewType maps each item to a view-type constant, onCreateViewHolder builds the matching
 * holder, and onBindViewHolder casts the item back and attaches the shared listener. useGridLayout
 * is read only when holders are created or bound, so changing it affects only holders created or
 * bound afterwards.
 */
package com.m360.android.search.ui.main.view

import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.m360.android.design.course.CourseElementUiModel
import com.m360.android.design.course.CourseElementViewHolder
import com.m360.android.design.group.GroupViewHolder
import com.m360.android.design.training.TrainingViewHolder
import com.m360.android.design.user.UserUiModel
import com.m360.android.design.user.UserViewHolder
import com.m360.android.search.R
import com.m360.mobile.design.GroupUiModel
import com.m360.mobile.design.TrainingUiModel

class SearchResultsAdapter(var listener: Listener, var useGridLayout: Boolean = false) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View-type ids shared by getItemViewType and onCreateViewHolder, so each value must stay
     * distinct.
     */
    companion object {
        const val TRAINING = 0
        const val USER = 1
        const val GROUP = 2
        const val COURSE_ELEMENT = 3
        const val MORE = 4
    }

    /**
     * Current rows as displayed, always replaced as a whole by setContent.
     */
    private val items = mutableListOf<Any>()

    /**
     * hasMore defaults to true, so callers append the marker unless they opt out.
     */
    fun setContent(results: List<Any>, hasMore: Boolean = true) {
        // A copy is needed because items is cleared in place. Without it, the diff would compare
        // the new list against itself.
        val oldItems = items.toList()
        items.clear()
        items.addAll(results)
        if (hasMore) items += HasMoreUiModel
        val result = DiffUtil.calculateDiff(SearchDiffUtilCallback(oldItems, items))
        // Dispatch granular updates only when the previous items keep their positions; otherwise refresh everything
        val oldIndexesList = (if (oldItems.lastOrNull() is HasMoreUiModel) oldItems.dropLast(1) else oldItems)
            .indices.toList()
        // Example: old [A, B, More] and new [A, B, C, More]. The old indices [0, 1] map to [0, 1],
        // so the diff is dispatched. If A is removed, A maps to NO_POSITION, the lists differ, and
        // the adapter does a full refresh.
        val newIndexesList = oldIndexesList.map { result.convertOldPositionToNew(it) }
        if (oldIndexesList == newIndexesList) {
            result.dispatchUpdatesTo(this)
        } else {
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int = items.count()

    /**
     * Check order matters only if a class fits several branches. Any other type throws, which
     * keeps the list limited to the five supported kinds.
     */
    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        return when {
            item is TrainingUiModel -> TRAINING
            item is UserUiModel -> USER
            item is GroupUiModel -> GROUP
            item is CourseElementUiModel -> COURSE_ELEMENT
            item is HasMoreUiModel -> MORE
            else -> throw UnsupportedOperationException("Unsupported search result data type")
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TRAINING -> TrainingViewHolder.Factory.create(parent, getTrainingViewMode())
            USER -> UserViewHolder.Factory.create(parent)
            GROUP -> GroupViewHolder.Factory.create(parent, getGroupLayoutId())
            COURSE_ELEMENT -> CourseElementViewHolder.create(parent)
            MORE -> MoreViewHolder.Factory.create(parent)
            else -> throw UnsupportedOperationException("Unsupported search result data type")
        }
    }

    /**
     * Grid mode uses the small group layout, and list mode uses the horizontal one.
     */
    @LayoutRes
    private fun getGroupLayoutId() = if (useGridLayout) R.layout.view_group_small else R.layout.view_group_horizontal

    private fun getTrainingViewMode() = if (useGridLayout) TrainingViewHolder.Mode.SMALL else TrainingViewHolder.Mode.HORIZONTAL

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is TrainingViewHolder -> {
                holder.listener = listener
                holder.bind(items[position] as TrainingUiModel)
            }
            is UserViewHolder -> {
                holder.listener = listener
                // In a staggered grid, user rows span every column.
                setFullSpanIfNecessary(holder)
                holder.bind(items[position] as UserUiModel)
            }
            is GroupViewHolder -> {
                holder.setListener(listener)
                holder.bind(items[position] as GroupUiModel)
            }
            is CourseElementViewHolder -> {
                val model = (items[position] as CourseElementUiModel)
                // Non-clickable course elements get a null listener, so taps on them are not
                // reported.
                holder.setListener(if (model.isClickable) listener else null)
                holder.bind(model)
            }
            is MoreViewHolder -> {
            }
            else -> throw UnsupportedOperationException("Unsupported search result data type")
        }
    }

    /**
     * This has an effect only in grid mode and only when the layout params are staggered-grid
     * params; otherwise it does nothing.
     */
    private fun setFullSpanIfNecessary(viewHolder: RecyclerView.ViewHolder) {
        val params = if (useGridLayout) viewHolder.itemView.layoutParams as? StaggeredGridLayoutManager.LayoutParams
        else null
        params?.isFullSpan = true
    }

    /**
     * A single listener type covers every holder kind, so one object can be passed to all of them.
     */
    interface Listener : TrainingViewHolder.Listener, UserViewHolder.Listener, GroupViewHolder.Listener, CourseElementViewHolder.Listener
}
