/*
 * Full-screen editor for a fill-the-gaps question: it takes HTML text and current answers from
 * intent extras, draws the text with clickable gap spans, and edits one gap at a time in a single
 * EditText. Each edit or gap switch replaces the FillTheGaps value with a copy and rebuilds the
 * spanned text from it. Submitting finishes with the answers as a string list. If any gap is still
 * empty, a confirmation popup comes first, and its result arrives in onPopupResult. Answers and
 * the selected gap survive recreation through saved state, and the circular reveal plays only on
 * first creation.
 */
package com.m360.android.player.courseelements.ui.fillthegaps.question.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.ViewAnimationUtils
import android.view.inputmethod.InputMethodManager
import androidx.annotation.Px
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.m360.android.design.Popup
import com.m360.android.design.PopupUiModel
import com.m360.android.design.extensions.setTransparentStatusBar
import com.m360.android.design.fillthegaps.FillTheGaps
import com.m360.android.design.fillthegaps.FillTheGapsEditSpanProvider
import com.m360.android.design.fillthegaps.FillTheGapsSpanBuilder
import com.m360.android.player.R
import com.m360.android.player.databinding.FillTheGapsEditActivityBinding
import kotlin.math.hypot

class FillTheGapsEditActivity : AppCompatActivity(), FillTheGapsEditSpanProvider.Listener, Popup.Listener {

    companion object {

        private const val EXTRA_REVEAL_X = "revealX"
        private const val EXTRA_REVEAL_Y = "revealY"
        private const val EXTRA_HTML_TEXT = "htmlText"
        private const val EXTRA_ANSWERS = "answers"
        private const val EXTRA_SELECTED_GAP_INDEX = "selectedGapIndex"

        private const val DURATION_REVEAL = 300L

        /**
         * Tags the submit confirmation popup so onPopupResult can tell its result apart from
         * others.
         */
        private const val REQUEST_CODE_CONFIRM_SUBMIT = 5782

        /**
         * The selected gap is not passed, so a fresh editor always starts on gap 0. The answers
         * key is shared with the result and the saved state.
         */
        fun createIntent(
            context: Context,
            htmlText: String,
            answers: List<String>,
            @Px revealCenterX: Int,
            @Px revealCenterY: Int
        ): Intent {
            return Intent(context, FillTheGapsEditActivity::class.java)
                .putExtra(EXTRA_HTML_TEXT, htmlText)
                .putExtra(EXTRA_ANSWERS, ArrayList(answers))
                .putExtra(EXTRA_REVEAL_X, revealCenterX)
                .putExtra(EXTRA_REVEAL_Y, revealCenterY)
        }

        /**
         * Entries are null for gaps left empty or blank, so callers of getAnswersFromResult may
         * get nulls despite the declared type.
         */
        private fun createResult(answers: List<String?>) = Intent()
            .putStringArrayListExtra(EXTRA_ANSWERS, ArrayList(answers))

        fun getAnswersFromResult(data: Intent): List<String> {
            // The double-bang throws if the extra is absent. Every result set by finishWithAnswers
            // carries it, including cancelled ones.
            return data.getStringArrayListExtra(EXTRA_ANSWERS)!!
        }
    }

    private lateinit var binding: FillTheGapsEditActivityBinding
    private lateinit var fillTheGaps: FillTheGaps

    /**
     * Lazy so resources and the listener (this activity) are used only once onCreate has run;
     * first used in initView.
     */
    private val spanBuilder by lazy {
        FillTheGapsSpanBuilder(
            fillTheGapsSpanProvider = FillTheGapsEditSpanProvider(
                context = this,
                listener = this,
                lineSpacing = resources.getDimension(R.dimen.ftb_line_spacing)
            )
        )
    }

