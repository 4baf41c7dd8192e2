/*
 * Shows one assessment for an element id passed in the intent, lets the user mark it passed or
 * failed or submit a slider score, and renders each state the presenter emits. A presenter from
 * Koin is kept in a ViewModel so it outlives configuration changes, and the ViewModel factory is
 * given startPresenter, which starts it with the element id. The presenter's uiModel flow drives
 * setUiModel, and its navigation flow finishes the activity. Each UI state is shown by switching
 * the view flipper to the child whose index equals a ViewState ordinal, and buttons, retry and the
 * snackbar action call back into the presenter.
 */
package com.m360.android.validations.detail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.snackbar.Snackbar
import com.m360.android.design.disableSwipe
import com.m360.android.design.extensions.setThemeStatusBar
import com.m360.android.design.initTheme
import com.m360.android.util.PresenterViewModel
import com.m360.android.util.startBinding
import com.m360.android.validations.R
import com.m360.android.validations.databinding.AssessmentDetailActivityBinding
import com.m360.mobile.validations.validations.ui.assessment.AssessmentDetailPresenter
import com.m360.mobile.validations.validations.ui.assessment.AssessmentDetailUiModel
import kotlinx.coroutines.CoroutineScope
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.parameter.parametersOf

class AssessmentDetailActivity : AppCompatActivity(), KoinComponent {
    companion object {
        private const val ELEMENT_ID = "element_id"
        /**
         * Slider position used when the content carries no sliderScore.
         */
        private const val DEFAULT_SCORE = 70f

        /**
         * Use this to start the screen, since elementId fails on first access when the extra is
         * absent.
         */
        fun createIntent(
            context: Context,
            elementId: String
        ): Intent {
            return Intent(context, AssessmentDetailActivity::class.java)
                .putExtra(ELEMENT_ID, elementId)
        }
    }

    private val binding by lazy {
        AssessmentDetailActivityBinding.inflate(layoutInflater)
    }

    /**
     * Read lazily because the intent can only be read once the activity is running; a missing
     * extra makes check throw IllegalStateException.
     */
    private val elementId by lazy(LazyThreadSafetyMode.NONE) {
        check(intent.hasExtra(ELEMENT_ID)) { "Extra $ELEMENT_ID is required" }
        intent.getStringExtra(ELEMENT_ID)!!
    }

    /**
     * The presenter is bound to the scope argument of the lambda, passed through Koin parameters.
     */
    private val createPresenter: (CoroutineScope) -> AssessmentDetailPresenter = { scope ->
        get {
            parametersOf(scope)
        }
    }

    /**
     * Handed to the ViewModel factory, so it reads elementId from the intent of the activity that
     * creates the ViewModel.
     */
    private val startPresenter: (AssessmentDetailPresenter) -> Unit = {
        it.start(elementId)
    }

    // The presenter survives configuration changes inside a PresenterViewModel
    private val presenter: AssessmentDetailPresenter by lazy(LazyThreadSafetyMode.NONE) {
        // Keying by the presenter class name makes ViewModelProvider return the same ViewModel,
        // and so the same presenter, after the activity is recreated.
        ViewModelProvider(this, PresenterViewModel.Factory(createPresenter, startPresenter))
            .get(AssessmentDetailPresenter::class.java.name, PresenterViewModel::class.java)
            .presenter as AssessmentDetailPresenter
    }.also {
        // startBinding is called on the Lazy delegate while the activity is constructed, with the
        // activity as owner; one collector sends every uiModel to setUiModel, the other finishes
        // on any navigation event.
        it.startBinding(
            this,
            { uiModel.collect(::setUiModel) },
            { navigation.collect { finish() } },
            emptyList()
        )
    }

