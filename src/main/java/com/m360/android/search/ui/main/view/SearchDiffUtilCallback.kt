/*
 * Tells DiffUtil how two snapshots of mixed search results relate, so the list can be updated with
 * granular moves and changes. Identity is decided by result kind and id, and content equality
 * falls back to each item's equals.
 */
package com.m360.android.search.ui.main.view

import androidx.recyclerview.widget.DiffUtil
import com.m360.android.design.user.UserUiModel
import com.m360.mobile.design.GroupUiModel
import com.m360.mobile.design.TrainingUiModel

class SearchDiffUtilCallback(
    private val oldResults: List<Any>,
    private val newResults: List<Any>
) : DiffUtil.Callback() {

    override fun getNewListSize(): Int = newResults.size

    override fun getOldListSize(): Int = oldResults.size

    /**
     * Items match only if they have the same runtime class and one rule fires. Trainings match by
     * trainingId, and groups and users match by id. Any two HasMoreUiModel entries always match.
     * Items of any other class, such as course elements, never match, so DiffUtil treats them as
     * removed and re-inserted.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldResults[oldItemPosition]
        val newItem = newResults[newItemPosition]
        val classesAreTheSame = oldItem::class == newItem::class
        val isHasMore = oldItem is HasMoreUiModel
        val isSameTraining = oldItem is TrainingUiModel && oldItem.trainingId == (newItem as? TrainingUiModel)?.trainingId
        val isSameGroup = oldItem is GroupUiModel && oldItem.id == (newItem as? GroupUiModel)?.id
        val isSameUser = oldItem is UserUiModel && oldItem.id == (newItem as? UserUiModel)?.id
        return classesAreTheSame && (isSameTraining || isSameGroup || isSameUser || isHasMore)
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldResults[oldItemPosition] == newResults[newItemPosition]
    }

}
