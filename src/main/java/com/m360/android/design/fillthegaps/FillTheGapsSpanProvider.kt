/*
 * Separates gap styling from FillTheGapsSpanBuilder, which sets each returned span over its gap's
 * text.
 */
package com.m360.android.design.fillthegaps

/**
 * The spans that show one gap of a fill-the-gaps text.
 */
interface FillTheGapsSpanProvider {
    fun getSpans(gapIndex: Int, isSelected: Boolean, isAnswered: Boolean): List<Any>
}
