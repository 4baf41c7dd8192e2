/*
 * Switches the validations list between pending and completed entries as tabs are selected, by
 * assigning the matching list from a fixed Content snapshot to the adapter. Reselecting the
 * current tab scrolls the list back to the top.
 */
package com.m360.android.validations.list

import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.m360.mobile.validations.validations.ui.list.ValidationsUiModel

internal class ValidationsTabListener(
    private val recyclerView: RecyclerView,
    private val adapter: ValidationsAdapter,
    private val model: ValidationsUiModel.Content
) : TabLayout.OnTabSelectedListener {

    override fun onTabSelected(tab: TabLayout.Tab) {
        // Any tab position other than 0 or 1 leaves the adapter's items unchanged.
        when (tab.position) {
            TAB_PENDING_POSITION -> adapter.items = model.pending
            TAB_COMPLETED_POSITION -> adapter.items = model.done
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab) = Unit

    override fun onTabReselected(tab: TabLayout.Tab) = recyclerView.smoothScrollToPosition(0)

    private companion object {
        const val TAB_PENDING_POSITION = 0
        const val TAB_COMPLETED_POSITION = 1
    }
}
