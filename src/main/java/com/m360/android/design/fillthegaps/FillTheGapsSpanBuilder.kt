/*
 * Turns a FillTheGaps into display text. It parses the HTML, finds the gaps in the resulting text,
 * swaps each for its answer or a blank, and asks the provider for spans over the replacement.
 */
package com.m360.android.design.fillthegaps

import android.text.SpannableStringBuilder
import android.text.Spanned
import androidx.core.text.HtmlCompat

/**
 * Builds the text of a fill-the-gaps question: its HTML with each gap replaced by the answer
 * typed for it (or a blank while unanswered), dressed with the provider's spans.
 */
class FillTheGapsSpanBuilder(
    private val fillTheGapsSpanProvider: FillTheGapsSpanProvider,
) {

    fun build(fillTheGaps: FillTheGaps): CharSequence {
        // Gaps are matched after HTML parsing, and each match's index from 0 is the key looked up
        // in answers and compared with selectedGapIndex.
        val text = SpannableStringBuilder(HtmlCompat.fromHtml(fillTheGaps.htmlText, HtmlCompat.FROM_HTML_MODE_COMPACT))
        // Gaps are replaced from the last one back, so the earlier matches keep their offsets.
        FillTheGaps.GAP.findAll(text).toList().withIndex().reversed().forEach { (gapIndex, match) ->
            val answer = fillTheGaps.answers[gapIndex]
            // An answer is padded with a space on each side. A blank or missing answer shows
            // twelve non-breaking spaces, so an empty gap still has width.
            val shown = if (answer.isNullOrBlank()) BLANK else " $answer "
            text.replace(match.range.first, match.range.last + 1, shown)
            // Spans cover exactly the replacement. For example, answer cat at offset 4 becomes "
            // cat ", spanned from 4 to 9.
            fillTheGapsSpanProvider.getSpans(gapIndex, gapIndex == fillTheGaps.selectedGapIndex, !answer.isNullOrBlank())
                .forEach { span ->
                    text.setSpan(span, match.range.first, match.range.first + shown.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
        }
        // Trims ordinary whitespace at both ends but keeps non-breaking spaces, so a blank gap at
        // the start or end of the text survives.
        return text.trim { it.isWhitespace() && it != '\u00A0' }
    }

    private companion object {
        val BLANK = "\u00A0".repeat(12)
    }
}
