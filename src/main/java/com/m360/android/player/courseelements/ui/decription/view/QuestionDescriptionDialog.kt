/*
 * Runs as a Dagger-injected dialog fragment. It reads its QuestionDescriptionAndMedia from its
 * arguments, starts the presenter with it, and renders each state by showing or hiding the rich
 * text and media views. Close only dismisses. Taps on the media go to the presenter, and links in
 * the rich text go to the injected listener.
 */
package com.m360.android.player.courseelements.ui.decription.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import com.m360.android.player.courseelements.ui.decription.QuestionDescriptionContract
import com.m360.android.player.courseelements.ui.decription.model.QuestionDescriptionAndMedia
import com.m360.android.player.databinding.DialogQuestionDescriptionBinding
import com.m360.android.richtext.RichTextViewOnClickListener
import dagger.android.support.DaggerDialogFragment
import javax.inject.Inject

/** Shows a question's description and the media it links to, over the question. */
class QuestionDescriptionDialog : DaggerDialogFragment(), QuestionDescriptionContract.View {

    @Inject
    lateinit var presenter: QuestionDescriptionContract.Presenter

    @Inject
    lateinit var richTextViewOnClickListener: RichTextViewOnClickListener

    private lateinit var binding: DialogQuestionDescriptionBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogQuestionDescriptionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.closeButton.setOnClickListener { dismiss() }
        binding.richTextView.onClickListener = richTextViewOnClickListener
        binding.mediaView.setOnClickListener { presenter.onOpenMedia() }
        // The argument is required: newInstance always sets it, and a dialog without it throws
        // here. The annotation silences the deprecation warning on the typeless getParcelable.
        @Suppress("DEPRECATION")
        val descriptionAndMedia = requireArguments().getParcelable<QuestionDescriptionAndMedia>(ARG_DESCRIPTION_AND_MEDIA)!!
        // Runs on every view creation, so a recreated view starts the presenter again and reloads
        // the media.
        presenter.start(descriptionAndMedia)
    }

    override fun setUiModel(uiModel: QuestionDescriptionContract.UiModel) {
        // A null description hides the text view. The media view shows only when a preview exists,
        // and without one its last preview is left unchanged while hidden.
        binding.richTextView.isVisible = uiModel.description != null
        binding.richTextView.richText = uiModel.description
        binding.mediaView.isVisible = uiModel.mediaPreview != null
        uiModel.mediaPreview?.let(binding.mediaView::setMediaPreview)
    }

    companion object {
        private const val ARG_DESCRIPTION_AND_MEDIA = "description_and_media"

        fun newInstance(descriptionAndMedia: QuestionDescriptionAndMedia) = QuestionDescriptionDialog().apply {
            arguments = bundleOf(ARG_DESCRIPTION_AND_MEDIA to descriptionAndMedia)
        }
    }
}
