/*
 * Supplies FillTheGapsSpanBuilder with two spans per gap: a ReplacementSpan that draws the gap's
 * text over a rounded box, and a ClickableSpan that reports the gap index.
 */
package com.m360.android.design.fillthegaps

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.text.style.ClickableSpan
import android.text.style.ReplacementSpan
import android.view.View
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import com.m360.android.design.R

/**
 * Spans of a gap being answered: a box around the gap's text (filled for the gap being edited,
 * tinted once answered) that reports a tap to the listener. The box reaches half the line spacing
 * above and below the text.
 */
class FillTheGapsEditSpanProvider(
    private val context: Context,
    private val listener: Listener,
    private val lineSpacing: Float,
) : FillTheGapsSpanProvider {

    interface Listener {
        fun onSpanClick(gapIndex: Int)
    }

    /**
     * Selection takes priority over being answered, so a selected gap that is answered is drawn
     * blueSky with white text.
     */
    override fun getSpans(gapIndex: Int, isSelected: Boolean, isAnswered: Boolean): List<Any> {
        val (background, textColor) = when {
            isSelected -> R.color.blueSky to R.color.white
            isAnswered -> R.color.gap_answered to R.color.night
            else -> R.color.gap_empty to R.color.night
        }
        return listOf(
            GapSpan(ContextCompat.getColor(context, background), ContextCompat.getColor(context, textColor), lineSpacing / 2),
            object : ClickableSpan() {
                // A ClickableSpan only fires when the TextView has a movement method such as
                // LinkMovementMethod.
                override fun onClick(widget: View) = listener.onSpanClick(gapIndex)
            },
        )
    }

    private class GapSpan(
        @ColorInt private val backgroundColor: Int,
        @ColorInt private val textColor: Int,
        private val padding: Float,
    ) : ReplacementSpan() {

        /**
         * Width is only the measured text, and fm is left untouched, so the line does not grow to
         * fit the padding that draw adds.
         */
        override fun getSize(paint: Paint, text: CharSequence, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int =
            paint.measureText(text, start, end).toInt()

        override fun draw(
            canvas: Canvas, text: CharSequence, start: Int, end: Int,
            x: Float, top: Int, y: Int, bottom: Int, paint: Paint,
        ) {
            // The Paint is shared with the rest of the line, so its colour is saved here and
            // restored at the end.
            val color = paint.color
            paint.color = backgroundColor
            // The box runs from the text's ascent to its descent, padded on each side. For
            // example, baseline y 100, ascent -30, descent 8 and lineSpacing 10 give a top of 65
            // and a bottom of 113.
            val box = RectF(x, y + paint.ascent() - padding, x + paint.measureText(text, start, end), y + paint.descent() + padding)
            // The padding also serves as the corner radius, so a lineSpacing of 0 draws square
            // corners.
            canvas.drawRoundRect(box, padding, padding, paint)
            paint.color = textColor
            canvas.drawText(text, start, end, x, y.toFloat(), paint)
            paint.color = color
        }
    }
}
