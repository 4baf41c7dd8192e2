/*
 * Shows the correction of a true/false question. setUiModel fills in the question text, shows the
 * description-and-media button only when that content exists, and sets the user's answer icon on a
 * tinted background. The question text is measured only after layout; if it overflows, it is cut
 * with an ellipsis and a "read more" button opens the full text in an AlertDialog. The description
 * dialog opens only when the context is an AppCompatActivity.
 */
package com.m360.android.player.courseelements.ui.truefalse.correction.view

import android.app.AlertDialog
import android.content.Context
import android.content.res.ColorStateList
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.m360.android.player.R
import com.m360.android.player.correction.view.CorrectionDetailView
import com.m360.android.player.courseelements.ui.decription.model.QuestionDescriptionAndMedia
import com.m360.android.player.courseelements.ui.decription.view.QuestionDescriptionDialog
import com.m360.android.player.courseelements.ui.truefalse.correction.TrueFalseCorrectionContract
import com.m360.android.player.databinding.TrueFalseCorrectionViewBinding

class TrueFalseCorrectionView(context: Context) :
    ConstraintLayout(context), TrueFalseCorrectionContract.View,
    CorrectionDetailView {

    /**
     * Inflated on first access and attached to this layout, so the first method call that touches
     * binding also builds the child views.
     */
    private val binding: TrueFalseCorrectionViewBinding by lazy {
        TrueFalseCorrectionViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    override fun setNextClickListener(listener: OnClickListener) = with(binding) {
        nextButton.setOnClickListener(listener)
    }

    override fun setUiModel(uiModel: TrueFalseCorrectionContract.UiModel) = with(binding) {
        setText(uiModel.question)

        descriptionMediaButton.setOnClickListener {
            // The non-null assertion relies on the button being hidden whenever
            // descriptionAndMedia is null, as set just below.
            showDescriptionAndMediaDialog(uiModel.descriptionAndMedia!!)
        }

        descriptionMediaButton.isVisible = uiModel.descriptionAndMedia != null

        // userAnswer is a drawable resource id, and userAnswerBackgroundColor is a color resource
        // id resolved through ContextCompat.
        answerCheck.setImageResource(uiModel.userAnswer)
        answerCheck.backgroundTintList =
            ColorStateList.valueOf(ContextCompat.getColor(context, uiModel.userAnswerBackgroundColor))
    }

    private fun showDescriptionAndMediaDialog(descriptionAndMedia: QuestionDescriptionAndMedia) {
        (context as? AppCompatActivity)?.supportFragmentManager?.let { fragmentManager ->
            QuestionDescriptionDialog.newInstance(descriptionAndMedia)
                .show(fragmentManager, null)
        }
    }

    /**
     * Sets the question text. When the text doesn't fit in its view, it is truncated to the
     * visible lines and a "read more" button opens the full text in a dialog.
     */
    private fun setText(desc: String) = with(binding){
        text.text = desc

        // Posting defers the check until the TextView has been measured, so its layout and height
        // are available.
        text.post {

            // The wrapped layout decides whether the question overflows the view's height.
            val layout = text.layout

            if (layout != null &&
                layout.height > text.height - text.totalPaddingTop - text.totalPaddingBottom
            ) {
                readMore.visibility = View.VISIBLE

                // The line count is taken in a later post, after readMore has been made visible.
                text.post {
                    // Integer division floors the result: a height of 210px with a lineHeight of
                    // 40 gives 5, so maxLines becomes 4.
                    val numberLines: Int = text.height / text.lineHeight
                    text.maxLines = numberLines - 1
                    text.ellipsize = TextUtils.TruncateAt.END
                }
                readMore.setOnClickListener {
                    showReadMoreAlert(desc)
                }
            }
        }
    }

    private fun showReadMoreAlert(desc: String){
        val alertBuilder: AlertDialog.Builder = AlertDialog.Builder(context).setView(R.layout.read_more_alert)
        // show() creates and displays the dialog, so findViewById below can find the views of the
        // inflated layout.
        val alert: AlertDialog = alertBuilder.show()
        // A transparent window background leaves only the read_more_alert layout's own drawing
        // visible.
        alert.window?.setBackgroundDrawableResource(android.R.color.transparent)

        alert.findViewById<TextView>(R.id.alertText).text = desc
        alert.findViewById<View>(R.id.alertButton).setOnClickListener {
            alert.dismiss() // dismiss alert
        }
    }

}
