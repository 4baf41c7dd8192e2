/*
 * Builds the correction page of the correction pager. The create factory inflates the layout, and
 * bind picks a correction view that matches the runtime type of the body model, gives it that
 * model, and puts it in the body container. Body views that implement CorrectionDetailView also
 * receive the shared "next" click listener. The linker view is the only one that is handed the
 * config repository. A body type with no matching branch gets a MockCorrectionView.
 */
package com.m360.android.player.correction.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.m360.android.player.correction.CorrectionContract
import com.m360.android.player.courseelements.ui.MockCorrectionView
import com.m360.android.player.courseelements.ui.area.correction.AreaCorrectionContract
import com.m360.android.player.courseelements.ui.area.correction.view.AreaCorrectionView
import com.m360.android.player.courseelements.ui.fillthegaps.correction.FillTheGapsCorrectionContract
import com.m360.android.player.courseelements.ui.fillthegaps.correction.view.FillTheGapsCorrectionView
import com.m360.android.player.courseelements.ui.linker.correction.LinkerCorrectionUiModel
import com.m360.android.player.courseelements.ui.linker.correction.LinkerCorrectionView
import com.m360.android.player.courseelements.ui.multiplechoices.correction.MultipleChoicesCorrectionContract
import com.m360.android.player.courseelements.ui.multiplechoices.correction.view.MultipleChoicesCorrectionView
import com.m360.android.player.courseelements.ui.openendedquestioncorrection.OpenEndedCorrectionContract
import com.m360.android.player.courseelements.ui.openendedquestioncorrection.view.OpenEndedCorrectionView
import com.m360.android.player.courseelements.ui.order.correction.OrderCorrectionContract
import com.m360.android.player.courseelements.ui.order.correction.view.OrderCorrectionView
import com.m360.android.player.courseelements.ui.truefalse.correction.TrueFalseCorrectionContract
import com.m360.android.player.courseelements.ui.truefalse.correction.view.TrueFalseCorrectionView
import com.m360.android.player.databinding.CorrectionDetailViewBinding
import com.m360.mobile.config.core.ConfigRepository

/**
 * Displays the correction of activities.
 */
internal class CorrectionDetailViewHolder(
    private val binding: CorrectionDetailViewBinding,
    private val configRepository: ConfigRepository,
    private val nextClickListener: View.OnClickListener,
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Replaces any previous body view on every call, so binding the same holder twice leaves
     * a single correction body in the container.
     */
    fun bind(correction: CorrectionContract.UiModel.Content) {
        val context = binding.root.context
        val view = createView(context, correction.body)
        (view as? CorrectionDetailView)?.setNextClickListener(nextClickListener)
        // Clearing the container before adding the new view keeps exactly one body view in the
        // container when a recycled holder is bound again.
        binding.correctionBodyContainer.removeAllViews()
        binding.correctionBodyContainer.addView(view)
    }

    /**
     * A new view is built on every call, so no body view is reused across binds. The branches are
     * tested in order and the first type that matches wins. Any other model type falls through to
     * a MockCorrectionView, which is given no model.
     */
    private fun createView(context: Context, bodyUiModel: CorrectionContract.BodyUiModel): View {
        return when (bodyUiModel) {
            is TrueFalseCorrectionContract.UiModel -> TrueFalseCorrectionView(context).apply {
                setUiModel(bodyUiModel)
            }
            is MultipleChoicesCorrectionContract.UiModel -> MultipleChoicesCorrectionView(context).apply {
                setUiModel(bodyUiModel)
            }
            is FillTheGapsCorrectionContract.UiModel -> FillTheGapsCorrectionView(context).apply {
                setUiModel(bodyUiModel)
            }
            is OrderCorrectionContract.UiModel -> OrderCorrectionView(context).apply {
                setUiModel(bodyUiModel)
            }
            is LinkerCorrectionUiModel -> LinkerCorrectionView(context).apply {
                // The linker view is the only branch that gets the config repository, and it
                // receives it before its model is set.
                setConfigRepository(configRepository)
                setUiModel(bodyUiModel)
            }
            is AreaCorrectionContract.UiModel -> AreaCorrectionView(context).apply {
                setUiModel(bodyUiModel)
            }
            is OpenEndedCorrectionContract.UiModel -> OpenEndedCorrectionView(context).apply {
                setUiModel(bodyUiModel)
            }
            else -> MockCorrectionView(context)
        }
    }

    companion object {
        /**
         * Inflates with attachToParent false because RecyclerView attaches the item views itself.
         * Passing parent still lets the root use the parent's layout params.
         */
        fun create(
            parent: ViewGroup,
            configRepository: ConfigRepository,
            nextClickListener: View.OnClickListener
        ): CorrectionDetailViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val view = CorrectionDetailViewBinding.inflate(layoutInflater, parent, false)
            return CorrectionDetailViewHolder(view, configRepository, nextClickListener)
        }
    }
}
