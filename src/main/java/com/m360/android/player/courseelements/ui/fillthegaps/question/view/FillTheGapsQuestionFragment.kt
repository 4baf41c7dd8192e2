/*
 * Shows a fill-the-gaps question and forwards the learner's actions to the injected presenter.
 * onViewCreated wires the submit button, then starts the presenter with the fragment's arguments.
 * setUiModel fills the views for the given state and flips the view flipper to the loader, the
 * error placeholder or the question content. Gap texts are edited in FillTheGapsEditActivity,
 * opened for a result, and the returned answers go to presenter.onAnswersChanged.
 */
package com.m360.android.player.courseelements.ui.fillthegaps.question.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import com.m360.android.player.R
import com.m360.android.player.courseelements.ui.CourseElementFragmentArgs
import com.m360.android.player.courseelements.ui.decription.view.QuestionDescriptionDialog
import com.m360.android.player.courseelements.ui.fillthegaps.question.FillTheGapsQuestionContract
import com.m360.android.player.courseelements.ui.fillthegaps.question.FillTheGapsQuestionContract.UiModel
import com.m360.android.player.databinding.FragmentFillTheGapsQuestionBinding
import com.m360.android.player.courseelements.ui.videopitch.question.view.argument
import com.m360.android.util.extensions.flipView
import dagger.android.support.DaggerFragment
import javax.inject.Inject

class FillTheGapsQuestionFragment : DaggerFragment(), FillTheGapsQuestionContract.View {

    /**
     * Read from the arguments bundle under ARGS, where newInstance puts them.
     */
    private val args: CourseElementFragmentArgs by argument(ARGS)

    @Inject
    lateinit var presenter: FillTheGapsQuestionContract.Presenter

    private lateinit var binding: FragmentFillTheGapsQuestionBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentFillTheGapsQuestionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.submitButton.setOnClickListener { presenter.onSubmit() }
        // Must come after the binding is inflated, because load pushes Loading into setUiModel
        // synchronously.
        presenter.start(args.elementId, args.elementType, args.courseId, args.mode)
    }

    override fun setUiModel(uiModel: UiModel) {
        val shown = when (uiModel) {
            // Each branch yields the child to flip to; only Content also fills the question views.
            UiModel.Loading -> binding.loader.loader
            is UiModel.Error -> binding.errorPlaceholder.also { it.setContent(uiModel.placeholderContent) }
            is UiModel.Content -> {
                binding.questionView.text = uiModel.question
                binding.descriptionMediaButton.isVisible = uiModel.descriptionAndMedia != null
                // The listener is replaced on every Content, so it always opens the latest model's
                // description.
                binding.descriptionMediaButton.setOnClickListener {
                    uiModel.descriptionAndMedia?.let { QuestionDescriptionDialog.newInstance(it).show(parentFragmentManager, null) }
                }
                // The HTML question text is shown as styled text, with the answers listed
                // separately below.
                binding.textView.text = HtmlCompat.fromHtml(uiModel.htmlText, HtmlCompat.FROM_HTML_MODE_COMPACT)
                binding.answersView.text = uiModel.answers.mapIndexed { index, answer ->
                    getString(R.string.player_fill_the_gaps_answer, index + 1, answer.orEmpty())
                }.joinToString("\n")
                // Fill and submit are shown only while the answer may change, and submit stays
                // disabled until isSubmitEnabled holds.
                binding.fillButton.isVisible = uiModel.canEditAnswer
                binding.fillButton.setOnClickListener { openEditor(uiModel, it) }
                binding.submitButton.isVisible = uiModel.canEditAnswer
                binding.submitButton.isEnabled = uiModel.isSubmitEnabled
                binding.questionContent
            }
        }
        binding.viewFlipper.flipView(shown)
    }

    /**
     * Gives the editor the HTML and the answers, with null gaps as empty strings. It also passes
     * the centre of the clicked view in window coordinates; for example, a 100×40 button at (20,
     * 300) gives (70, 320).
     */
    private fun openEditor(uiModel: UiModel.Content, from: View) {
        val location = IntArray(2).also(from::getLocationInWindow)
        @Suppress("DEPRECATION")
        startActivityForResult(
            FillTheGapsEditActivity.createIntent(
                requireContext(),
                uiModel.htmlText,
                uiModel.answers.map { it.orEmpty() },
                location[0] + from.width / 2,
                location[1] + from.height / 2,
            ),
            REQUEST_CODE_EDIT,
        )
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        @Suppress("DEPRECATION")
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result with data for this request updates the answers. A cancelled editor
        // leaves them unchanged.
        if (requestCode == REQUEST_CODE_EDIT && resultCode == Activity.RESULT_OK && data != null) {
            presenter.onAnswersChanged(FillTheGapsEditActivity.getAnswersFromResult(data))
        }
    }

    companion object {
        private const val ARGS = "args"
        /**
         * Ties the result in onActivityResult to the request made in openEditor.
         */
        private const val REQUEST_CODE_EDIT = 4187

        fun newInstance(args: CourseElementFragmentArgs) = FillTheGapsQuestionFragment().apply {
            arguments = bundleOf(ARGS to args)
        }
    }
}
