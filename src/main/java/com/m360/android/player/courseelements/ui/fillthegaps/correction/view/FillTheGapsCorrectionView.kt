/*
 * Renders the correction of a fill-the-gaps question in a vertical LinearLayout. setUiModel writes
 * the question text and shows the description button only when description and media exist. It
 * then builds the gapped text through FillTheGapsSpanBuilder, handing it a span provider that the
 * builder calls back once per gap. setNextClickListener only forwards the listener to the next
 * button.
 */
package com.m360.android.player.courseelements.ui.fillthegaps.correction.view

import android.content.Context
import android.text.style.BackgroundColorSpan
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.m360.android.design.fillthegaps.FillTheGaps
import com.m360.android.design.fillthegaps.FillTheGapsSpanBuilder
import com.m360.android.design.fillthegaps.FillTheGapsSpanProvider
import com.m360.android.player.R
import com.m360.android.player.correction.view.CorrectionDetailView
import com.m360.android.player.courseelements.ui.decription.view.QuestionDescriptionDialog
import com.m360.android.player.courseelements.ui.fillthegaps.correction.FillTheGapsCorrectionContract
import com.m360.android.player.databinding.FillTheGapsCorrectionViewBinding

/** The question's text with the learner's answer in each gap, on green when right and red when wrong. */
class FillTheGapsCorrectionView(context: Context) :
    LinearLayout(context), FillTheGapsCorrectionContract.View, CorrectionDetailView {

    /**
     * Passing this as parent attaches the inflated views directly to this LinearLayout.
     */
    private val binding = FillTheGapsCorrectionViewBinding.inflate(LayoutInflater.from(context), this)

    init {
        orientation = VERTICAL
    }

    override fun setNextClickListener(listener: OnClickListener) = binding.nextButton.setOnClickListener(listener)

    override fun setUiModel(uiModel: FillTheGapsCorrectionContract.UiModel) = with(binding) {
        questionView.text = uiModel.question
        descriptionMediaButton.isVisible = uiModel.descriptionAndMedia != null
        // The dialog opens only when the context is an AppCompatActivity, and otherwise the click
        // does nothing. The !! relies on the button being visible only when descriptionAndMedia is
        // non-null.
        descriptionMediaButton.setOnClickListener {
            (context as? AppCompatActivity)?.supportFragmentManager?.let { fragmentManager ->
                QuestionDescriptionDialog.newInstance(uiModel.descriptionAndMedia!!).show(fragmentManager, null)
            }
        }
        val spanProvider = object : FillTheGapsSpanProvider {
            override fun getSpans(gapIndex: Int, isSelected: Boolean, isAnswered: Boolean): List<Any> {
                // A gap missing from isGapRight counts as wrong. For example, with isGapRight of
                // size 2, gap index 2 gets sunsetOrange. isSelected and isAnswered are ignored, so
                // every gap gets one background span.
                val color = if (uiModel.isGapRight.getOrElse(gapIndex) { false }) R.color.caribbeanGreen else R.color.sunsetOrange
                return listOf(BackgroundColorSpan(ContextCompat.getColor(context, color)))
            }
        }
        // Answers are keyed by position, so [a, b] becomes {0: a, 1: b}. A selectedGapIndex of -1
        // matches no gap index.
        fillTheGapsView.text = FillTheGapsSpanBuilder(spanProvider).build(
            FillTheGaps(
                htmlText = uiModel.htmlText,
                answers = uiModel.answers.withIndex().associate { (index, answer) -> index to answer },
                selectedGapIndex = -1,
            )
        )
    }
}
