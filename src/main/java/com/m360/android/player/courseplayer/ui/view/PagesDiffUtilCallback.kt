/*
 * Compares two page lists for DiffUtil so the pager updates only what changed. Whether two pages
 * are the same item depends on page kind and element id, and whether their contents match depends
 * on equals between the pages.
 */
package com.m360.android.player.courseplayer.ui.view

import androidx.recyclerview.widget.DiffUtil
import com.m360.android.player.courseplayer.ui.model.CoursePlayerUiModel.Content.Page

/**
 * A page stays the same item while it keeps its element (an element replaced by its correction is
 * the same item, changed, so the pager stays on it); it is changed when any of its values differ.
 */
internal class PagesDiffUtilCallback(
    private val oldPages: List<Page>,
    private val newPages: List<Page>,
) : DiffUtil.Callback() {

    override fun getOldListSize() = oldPages.size

    override fun getNewListSize() = newPages.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val old = oldPages[oldItemPosition]
        val new = newPages[newItemPosition]
        // Kinds are matched in this order: element to element, correction to correction, or
        // element to its correction by id. A correction followed by its element counts as a
        // different item, and End matches only End.
        return when {
            old is Page.CourseElement && new is Page.CourseElement -> old.courseElement.id == new.courseElement.id
            old is Page.Correction && new is Page.Correction -> old.courseElement.id == new.courseElement.id
            old is Page.CourseElement && new is Page.Correction -> old.courseElement.id == new.courseElement.id
            else -> old is Page.End && new is Page.End
        }
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) =
        oldPages[oldItemPosition] == newPages[newItemPosition]
}
