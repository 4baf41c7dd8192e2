/*
 * Checks FillTheGapsSpanBuilder with the edit span provider: gaps in the question HTML are
 * counted, answered gaps show their answer, unanswered ones a blank, and each gap gets a
 * ClickableSpan that reports its index to the listener. The last test opens
 * FillTheGapsEditActivity and checks that editing the selected answer redraws the question text.
 */
package com.m360.android.design.fillthegaps

import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.EditText
import android.widget.TextView
import com.m360.android.player.R
import com.m360.android.player.courseelements.ui.fillthegaps.question.view.FillTheGapsEditActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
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

    /**
     * Gap indices the listener received, in tap order.
     */
    private val tapped = mutableListOf<Int>()
    private val context = RuntimeEnvironment.getApplication()
    private val builder = FillTheGapsSpanBuilder(
        FillTheGapsEditSpanProvider(context, object : FillTheGapsEditSpanProvider.Listener {
            override fun onSpanClick(gapIndex: Int) {
                tapped += gapIndex
            }
        }, lineSpacing = 8f)
    )

    @Test
    fun `answers stand in their gaps and a tap on a gap reports its index`() {
        // Two gaps: three underscores and six underscores each count as one; only gap 0 has an
        // answer, and gap 1 is selected.
        val gaps = FillTheGaps("<p>Paris is the ___ of ______.</p>", mapOf(0 to "capital"), selectedGapIndex = 1)

        val text = builder.build(gaps) as Spanned

        assertEquals(2, gaps.gapCount)
        // The answer stands with one space on each side, hence the double spaces around capital.
        assertTrue(text.toString().startsWith("Paris is the  capital  of "))
        // Spans sorted by start position, so index 1 is the second gap.
        val clicks = text.getSpans(0, text.length, ClickableSpan::class.java).sortedBy { text.getSpanStart(it) }
        assertEquals(2, clicks.size)
        clicks[1].onClick(TextView(context))
        assertEquals(listOf(1), tapped)
    }

    @Test
    fun `an unanswered gap that ends the question keeps its blank and its tap`() {
        val text = builder.build(FillTheGaps("<p>The knot is a ___</p>", emptyMap(), selectedGapIndex = 0)) as Spanned

        // An unanswered gap shows as twelve non-breaking spaces.
        val blank = "\u00A0".repeat(12)
        assertEquals("The knot is a $blank", text.toString())
        val click = text.getSpans(0, text.length, ClickableSpan::class.java).single()
        // The tap span covers exactly that blank, up to the text's end.
        assertEquals(text.length - blank.length, text.getSpanStart(click))
        assertEquals(text.length, text.getSpanEnd(click))
    }

    @Test
    fun `the edit screen opens on the selected gap's answer, so typing goes on from it`() {
        val intent = FillTheGapsEditActivity.createIntent(context, "<p>Paris is the ___ of ______.</p>", listOf("capital"), 0, 0)
        val activity = Robolectric.buildActivity(FillTheGapsEditActivity::class.java, intent).setup().get()
        val editText = activity.findViewById<EditText>(R.id.editText)

        assertEquals("capital", editText.text.toString())
        // Inserting at selectionEnd gives capitals, so the cursor starts after the answer, and the
        // text view then shows the edited answer in gap 0.
        editText.text.insert(editText.selectionEnd, "s")
        assertTrue(activity.findViewById<TextView>(R.id.textView).text.startsWith("Paris is the  capitals  of "))
    }
}
