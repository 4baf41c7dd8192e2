/*
 * Composes one achievement row of a lazy list. It takes the item at the given index, remembers a
 * click lambda that calls onAchievementsClick with that index, and hands both to
 * AchievementSummaryView. When the row's parameters are unchanged and the composer allows
 * skipping, it skips the row instead.
 */
package com.m360.android.profile.myprofile

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.sourceInformation

import com.m360.mobile.achievements.ui.summary.model.AchievementSummaryUiModel

class AchievementSummaryItemContent(
    private val items: List<AchievementSummaryUiModel>,
    private val onAchievementsClick: ((Int) -> Unit),
    private val dirty: Int
) : (LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(
        thisItems: LazyItemScope,
        index: Int,
        composer: Composer,
        changedMask: Int
    ) {
        sourceInformation(composer, "C180@8213L26:LazyDsl.kt#428nma")
        @Suppress("NAME_SHADOWING") var changedMask: Int = changedMask
        // Record whether the scope and the index changed
        if (changedMask and 0xe == 0) {
            // Bits 0xe hold the scope's flags; when they are zero, the composer is asked, and 0x4
            // (changed) or 0x2 (same) is recorded.
            changedMask = changedMask or if (composer.changed(thisItems)) {
                0x4
            } else {
                0x2
            }
        }
        if (changedMask and 0x70 == 0) {
            changedMask = changedMask or if (composer.changed(index)) {
                0x20
            } else {
                0x10
            }
        }
        // The row is recomposed unless the masked bits equal 0x92 while the composer is skipping;
        // in that case the prior output is kept.
        if (changedMask and 0x2db and changedMask xor 0x92 != 0 || !composer.skipping) {
            // items[index] throws if the index lies outside the list.
            val item: AchievementSummaryUiModel = items[index]
            val value: Any = index
            composer.startReplaceableGroup(511388516)
            sourceInformation(composer, "C(remember)P(1,2):Composables.kt#9igjgp")
            val invalid = composer.changed(onAchievementsClick) or composer.changed(value)
            var value2: Any? = composer.rememberedValue()
            // A new lambda is built when the slot is empty or when the callback or index changed;
            // otherwise the stored one is reused.
            if (invalid || value2 === Composer.Empty) {
                val action: () -> Unit = { onAchievementsClick(index) }
                composer.updateRememberedValue(action)
                value2 = action
            }
            composer.endReplaceableGroup()
            // The cast holds because only a () -> Unit click action is ever stored in this slot.
            AchievementSummaryView(item, value2 as Function0<Unit>, composer, 0x8)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
