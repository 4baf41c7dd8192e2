/*
 * Holds a fill-the-gaps question's state. It counts gaps once, at construction, with the GAP
 * pattern that FillTheGapsSpanBuilder also uses to replace them.
 */
package com.m360.android.design.fillthegaps

/**
 * A fill-the-gaps text being answered: the question's HTML text, in which each run of three or
 * more underscores is a gap, the answer typed for each gap (by its index, from 0 in reading order;
 * none or null while unanswered) and the gap being edited.
 */
data class FillTheGaps(
    val htmlText: String,
    val answers: Map<Int, String?>,
    val selectedGapIndex: Int,
) {
    val gapCount: Int = GAP.findAll(htmlText).count()

    companion object {
        // The match is greedy, so a run of six underscores is one gap, not two.
        internal val GAP = Regex("_{3,}")
    }
}