    /**
     * The theme is set before the content view is inflated onto the window, and listeners are
     * attached after the binding exists.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setThemeStatusBar()
        setContentView(binding.root)

        setupButtons()
        setupScrollFade()
    }

    private fun setupScrollFade() {
        binding.header.apply {
            // verticalOffset runs from 0 down to minus totalScrollRange; with a range of 200 and
            // an offset of -50, percent is 0.25 and the header alpha becomes 0.75, reaching 0 when
            // fully collapsed.
            appBarLayout.addOnOffsetChangedListener { appBarLayout, verticalOffset ->
                val percent = -1 * (verticalOffset / appBarLayout.totalScrollRange.toFloat())
                headerLayout.alpha = 1 - percent
            }
        }
    }

    private fun setupButtons() {
        binding.successButton.setOnClickListener {
            presenter.onResult(true)
        }
        binding.failureButton.setOnClickListener {
            presenter.onResult(false)
        }
        binding.header.toolbar.setNavigationOnClickListener {
            finish()
        }
        // Retry from the error placeholder restarts the presenter with the same element id.
        binding.placeholderView.setOnActionButtonClickListener {
            presenter.start(elementId)
        }
    }

    private fun setUiModel(uiModel: AssessmentDetailUiModel) {
        when (uiModel) {
            is AssessmentDetailUiModel.Content -> showContent(uiModel)
            AssessmentDetailUiModel.Error -> showError()
            AssessmentDetailUiModel.Loading -> showLoading()
        }
    }

    private fun showContent(content: AssessmentDetailUiModel.Content) {
        showHeaderContent(binding, content)
        showBodyContent(binding, content)
        showButtonsContent(binding, content)
        showErrorMessage(content.errorMessage)
        setViewState(ViewState.CONTENT)
    }

    /**
     * Each shown message is reported back so the presenter knows it was displayed.
     */
    private fun showErrorMessage(errorMessage: String?) {
        if (errorMessage != null) {
            Snackbar.make(binding.root, errorMessage, Snackbar.LENGTH_SHORT).show()
            presenter.onErrorMessageShown()
        }
    }

    private fun showBodyContent(
        binding: AssessmentDetailActivityBinding,
        content: AssessmentDetailUiModel.Content
    ) {
        binding.apply {
            reachedText.text = content.reachedTitle
            titleText.text = content.assessmentTitle
            descriptionText.text = content.assessmentConditions
            // The description views are only ever hidden here; for non-empty conditions they keep
            // their current visibility.
            if (content.assessmentConditions.isEmpty()) {
                descriptionTitle.visibility = View.GONE
                descriptionText.visibility = View.GONE
            }
            content.scoreCondition?.let {
                conditionText.text = it
                conditionText.visibility = View.VISIBLE
            }
        }
    }

    private fun showButtonsContent(
        binding: AssessmentDetailActivityBinding,
        content: AssessmentDetailUiModel.Content
    ) {
        binding.apply {
            content.resultIcon?.let {
                resultIcon.visibility = View.VISIBLE
                resultIcon.setImageResource(it)
            }
            successButton.visibility = if (content.areButtonsVisible) View.VISIBLE else View.GONE
            failureButton.visibility = if (content.areButtonsVisible) View.VISIBLE else View.GONE
            scoreSlider.apply {
                visibility = if (content.isSliderVisible) View.VISIBLE else View.GONE
                isEnabled = content.isSliderEnabled
                // Registered before value is assigned, so setting the value also fills the score
                // label.
                addOnChangeListener { slider, value, fromUser ->
                    sliderValue.text = getString(R.string.score_format, value.toInt())
                }
                // With sliderScore null the slider sits at 70; with 85 it sits at 85.
                value = content.sliderScore?.toFloat() ?: DEFAULT_SCORE

            }
            sliderValue.visibility = if (content.isSliderVisible) View.VISIBLE else View.GONE

            // The action sends the slider value truncated to an Int, so 72.6 is submitted as 72.
            if (content.isSnackbarVisible) {
                showSnackbar {
                    presenter.onResult(scoreSlider.value.toInt())
                }
            }
        }
    }

    private fun showSnackbar(
        action: (View) -> Unit
    ) {
        // Indefinite, with empty text and swipe disabled, so the bar stays until its validate
        // action is pressed.
        Snackbar.make(binding.root, "", Snackbar.LENGTH_INDEFINITE)
            .setAction(R.string.validate) { action(it) }
            .initTheme()
            .disableSwipe()
            .show()
    }

    private fun showHeaderContent(
        binding: AssessmentDetailActivityBinding,
        content: AssessmentDetailUiModel.Content
    ) {
        binding.header.apply {
            collapsingToolbar.title = content.userName
            userAvatar.userImages = listOf(content.userImage)
            dateText.text = content.reachedDate
            programNameText.text = content.programName
            programTitleText.visibility = View.VISIBLE
        }
    }

    private fun showError() {
        setViewState(ViewState.PLACEHOLDER)
    }

    private fun showLoading() {
        setViewState(ViewState.LOADING)
    }

    /**
     * Only switches the flipper when the target child differs from the one shown.
     */
    private fun setViewState(state: ViewState) {
        if (binding.viewFlipper.displayedChild != state.ordinal) {
            binding.viewFlipper.displayedChild = state.ordinal
        }
    }

    /**
     * Order must match the view flipper's children, since each ordinal is used as a child index.
     */
    private enum class ViewState {
        LOADING,
        CONTENT,
        PLACEHOLDER
    }
}
