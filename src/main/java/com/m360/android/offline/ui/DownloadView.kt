/*
 * Renders one of five download states by toggling a loader and a tinted background inside a
 * FrameLayout. Callers drive it only through setUiModel, which sets both visibilities and then
 * asks getColorId for the tint.
 */
package com.m360.android.offline.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.m360.android.offline.R
import com.m360.android.offline.databinding.ViewDownloadBinding

class DownloadView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {
    private val binding: ViewDownloadBinding = ViewDownloadBinding
        .inflate(LayoutInflater.from(context), this)

    /**
     * NOT_DOWNLOADABLE and DOWNLOADABLE hide both children. The result is Unit when a tint was
     * applied and null when the state has no colour.
     */
    fun setUiModel(uiModel: UiModel): Unit? {
        binding.downloadLoader.visibility = if (uiModel == UiModel.DOWNLOADING)
            View.VISIBLE else View.GONE

        binding.downloadBackground.visibility = if (uiModel !in listOf(
                UiModel.ERROR_WHILE_DOWNLOADING,
                UiModel.DOWNLOADED,
            )
        ) View.GONE else View.VISIBLE

        // Each state that shows the background has a colour in getColorId, so the visible
        // background always gets a state-specific tint.
        return getColorId(uiModel)?.let {
            binding.downloadBackground.background.setTint(ContextCompat.getColor(context, it))
        }
    }

    private fun getColorId(uiModel: UiModel): Int? = when (uiModel) {
        UiModel.DOWNLOADED -> R.color.caribbeanGreen
        UiModel.ERROR_WHILE_DOWNLOADING -> R.color.sunsetOrange
        else -> null
    }

    enum class UiModel {
        NOT_DOWNLOADABLE,
        DOWNLOADABLE,
        DOWNLOADED,
        DOWNLOADING,
        ERROR_WHILE_DOWNLOADING,
    }
}
