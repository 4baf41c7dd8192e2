/*
 * A leading-margin span that draws a filled circle, centred vertically on the line, in front of
 * the paragraph it covers, and indents every line of that paragraph by the same amount.
 */
package com.m360.android.design

import android.graphics.Canvas
import android.graphics.Paint
import android.text.Layout
import android.text.Spanned
import android.text.style.LeadingMarginSpan

class ImprovedBulletSpan(
    private val bulletRadius: Int,
    private val gapWidth: Int,
) : LeadingMarginSpan {

    /**
     * The margin is the bullet's diameter plus the gap. With a radius of 4 and a gap of 8, text
     * starts 16 pixels in on every line, so wrapped lines align under the first.
     */
    override fun getLeadingMargin(first: Boolean) = 2 * bulletRadius + gapWidth

    override fun drawLeadingMargin(
        canvas: Canvas,
        paint: Paint,
        x: Int,
        dir: Int,
        top: Int,
        baseline: Int,
        bottom: Int,
        text: CharSequence,
        start: Int,
        end: Int,
        first: Boolean,
        layout: Layout?,
    ) {
        // Only the line where the span starts gets a bullet; the paragraph's other lines keep the
        // margin without one. Text that is not Spanned never gets a bullet.
        if ((text as? Spanned)?.getSpanStart(this) != start) return
        // The paint is shared with the text drawing, so its style is saved before switching to
        // FILL and restored afterwards.
        val style = paint.style
        paint.style = Paint.Style.FILL
        // dir is -1 in right-to-left text, so the centre always lands one radius inward from x.
        canvas.drawCircle(
            x + dir * bulletRadius.toFloat(),
            (top + bottom) / 2f,
            bulletRadius.toFloat(),
            paint,
        )
        paint.style = style
    }
}
