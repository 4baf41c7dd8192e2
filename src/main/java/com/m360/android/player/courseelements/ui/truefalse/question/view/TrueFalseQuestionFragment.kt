/*
 * Android screen for a true-or-false question. It inflates its layout, forwards taps on the two
 * buttons to the presenter, and draws each UiModel by filling one child of a view flipper and
 * switching to it. The presenter is injected into the field before onViewCreated starts it with
 * the element, course and mode read from the fragment arguments. Create the fragment through
 * newInstance so those arguments exist.
 */
package com.m360.android.player.courseelements.ui.truefalse.question.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import com.m360.android.player.courseelements.ui.CourseElementFragmentArgs
import com.m360.android.player.courseelements.ui.decription.view.QuestionDescriptionDialog
import com.m360.android.player.courseelements.ui.truefalse.question.TrueFalseQuestionContract
import com.m360.android.player.courseelements.ui.truefalse.question.TrueFalseQuestionContract.UiModel
import com.m360.android.player.databinding.FragmentTrueFalseQuestionBinding
import com.m360.android.player.courseelements.ui.videopitch.question.view.argument
import com.m360.android.util.extensions.flipView
import dagger.android.support.DaggerFragment
import javax.inject.Inject

class TrueFalseQuestionFragment : DaggerFragment(), TrueFalseQuestionContract.View {

    /**
     * Read from the bundle entry that newInstance stores under ARGS.
     */
    private val args: CourseElementFragmentArgs by argument(ARGS)

    @Inject
    lateinit var presenter: TrueFalseQuestionContract.Presenter

    private lateinit var binding: FragmentTrueFalseQuestionBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment manager attaches the returned root itself.
        binding = FragmentTrueFalseQuestionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners are set before start, so a tap can arrive while loading. The presenter drops
        // such taps.
        binding.trueButton.setOnClickListener { presenter.onAnswerSelected(true) }
        binding.falseButton.setOnClickListener { presenter.onAnswerSelected(false) }
        // Runs on every view creation, so a recreated view reloads the element from the
        // interactor.
        presenter.start(args.elementId, args.elementType, args.courseId, args.mode)
    }

    /**
     * Each state picks one child to show. Loading shows the loader, Error shows the filled
     * placeholder, and Content shows the question content.
     */
    override fun setUiModel(uiModel: UiModel) {
        val shown = when (uiModel) {
            UiModel.Loading -> binding.loader.loader
            is UiModel.Error -> binding.errorPlaceholder.also { it.setContent(uiModel.placeholderContent) }
            is UiModel.Content -> {
                binding.questionView.text = uiModel.question
                binding.descriptionMediaButton.isVisible = uiModel.descriptionAndMedia != null
                // The listener is replaced for each content model, so the dialog always opens with
                // the current description and media.
                binding.descriptionMediaButton.setOnClickListener {
                    uiModel.descriptionAndMedia?.let { QuestionDescriptionDialog.newInstance(it).show(parentFragmentManager, null) }
                }
                // A null answer leaves both buttons unselected. true or false selects exactly one
                // of them.
                binding.trueButton.isSelected = uiModel.answer == true
                binding.falseButton.isSelected = uiModel.answer == false
                // Both buttons are disabled together once the answer can't be edited, for example
                // after the send starts.
                binding.trueButton.isEnabled = uiModel.canEditAnswer
                binding.falseButton.isEnabled = uiModel.canEditAnswer
                binding.questionContent
            }
        }
        // Only the chosen child is handed to flipView, so the fields of the other children keep
        // whatever they last held.
        binding.viewFlipper.flipView(shown)
    }

    companion object {
        private const val ARGS = "args"

        /**
         * Stores args in the bundle under ARGS, where the args delegate reads them back.
         */
        fun newInstance(args: CourseElementFragmentArgs) = TrueFalseQuestionFragment().apply {
            arguments = bundleOf(ARGS to args)
        }
    }
}
