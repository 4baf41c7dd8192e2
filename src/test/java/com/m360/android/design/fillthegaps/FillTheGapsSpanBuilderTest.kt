package com.m360.android.design.fillthegaps

import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The fill-the-gaps text that FillTheGapsEditActivity shows while a question is answered (J11):
 * each gap shows its answer, and a tap on a gap selects it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class FillTheGapsSpanBuilderTest {

    @Test
    fun `answers stand in their gaps and a tap on a gap reports its index`() {
        val tapped = mutableListOf<Int>()
        val context = RuntimeEnvironment.getApplication()
        val builder = FillTheGapsSpanBuilder(
            FillTheGapsEditSpanProvider(context, object : FillTheGapsEditSpanProvider.Listener {
                override fun onSpanClick(gapIndex: Int) {
                    tapped += gapIndex
                }
            }, lineSpacing = 8f)
        )
        val gaps = FillTheGaps("<p>Paris is the ___ of ______.</p>", mapOf(0 to "capital"), selectedGapIndex = 1)

        val text = builder.build(gaps) as Spanned

        assertEquals(2, gaps.gapCount)
        assertTrue(text.toString().startsWith("Paris is the  capital  of "))
        val clicks = text.getSpans(0, text.length, ClickableSpan::class.java).sortedBy { text.getSpanStart(it) }
        assertEquals(2, clicks.size)
        clicks[1].onClick(TextView(context))
        assertEquals(listOf(1), tapped)
    }
}
