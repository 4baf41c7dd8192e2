/*
 * Android view for the area correction screen. It inflates its layout into itself, fills the
 * layout from an AreaCorrectionContract.UiModel, and hands the next-button click to whoever sets
 * the listener.
 */
package com.m360.android.player.courseelements.ui.area.correction.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.m360.android.player.correction.view.CorrectionDetailView
import com.m360.android.player.courseelements.ui.area.correction.AreaCorrectionContract
import com.m360.android.player.courseelements.ui.decription.model.QuestionDescriptionAndMedia
import com.m360.android.player.courseelements.ui.decription.view.QuestionDescriptionDialog
import com.m360.android.player.databinding.AreaCorrectionViewBinding

class AreaCorrectionView(context: Context) : ConstraintLayout(context), AreaCorrectionContract.View, CorrectionDetailView {
    /**
     * Inflating with this as the parent attaches the layout's children directly to this
     * ConstraintLayout.
     */
    private val binding = AreaCorrectionViewBinding.inflate(LayoutInflater.from(context), this)

    override fun setNextClickListener(listener: View.OnClickListener) {
        binding.nextButton.setOnClickListener(listener)
    }

    /**
     * Each call replaces the text, the image and the description click listener. The description
     * button is visible only when the model has a description or media, and its click opens the
     * dialog with it.
     */
    override fun setUiModel(uiModel: AreaCorrectionContract.UiModel) {
        binding.questionView.text = uiModel.question
        binding.descriptionMediaButton.isVisible = uiModel.descriptionAndMedia != null
        binding.descriptionMediaButton.setOnClickListener {
            showDescriptionAndMediaDialog(uiModel.descriptionAndMedia!!)
        }
        binding.areaImageView.areaImage = uiModel.image
    }

    /**
     * The dialog opens only when the view's context is an AppCompatActivity; with any other
     * context the click does nothing. No fragment tag is given.
     */
    private fun showDescriptionAndMediaDialog(descriptionAndMedia: QuestionDescriptionAndMedia) {
        (context as? AppCompatActivity)
            ?.supportFragmentManager
            ?.let { fragmentManager ->
                QuestionDescriptionDialog
                    .newInstance(descriptionAndMedia)
                    .show(fragmentManager, null)
            }
    }
}
