/*
 * Lays out a list-style correction as one vertical column: question text, a description button,
 * the answer rows and a next button, stacked in the order init adds them. Subclasses fill it
 * through setQuestion and addItem, and the screen attaches its next action through
 * setNextClickListener.
 */
package com.m360.android.player.correction.view

import android.content.Context
import android.view.Gravity
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.m360.android.design.NoMultiClickButton
import com.m360.android.player.R
import com.m360.android.player.courseelements.ui.decription.model.QuestionDescriptionAndMedia
import com.m360.android.player.courseelements.ui.decription.view.QuestionDescriptionDialog

/**
 * The frame of a correction body shown as a list: the question, its description and media
 * button, one row per answer item (added by the subclass into [itemsView]) and the next button.
 */
abstract class ListCorrectionView(context: Context) : LinearLayout(context), CorrectionDetailView {

    private val questionView = TextView(context)
    private val descriptionMediaButton = Button(context).apply { setText(R.string.player_question_description) }
    /**
     * Rows go into this inner layout so they stay between the description button and the next
     * button.
     */
    protected val itemsView = LinearLayout(context).apply { orientation = VERTICAL }
    private val nextButton = NoMultiClickButton(context).apply { setText(R.string.player_next) }

    /**
     * The order of addView calls fixes the on-screen order from top to bottom.
     */
    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
        addView(questionView)
        addView(descriptionMediaButton)
        addView(itemsView)
        addView(nextButton)
    }

    override fun setNextClickListener(listener: OnClickListener) = nextButton.setOnClickListener(listener)

    protected fun setQuestion(question: String, descriptionAndMedia: QuestionDescriptionAndMedia?) {
        questionView.text = question
        // Hidden when there is no description or media, so the dialog opens only when there is a
        // value to show.
        descriptionMediaButton.isVisible = descriptionAndMedia != null
        // The dialog needs a FragmentManager, so when the context is not an AppCompatActivity the
        // click does nothing.
        descriptionMediaButton.setOnClickListener {
            (context as? AppCompatActivity)?.supportFragmentManager?.let { fragmentManager ->
                QuestionDescriptionDialog.newInstance(descriptionAndMedia!!).show(fragmentManager, null)
            }
        }
    }

    /** A row of the answer, on green when right, red when wrong, and plain when not graded. */
    protected fun addItem(text: CharSequence, isRight: Boolean?): TextView = TextView(context).also { row ->
        row.text = text
        // Example: isRight false picks sunsetOrange, while null picks no colour and leaves the
        // default background.
        colorOf(isRight)?.let { row.setBackgroundColor(ContextCompat.getColor(context, it)) }
        itemsView.addView(row)
    }

    @ColorRes
    private fun colorOf(isRight: Boolean?): Int? = when (isRight) {
        true -> R.color.caribbeanGreen
        false -> R.color.sunsetOrange
        null -> null
    }
}