    private val inputMethodManager by lazy {
        getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FillTheGapsEditActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initFillTheGaps(savedInstanceState)

        setTransparentStatusBar()

        initView()

        // Reveal animation
        if (savedInstanceState == null) {
            // Hide, then show when laid out
            binding.root.isInvisible = true
            // The radius depends on the view size, so the animation needs a finished layout.
            // Otherwise it waits for the first layout pass.
            if (binding.root.isLaidOut && !binding.root.isLayoutRequested) {
                playRevealAnimation(true)
            } else {
                binding.root.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        view: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        // Removed at once so later layout passes, such as the keyboard resizing
                        // the window, don't replay the reveal.
                        view.removeOnLayoutChangeListener(this)
                        playRevealAnimation(true)
                    }
                })
            }
        }
    }

    private fun initFillTheGaps(savedInstanceState: Bundle?) {
        // Saved state wins over the intent. Answers are keyed by position, e.g. ["a", null]
        // becomes {0="a", 1=null}.
        val initialAnswers = (savedInstanceState ?: intent.extras)
            ?.getStringArrayList(EXTRA_ANSWERS).orEmpty()
            .mapIndexed { index, answer -> index to answer }
            .toMap()

        // On first creation there is no saved state, so gap 0 is selected.
        val selectedGapIndex = savedInstanceState
            ?.getInt(EXTRA_SELECTED_GAP_INDEX, 0) ?: 0

        // The HTML text is never saved, so it is always read from the intent, and the double-bang
        // fails if the caller omitted it.
        fillTheGaps = FillTheGaps(
            htmlText = intent.getStringExtra(EXTRA_HTML_TEXT)!!,
            answers = initialAnswers,
            selectedGapIndex = selectedGapIndex
        )
    }

    /**
     * Returns the Runnable posted by showKeyboard; onCreate ignores it.
     */
    private fun initView(): Runnable {
        binding.textView.movementMethod = LinkMovementMethod.getInstance()
        binding.textView.text = spanBuilder.build(fillTheGaps)
        // Set before the TextWatcher is attached, so loading the initial text does not go through
        // updateAnswer.
        binding.editText.setText(fillTheGaps.answers[fillTheGaps.selectedGapIndex])
        binding.editText.setSelection(binding.editText.text?.length ?: 0)

        binding.editText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                updateAnswer(s)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // Nothing to do
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Nothing to do
            }
        })

        // Any editor action moves to the next gap. Returning false lets the default action
        // handling still run.
        binding.editText.setOnEditorActionListener { _, _, _ ->
            goToNextAnswer()
            false
        }

        binding.submitButton.setOnClickListener {
            onSubmitAnswers()
        }

        return showKeyboard()
    }

    /**
     * Circular reveal animation around the point given in the intent extras
     */
    private fun playRevealAnimation(enter: Boolean) {
        val view = binding.root

        // Show the view because it was initially invisible
        view.isVisible = true

        // Half the view diagonal, e.g. 1080x1920 gives hypot(540, 960) ≈ 1101 px.
        val radiusToFitWholeView = hypot(
            view.width.toDouble() / 2,
            view.height.toDouble() / 2
        ).toFloat()

        // Falls back to Int.MIN_VALUE as the centre when the caller did not supply coordinates.
        val revealX = intent.getIntExtra(EXTRA_REVEAL_X, Int.MIN_VALUE)
        val revealY = intent.getIntExtra(EXTRA_REVEAL_Y, Int.MIN_VALUE)

        val startRadius: Float
        val finalRadius: Float
        if (enter) {
            startRadius = 0f
            finalRadius = radiusToFitWholeView
        } else {
            startRadius = radiusToFitWholeView
            finalRadius = 0f
        }

        ViewAnimationUtils.createCircularReveal(
            view,
            revealX,
            revealY,
            startRadius,
            finalRadius
        ).apply {
            duration = DURATION_REVEAL
            start()
        }
    }

    private fun showKeyboard(): Runnable {
        /* Focus the edit text and open the keyboard after a short delay */
        val binding = binding
        // Bound to the looper of the calling thread, here the main thread, so focus and keyboard
        // calls run on the UI thread.
        val handler = Handler()
        val requestFocusAndOpenKeyboard = object : Runnable {
            override fun run() {
                binding.editText.requestFocus()
                inputMethodManager.showSoftInput(binding.editText, 0)
            }
        }

        val textViewClickDelay = 100L
        // The 100 ms delay gives the window time to take focus before the keyboard is requested.
        handler.postDelayed(requestFocusAndOpenKeyboard, textViewClickDelay)

        return requestFocusAndOpenKeyboard
    }

    // region [[ON SPAN CLICK ]]

    override fun onSpanClick(gapIndex: Int) {
        changeToAnswer(gapIndex = gapIndex)
    }

    // endregion

    // region [[ON ANSWER EDITED ]]

    private fun goToNextAnswer() {
        val currentAnswerIndex = fillTheGaps.selectedGapIndex
        val lastAnswerIndex = fillTheGaps.gapCount - 1
        // On the last gap the editor action acts as submit instead of advancing.
        if (currentAnswerIndex == lastAnswerIndex) {
            onSubmitAnswers()
        } else {
            changeToAnswer(gapIndex = fillTheGaps.selectedGapIndex + 1)
        }
    }

    private fun changeToAnswer(gapIndex: Int): Boolean {
        val binding = binding
        // The selection is updated before setText on purpose. setText fires afterTextChanged, and
        // updateAnswer then stores the text under the new index, not the previous gap.
        fillTheGaps = fillTheGaps.copy(selectedGapIndex = gapIndex)
        binding.textView.text = spanBuilder.build(fillTheGaps)
        binding.editText.setText(fillTheGaps.answers[gapIndex])
        binding.editText.setSelection(binding.editText.text?.length ?: 0)
        binding.editText.requestFocus()

        // Reports whether the keyboard request was accepted; onSpanClick and goToNextAnswer
        // discard it.
        val success = inputMethodManager.showSoftInput(binding.editText, 0)
        return success
    }

    private fun updateAnswer(answer: Editable?) {
        val binding = binding

        val answers = fillTheGaps.answers.toMutableMap()
        // Blank input such as "  " is stored as null, so it counts as unanswered everywhere else.
        answers[fillTheGaps.selectedGapIndex] = answer?.toString()?.takeIf { it.isNotBlank() }
        fillTheGaps = fillTheGaps.copy(answers = answers)

        // Rebuilt on every keystroke so the gap span shows the typed text live.
        binding.textView.text = spanBuilder.build(fillTheGaps)
    }

    // endregion

    // region [[ON SUBMIT ]]

    private fun onSubmitAnswers() {
        // There is no need for confirmation if all blanks are complete
        if (areAnswersAllComplete()) {
            finishWithAnswers(Activity.RESULT_OK)
        } else {
            showSubmitConfirmationDialog()
        }
    }

    private fun areAnswersAllComplete(): Boolean {
        // A gap with no map entry yields null and therefore counts as incomplete, as does a blank
        // one.
        return (0 until fillTheGaps.gapCount).all { !fillTheGaps.answers[it].isNullOrBlank() }
    }

    private fun showSubmitConfirmationDialog() {
        Popup.show(
            this,
            PopupUiModel(
                title = getString(R.string.fill_the_gaps_confirm_submit_title),
                confirmButton = R.string.ok,
                cancelButton = R.string.cancel,
                isCancelable = true,
            ),
            REQUEST_CODE_CONFIRM_SUBMIT
        )
    }

    override fun onPopupResult(requestCode: Int, resultCode: Int) {
        // Only result code 1 submits. Any other code leaves the editor open with its answers
        // intact.
        if (requestCode == REQUEST_CODE_CONFIRM_SUBMIT && resultCode == 1) {
            finishWithAnswers(Activity.RESULT_OK)
        }
    }

    private fun finishWithAnswers(resultCode: Int) {
        // Always exactly gapCount entries in gap order, with nulls for unanswered gaps.
        val answers = (0 until fillTheGaps.gapCount).map {
            fillTheGaps.answers[it]
        }
        setResult(resultCode, createResult(answers))
        finish()
    }

    // endregion

    // region [[ LIFECYCLE ]]

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Same key and layout as the intent extra, so initFillTheGaps reads either source the same
        // way.
        val answers = (0 until fillTheGaps.gapCount).map {
            fillTheGaps.answers[it]
        }
        outState.putStringArrayList(EXTRA_ANSWERS, ArrayList(answers))
        outState.putInt(EXTRA_SELECTED_GAP_INDEX, fillTheGaps.selectedGapIndex)
    }

    override fun onBackPressed() {
        // The exit reveal is started and the answers are still returned, with RESULT_CANCELED,
        // before the default back handling runs.
        playRevealAnimation(enter = false)
        finishWithAnswers(Activity.RESULT_CANCELED)
        super.onBackPressed()
    }

    // endregion
}
