package com.m360.android.player.courseplayer.ui.view

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.DiffUtil
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.m360.android.player.correction.view.CorrectionFragment
import com.m360.android.player.courseelements.ui.CourseElementContract.Mode
import com.m360.android.player.courseelements.ui.CourseElementFragmentFactory
import com.m360.android.player.courseelements.ui.end.view.CourseEndFragment
import com.m360.android.player.courseplayer.ui.model.CoursePlayerUiModel
import com.m360.android.player.courseplayer.ui.model.CoursePlayerUiModel.Content.Page
import kotlin.properties.Delegates

class PlayerContentAdapter(
    activity: FragmentActivity,
    private val fragmentFactory: CourseElementFragmentFactory,
) : FragmentStateAdapter(activity) {

    /**
     * Corrections to animate are computed before the diff is dispatched, because dispatching can
     * trigger createFragment, which reads them.
     */
    var pages: List<CoursePlayerUiModel.Content.Page> by Delegates.observable(emptyList()) { _, old, new ->
        correctionToAnimate = findCorrectionsToAnimate(old, new)
        // DiffUtil compares the old and new lists here; without it, every page would be rebound on
        // each update.
        val diff = DiffUtil.calculateDiff(PagesDiffUtilCallback(old, new))
        diff.dispatchUpdatesTo(this)
    }

    // Because we make use of the position in the list but the list is not row yet (it's in update),
    // we delegate the lookup here when creating the CorrectionFragment instance
    internal var correctionToAnimate: List<Int> = emptyList()

    override fun getItemCount(): Int = pages.size

    // ItemId is used to determine which fragments will be kept and which will be destroyed/reloaded.
    // We want elements and corrections to be preserved (so the answers in correction are not lost)
    // but end screens to be recreated if needed (to get an updated progress)
    // So by default, for position 13 we return 13. But for corrections and unfinished end screens, we return -position-1
    // This way position 13 element will have id 13, position 13 correction will have id -14,
    // and position 13 unfinished end screen will have id -14 too.
    override fun getItemId(position: Int): Long =
        when (val page = pages[position]) {
            is Page.Correction -> -position.toLong() - 1
            is Page.End -> if (!page.isFinished) {
                -position.toLong() - 1
            } else {
                position.toLong()
            }
            else -> position.toLong()
        }

    // Fragments with IDs outside the accessible pages should be destroyed, so containsItem should represent this
    override fun containsItem(itemId: Long): Boolean {
        // Valid ids run from -(size+1) to lastIndex; for 5 pages, that is -6 to 4. The lowest id
        // actually produced is -size, for the last position.
        return itemId <= pages.lastIndex && -pages.size - 1 <= itemId
    }

    override fun createFragment(position: Int): Fragment {
        return when (val page = pages[position]) {
            is Page.CourseElement -> createCourseElementFragment(page)
            is Page.Correction -> createCorrectionFragment(position, page)
            is Page.End -> createEndFragment(page)
        }
    }

    private fun createCourseElementFragment(page: Page.CourseElement): Fragment {
        return fragmentFactory.newInstance(
            courseElement = page.courseElement,
            courseId = page.courseId,
            mode = Mode.Player(
                attemptId = page.attemptId,
                isActive = page.isActive,
                isSocialActionsEnabled = page.isSocialActionsEnabled,
            ),
        )
    }

    private fun createCorrectionFragment(
        position: Int,
        page: Page.Correction,
    ): CorrectionFragment {
        // Only a correction that has just replaced an element at the same position animates its
        // appearance; a correction that was already there does not.
        val shouldAnimateAppearance = correctionToAnimate.contains(position)
        return CorrectionFragment.newInstance(
            courseId = page.courseId,
            courseElement = page.courseElement,
            isSocialEnabled = page.isSocialActionsEnabled,
            shouldAnimateIn = shouldAnimateAppearance,
        )
    }

    private fun createEndFragment(page: Page.End): CourseEndFragment {
        return CourseEndFragment.newInstance(
            courseId = page.courseId,
            isSocialEnabled = page.isSocialActionsEnabled,
        )
    }

    /**
     * Comparing the old and new pages, find the corrections to animate.
     * If an old element has just been replaced by its corresponding correction,
     * then we'll want to animate the appearance of the correction
     */
    internal fun findCorrectionsToAnimate(oldPages: List<Page>, newPages: List<Page>): List<Int> {
        // Only indices that exist in the old list are checked, so pages appended at the end are
        // never animated. For example, old [Element, Element] and new [Element, Correction, End]
        // give [1].
        return oldPages.indices
            .filter { index ->
                newPages.getOrNull(index) is Page.Correction &&
                    oldPages[index] is Page.CourseElement
            }
    }
}
