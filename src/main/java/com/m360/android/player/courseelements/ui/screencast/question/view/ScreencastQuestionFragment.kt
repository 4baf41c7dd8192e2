/*
 * Shows a screencast question and the recording already sent, if any, with a next button that
 * hands control back through the presenter. The presenter is injected and started in
 * onViewCreated, after the binding exists. Each model the presenter pushes fills one screen and
 * flips the view flipper to it.
 */
package com.m360.android.player.courseelements.ui.screencast.question.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import com.m360.android.player.courseelements.ui.CourseElementFragmentArgs
import com.m360.android.player.courseelements.ui.decription.view.QuestionDescriptionDialog
import com.m360.android.player.courseelements.ui.screencast.question.ScreencastQuestionContract
import com.m360.android.player.courseelements.ui.screencast.question.ScreencastQuestionContract.UiModel
import com.m360.android.player.databinding.FragmentScreencastQuestionBinding
import com.m360.android.player.courseelements.ui.videopitch.question.view.argument
import com.m360.android.util.extensions.flipView
import dagger.android.support.DaggerFragment
import javax.inject.Inject

class ScreencastQuestionFragment : DaggerFragment(), ScreencastQuestionContract.View {

    private val args: CourseElementFragmentArgs by argument(ARGS)

    @Inject
    lateinit var presenter: ScreencastQuestionContract.Presenter

    private lateinit var binding: FragmentScreencastQuestionBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentScreencastQuestionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.nextButton.setOnClickListener { presenter.onNext() }
        presenter.start(args.elementId, args.elementType, args.courseId, args.mode)
    }

    override fun setUiModel(uiModel: UiModel) {
        val shown = when (uiModel) {
            UiModel.Loading -> binding.loader.loader
            is UiModel.Error -> binding.errorPlaceholder.also { it.setContent(uiModel.placeholderContent) }
            is UiModel.Content -> {
                binding.questionView.text = uiModel.question
                binding.descriptionMediaButton.isVisible = uiModel.descriptionAndMedia != null
                // Set again on each Content, so the dialog shows the latest description. The
                // button is hidden when there is no description.
                binding.descriptionMediaButton.setOnClickListener {
                    uiModel.descriptionAndMedia?.let { QuestionDescriptionDialog.newInstance(it).show(parentFragmentManager, null) }
                }
                // The attachment view and the unavailable view are always opposite: one shows the
                // sent recording, and the other stands in when none was sent.
                binding.attachmentView.isVisible = uiModel.attachment != null
                uiModel.attachment?.let(binding.attachmentView::setUiModel)
                binding.unavailableView.isVisible = uiModel.attachment == null
                binding.questionContent
            }
        }
        binding.viewFlipper.flipView(shown)
    }

    companion object {
        private const val ARGS = "args"

        /**
         * This key must match the one args is read from.
         */
        fun newInstance(args: CourseElementFragmentArgs) = ScreencastQuestionFragment().apply {
            arguments = bundleOf(ARGS to args)
        }
    }
}
