/*
 * Hosts a multiple-choice question. On view creation it wires submit and starts the presenter with
 * the element, course and mode from its arguments. Every model it receives rebuilds the question
 * area and flips to the loader, the error placeholder or the content.
 */
package com.m360.android.player.courseelements.ui.multiplechoices.question.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import com.m360.android.player.courseelements.ui.CourseElementFragmentArgs
import com.m360.android.player.courseelements.ui.decription.view.QuestionDescriptionDialog
import com.m360.android.player.courseelements.ui.multiplechoices.question.MultipleChoicesQuestionContract
import com.m360.android.player.courseelements.ui.multiplechoices.question.MultipleChoicesQuestionContract.UiModel
import com.m360.android.player.databinding.FragmentMultipleChoicesQuestionBinding
import com.m360.android.player.courseelements.ui.videopitch.question.view.argument
import com.m360.android.util.extensions.flipView
import dagger.android.support.DaggerFragment
import javax.inject.Inject

class MultipleChoicesQuestionFragment : DaggerFragment(), MultipleChoicesQuestionContract.View {

    /**
     * Read from the arguments that newInstance stores under ARGS.
     */
    private val args: CourseElementFragmentArgs by argument(ARGS)

    @Inject
    lateinit var presenter: MultipleChoicesQuestionContract.Presenter

    /**
     * Set in onCreateView; setUiModel relies on it being set before the presenter starts.
     */
    private lateinit var binding: FragmentMultipleChoicesQuestionBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentMultipleChoicesQuestionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.submitButton.setOnClickListener { presenter.onSubmit() }
        // Runs on every view creation, so a recreated view triggers a fresh load.
        presenter.start(args.elementId, args.elementType, args.courseId, args.mode)
    }

    override fun setUiModel(uiModel: UiModel) {
        // Picks the single child the flipper should show for this model.
        val shown = when (uiModel) {
            UiModel.Loading -> binding.loader.loader
            is UiModel.Error -> binding.errorPlaceholder.also { it.setContent(uiModel.placeholderContent) }
            is UiModel.Content -> {
                binding.questionView.text = uiModel.question
                binding.descriptionMediaButton.isVisible = uiModel.descriptionAndMedia != null
                // Replaced on each render, so the dialog always uses this model's description and
                // media.
                binding.descriptionMediaButton.setOnClickListener {
                    uiModel.descriptionAndMedia?.let { QuestionDescriptionDialog.newInstance(it).show(parentFragmentManager, null) }
                }
                binding.instructionView.text = uiModel.instruction
                // Rebuilt from scratch, so the rows always match the model's choices and order.
                binding.choicesContainer.removeAllViews()
                uiModel.choices.forEach { choice ->
                    binding.choicesContainer.addView(CheckBox(requireContext()).apply {
                        text = choice.text
                        isChecked = choice.isSelected
                        // Read-only answers still show their checked state but cannot be toggled.
                        isEnabled = uiModel.canEditAnswer
                        // Sends the choice's question index; the checked state shown comes from
                        // the next model, not from the tap.
                        setOnClickListener { presenter.onChoiceClicked(choice.index) }
                    })
                }
                // Hidden once the answer is locked, whether sent or being sent.
                binding.submitButton.isVisible = uiModel.canEditAnswer
                binding.submitButton.isEnabled = uiModel.isSubmitEnabled
                binding.questionContent
            }
        }
        // Each model hands exactly one of the loader, the error placeholder or the question
        // content to flipView.
        binding.viewFlipper.flipView(shown)
    }

    companion object {
        private const val ARGS = "args"

        /**
         * The arguments bundle is the only way the element, course and mode reach the fragment.
         */
        fun newInstance(args: CourseElementFragmentArgs) = MultipleChoicesQuestionFragment().apply {
            arguments = bundleOf(ARGS to args)
        }
    }
}
