/*
 * Compares two flattened adapter lists for DiffUtil, where each element is either a section title
 * string or a TrainingUiModel.
 */
package com.m360.android.mytrainings.ui.view

import androidx.recyclerview.widget.DiffUtil

import com.m360.mobile.design.TrainingUiModel

internal class MyTrainingsDiffUtilCallback(
    private val oldValue: List<Any>,
    private val newValue: List<Any>
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int = oldValue.size

    override fun getNewListSize(): Int = newValue.size

    /**
     * Items match when they are equal, or when their trainingId values match. This lets an edited
     * training be updated in place instead of being removed and inserted again.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldValue[oldItemPosition]
        val newItem = newValue[newItemPosition]

        return oldItem == newItem ||
                (oldItem as? TrainingUiModel)?.trainingId == (newItem as? TrainingUiModel)?.trainingId
    }

    /**
     * Contents are compared with equals, so a matched row whose element is no longer equal gets
     * rebound.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldValue[oldItemPosition] == newValue[newItemPosition]

}
