/*
 * Composes the "see more achievements" lazy-list item. It skips when the mask and composer allow.
 * Otherwise it renders SeeMoreAchievementsView with the click callback, wrapped in trace events
 * while tracing is active.
 */
package com.m360.android.profile.myprofile

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

private class SeeMoreAchievementsItemContent(
    private val onSeeMoreAchievementsClick: () -> Unit,
    private val dirty: Int
) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(
        thisItem: LazyItemScope,
        composer: Composer,
        changedMask: Int
    ) {
        // Nothing changed and recomposition may be skipped
        if (changedMask and 0x51 == 0x10 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Start and end are both guarded by isTraceInProgress, so trace events are emitted in
            // matching pairs.
            if (isTraceInProgress()) {
                traceEventStart(
                    1985929232,
                    changedMask,
                    -1,
                    "com.m360.android.profile.myprofile.AchievementsSummaryView.<anonymous>.<anonymous>.<anonymous> (MyProfileFragment.kt:316)"
                )
            }
            // The three bits of dirty starting at bit 9 become the callback's changed flags; for
            // example, dirty 0x800 gives 4.
            SeeMoreAchievementsView(
                onSeeMoreAchievementsClick,
                composer,
                dirty shr 9 and 14
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
