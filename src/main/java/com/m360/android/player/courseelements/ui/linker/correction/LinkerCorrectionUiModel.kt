/*
 * Holds what the linker correction view draws. As a CorrectionContract.BodyUiModel, it is the body
 * type of a correction.
 */
package com.m360.android.player.courseelements.ui.linker.correction

import com.m360.android.player.correction.CorrectionContract
import com.m360.android.player.courseelements.ui.decription.model.QuestionDescriptionAndMedia

/** Each item of the first column with the item the learner linked to it, and whether that link is right. */
data class LinkerCorrectionUiModel(
    val question: String,
    val descriptionAndMedia: QuestionDescriptionAndMedia?,
    val links: List<Link>,
) : CorrectionContract.BodyUiModel {
    /**
     * linkedItem is null when nothing is linked to item or the linked index is outside the second
     * column.
     */
    data class Link(val item: String, val linkedItem: String?, val isRight: Boolean)
}
