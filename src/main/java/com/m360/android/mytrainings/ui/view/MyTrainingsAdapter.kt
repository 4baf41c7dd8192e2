/*
 * Shows the titled sections as one flat RecyclerView list. Assigning sections flattens them into
 * title strings and trainings, and the observed list then diffs old against new with
 * MyTrainingsDiffUtilCallback and dispatches the changes. Each row's type depends on whether its
 * element is a String, and that type picks the view holder to create and bind.
 */
package com.m360.android.mytrainings.ui.view

import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.m360.android.design.list.SectionTitleViewHolder
import com.m360.android.design.training.TrainingViewHolder
import com.m360.mobile.design.TrainingUiModel

import kotlin.properties.Delegates

internal class MyTrainingsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface Listener : TrainingViewHolder.Listener

    companion object {
        const val VIEW_TYPE_TRAINING = 0
        const val VIEW_TYPE_TITLE = 1
    }

    /**
     * The value is copied into each training holder when that holder is created, so a later
     * reassignment does not reach holders that already exist.
     */
    var listener: Listener? = null

    var sections: List<Pair<String, List<TrainingUiModel>>> = emptyList()
        set(value) {
            field = value
            // Each section becomes its title followed by its trainings
            list = value.flatMap {
                listOf(it.first) + it.second
            }
        }

    /**
     * Every assignment runs DiffUtil.calculateDiff synchronously and dispatches granular inserts,
     * removals, moves and changes to this adapter instead of a full refresh.
     */
    private var list: List<Any> by Delegates.observable(emptyList()) { _, oldList, newList ->
        DiffUtil.calculateDiff(MyTrainingsDiffUtilCallback(oldList, newList))
            .dispatchUpdatesTo(this)
    }

    override fun getItemCount(): Int = list.size

    /**
     * Section titles are the only String elements. For example, [("A", [t1, t2])] flattens to
     * ["A", t1, t2], which gives the types TITLE, TRAINING, TRAINING.
     */
    override fun getItemViewType(position: Int): Int =
        if (list[position] is String) VIEW_TYPE_TITLE else VIEW_TYPE_TRAINING

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == VIEW_TYPE_TITLE) {
            SectionTitleViewHolder.create(parent)
        } else {
            TrainingViewHolder.Factory.create(
                parent = parent,
                mode = TrainingViewHolder.Mode.HORIZONTAL
            )
                .apply { listener = this@MyTrainingsAdapter.listener }
        }
    }

    /**
     * The casts rely on getItemViewType having picked the holder for the element type at the same
     * position.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is SectionTitleViewHolder) {
            holder.bind(list[position] as String)
        } else if (holder is TrainingViewHolder) {
            holder.bind(list[position] as TrainingUiModel)
        }
    }

}
