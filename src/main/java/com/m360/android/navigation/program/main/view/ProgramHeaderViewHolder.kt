/*
 * Holds the program header row of a RecyclerView, combining `ProgramHeaderView` with a back
 * button, a download view and an about section with description text and a video preview. `create`
 * inflates the layout, and the constructor wires click handling to the `Delegate` once. `bind`
 * then refreshes the content each time the row is reused.
 */
package com.m360.android.navigation.program.main.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.m360.android.databinding.ProgramHeaderItemViewBinding
import com.m360.android.navigation.program.main.model.AboutProgram
import com.m360.android.navigation.program.main.model.ProgramUiModel
import com.m360.android.offline.ui.DownloadView
import com.m360.android.richtext.MediaViewerLauncher

class ProgramHeaderViewHolder(
    private val binding: ProgramHeaderItemViewBinding,
    private val delegate: Delegate,
) : RecyclerView.ViewHolder(binding.root) {

    interface Delegate {

        fun onBackClick()

        fun onDownloadClick()

        fun onMediaClick()

        val mediaViewerLauncher: MediaViewerLauncher

        val programHeaderViewListener: ProgramHeaderView.Listener
    }

    init {
        // Assigned before any description text is bound.
        binding.descriptionView.mediaViewerLauncher = delegate.mediaViewerLauncher

        binding.videoPreviewView.setOnClickListener { delegate.onMediaClick() }

        binding.programHeaderView.listener = delegate.programHeaderViewListener

        binding.downloadView.setOnClickListener { delegate.onDownloadClick() }
        // Stays hidden until `bind` supplies a download state.
        binding.downloadView.isGone = true

        // apply window inset
        binding.buttonsContainer.post {
            // Deferred through `post` so the request runs from the message queue rather than
            // during construction.
            binding.buttonsContainer.requestApplyInsets()
        }
    }

    companion object {
        fun create(parent: ViewGroup, delegate: Delegate): ProgramHeaderViewHolder {
            // Passing false lets RecyclerView attach the item view itself.
            val binding = ProgramHeaderItemViewBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return ProgramHeaderViewHolder(binding, delegate)
        }
    }

    /**
     * The result is null whenever the about section has no description image.
     */
    fun bind(uiModel: ProgramUiModel.Header): Unit? {
        binding.programHeaderView.setProgram(uiModel)

        // The click handler is reassigned on every bind.
        binding.backButton.setOnClickListener { delegate.onBackClick() }

        setDownloadUiModel(uiModel.downloadState)
        return setAboutUiModel(uiModel.about)
    }

    private fun setDownloadUiModel(uiModel: DownloadView.UiModel) {
        binding.downloadView.run {
            // Only `NOT_DOWNLOADABLE` hides the view; every other state shows it and is forwarded.
            isVisible = uiModel != DownloadView.UiModel.NOT_DOWNLOADABLE
            setUiModel(uiModel)
        }
    }

    private fun setAboutUiModel(uiModel: AboutProgram?): Unit? {
        // A null about model passes an empty URL wrapper and a null description.
        binding.descriptionView.setTextOrHideIfBlank(uiModel?.urlWrapper.orEmpty(), uiModel?.description)

        // The preview is shown only when an image exists, and the image is loaded only in that
        // case.
        binding.videoPreviewView.isVisible = uiModel?.descriptionImage != null
        return uiModel?.descriptionImage?.let { image -> binding.videoPreviewView.loadPreview(image) }
    }
}
