/*
 * A TextView for one second-column choice. setAnswer sets the text, the selected state and a
 * background colour from the link flag, and replaces any earlier click listener.
 */
package com.m360.android.player.courseelements.ui.linker.question.select

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.m360.android.player.R

/** An item of the second column offered in the dialog, marked when it is the one linked. */
class SelectLinkerAnswerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : TextView(context, attrs) {

    fun setAnswer(text: String, isLinked: Boolean, onClick: () -> Unit) {
        this.text = text
        // The selected state follows the link flag as well as the colour, so state-based drawables
        // match it.
        isSelected = isLinked
        val color = if (isLinked) R.color.player_choice_selected else R.color.player_choice_default
        setBackgroundColor(ContextCompat.getColor(context, color))
        setOnClickListener { onClick() }
    }
}
