/*
 * An Android screen that shows one answer to be corrected, chosen by an element id passed as an
 * intent extra, and lets the reviewer mark it as a success or a failure. A presenter held in a
 * ViewModel is started on every onStart and emits UI models. setUiModel sends each model to the
 * loading, error or content rendering, and each of those switches the ViewFlipper to the child
 * whose index matches a ViewState ordinal. Content rendering fills the header, question, answer,
 * buttons and media list, then shows any one-off error message and reports it back to the
 * presenter. A navigation event from the presenter, or the toolbar's navigation button, finishes
 * the activity.
 */
package com.m360.android.validations.detail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.snackbar.Snackbar
import com.m360.android.design.extensions.setThemeStatusBar
import com.m360.android.media.ui.mediapreview.view.MediaPreviewListFragment
import com.m360.android.richtext.RichText
import com.m360.android.richtext.RichTextViewOnClickListener
import com.m360.android.util.presenterInViewModel
import com.m360.android.validations.R
import com.m360.android.validations.databinding.CorrectionDetailActivityBinding
import com.m360.mobile.design.ErrorUiModel
import com.m360.mobile.util.network.UrlConfig
import com.m360.mobile.validations.validations.ui.correction.CorrectionDetailPresenter
import com.m360.mobile.validations.validations.ui.correction.CorrectionDetailUiModel
import dagger.android.support.DaggerAppCompatActivity
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode.NONE
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf

class CorrectionDetailActivity :
    DaggerAppCompatActivity(),
    KoinComponent {

    /**
     * [RichTextViewOnClickListener] for all rich texts rendered in this activity.
     */
    @Inject
    lateinit var richTextViewClickListener: RichTextViewOnClickListener

    /**
     * Inflated on first access, which is setContentView in onCreate, so every later view lookup
     * uses this same binding.
     */
    private val binding by lazy {
        CorrectionDetailActivityBinding.inflate(layoutInflater)
    }

    /**
     * Read once on first use, from the main thread only, so NONE skips locking. An intent built
     * without createIntent makes the first start throw IllegalStateException through error.
     */
    private val elementId: String by lazy(NONE) {
        if (intent.hasExtra(ELEMENT_ID)) {
            intent.getStringExtra(ELEMENT_ID) as String
        } else {
            error("Extra $ELEMENT_ID is required")
        }
    }

    /**
     * The presenter lives in a ViewModel, so it survives configuration changes; it is started with
     * the element id in onStart, pushes every UI model to setUiModel and closes the screen on any
     * navigation event.
     */
    private val presenter: CorrectionDetailPresenter by presenterInViewModel(
        { scope -> get<CorrectionDetailPresenter> { parametersOf(scope) } },
        {},
        { uiModel.collect(::setUiModel) },
        { navigation.collect { dismiss() } },
    )

    private val urlConfig by inject<UrlConfig>()

    /**
     * Stays null until the first content model arrives; after that, later content updates this
     * same fragment instead of adding a new one.
     */
    private var mediaFragment: MediaPreviewListFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setThemeStatusBar()
        setContentView(binding.root)
        setupButtons()
        setupScrollFade()
    }

    private fun setupScrollFade() {
        val headerBinding = binding.header
        headerBinding.appBarLayout.addOnOffsetChangedListener(
            AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
                val offset = verticalOffset / appBarLayout.totalScrollRange.toFloat()
                // verticalOffset runs from 0 when expanded to -totalScrollRange when collapsed, so
                // offset lies between -1 and 0 and alpha equals 1 + offset. For example, a range
                // of 200 and an offset of -50 give -0.25, so alpha is 0.75.
                val alpha = 1 - (offset) * -1
                headerBinding.headerLayout.alpha = alpha
            },
        )
    }

    private fun setupButtons() {
        binding.successButton.setOnClickListener {
            // True records the answer as a success; the failure button below passes false.
            presenter.onResult(true)
        }
        binding.failureButton.setOnClickListener {
            presenter.onResult(false)
        }
        binding.header.toolbar.setNavigationOnClickListener {
            dismiss()
        }
        binding.placeholderView.setOnActionButtonClickListener {
            // Retry if in error state
            presenter.start(elementId)
        }
    }

    override fun onStart() {
        super.onStart()
        // Start is called on every onStart, so content is reloaded each time the screen returns to
        // the foreground; the start passed to presenterInViewModel is left empty for this reason.
        presenter.start(elementId)
    }

    /**
     * The when covers the three model kinds, so each emission replaces whatever state the screen
     * showed before.
     */
    private fun setUiModel(correctionUiModel: CorrectionDetailUiModel) {
        when (correctionUiModel) {
            CorrectionDetailUiModel.Loading -> showLoading()
            is CorrectionDetailUiModel.Error -> showError(correctionUiModel.error)
            is CorrectionDetailUiModel.Content -> showContent(correctionUiModel)
        }
    }

    private fun dismiss() {
        finish()
    }

    private fun showContent(model: CorrectionDetailUiModel.Content) {
        showHeaderContent(binding, model)
        showQuestionContent(binding, model)
        showAnswerContent(binding, model)
        showButtonsContent(binding, model)
        showMediaContent(model)
        showErrorMessage(model.errorMessage)
        // The switch is skipped when content is already displayed, so repeated content models only
        // refresh the bound views.
        binding.viewFlipper.let {
            if (it.displayedChild != ViewState.CONTENT.ordinal) {
                it.displayedChild = ViewState.CONTENT.ordinal
            }
        }
    }

    private fun showMediaContent(model: CorrectionDetailUiModel.Content) {
        val mediaListFragment = mediaFragment
        if (mediaListFragment != null) {
            mediaListFragment.updateMedias(model.answerMediaIds)
        } else {
            // Added with replace into mediaContainer, so this container holds only this one
            // fragment.
            mediaFragment = MediaPreviewListFragment.newInstance(model.answerMediaIds)
            supportFragmentManager.beginTransaction()
                .replace(R.id.mediaContainer, mediaFragment!!)
                .commit()
        }
    }

    private fun showErrorMessage(errorMessage: String?) {
        if (errorMessage != null) {
            // The presenter is told the message was shown right after the Snackbar is queued.
            Snackbar.make(binding.root, errorMessage, Snackbar.LENGTH_SHORT).show()
            presenter.onErrorMessageShown()
        }
    }

    private fun showButtonsContent(
        binding: CorrectionDetailActivityBinding,
        model: CorrectionDetailUiModel.Content,
    ) {
        // The icon view is made visible only when the model carries a drawable resource id.
        model.resultIcon?.let {
            binding.resultIcon.visibility = View.VISIBLE
            binding.resultIcon.setImageResource(it)
        }
        // Both buttons follow the same flag, so they are always shown or hidden together.
        binding.successButton.isVisible = model.areButtonsVisible
        binding.failureButton.isVisible = model.areButtonsVisible
    }

    private fun showAnswerContent(
        binding: CorrectionDetailActivityBinding,
        model: CorrectionDetailUiModel.Content,
    ) {
        model.answerText?.let {
            binding.answerText.visibility = View.VISIBLE
            // Each RichText pairs the raw text with urlConfig.richTextBaseUrl, and links in it go
            // to the injected click listener.
            binding.answerText.richText = RichText(urlConfig.richTextBaseUrl, it)
            binding.answerText.onClickListener = richTextViewClickListener
        }
    }

    private fun showQuestionContent(
        binding: CorrectionDetailActivityBinding,
        model: CorrectionDetailUiModel.Content,
    ) {
        binding.courseNameText.text = model.courseName
        binding.questionTitleText.text = model.questionTitle
        model.questionDescription?.let {
            binding.questionDescriptionText.visibility = View.VISIBLE
            binding.questionDescriptionText.richText = RichText(urlConfig.richTextBaseUrl, it)
            binding.questionDescriptionText.onClickListener = richTextViewClickListener
        }
    }

    private fun showHeaderContent(
        binding: CorrectionDetailActivityBinding,
        model: CorrectionDetailUiModel.Content,
    ) {
        val headerBinding = binding.header
        headerBinding.collapsingToolbar.title = model.userName
        headerBinding.dateText.text = model.answerDate
        // The avatar view takes a list of images, so the single user image is wrapped in a
        // one-element list.
        headerBinding.userAvatar.userImages = listOf(model.userImage)
        headerBinding.programNameText.text = model.programName
        // Only the visibility of programTitleText is set here; its text is not set in this code.
        headerBinding.programTitleText.visibility = View.VISIBLE
    }

    private fun showError(error: ErrorUiModel) {
        binding.viewFlipper.let {
            if (it.displayedChild != ViewState.PLACEHOLDER.ordinal) {
                it.displayedChild = ViewState.PLACEHOLDER.ordinal
            }
        }
        binding.placeholderView.bind(error)
    }

    private fun showLoading() {
        binding.viewFlipper.let {
            if (it.displayedChild != ViewState.LOADING.ordinal) {
                it.displayedChild = ViewState.LOADING.ordinal
            }
        }
    }

    /**
     * Ordinals are used as ViewFlipper child indexes, so the flipper's children must be in this
     * order: loading 0, content 1, placeholder 2.
     */
    private enum class ViewState {
        LOADING,
        CONTENT,
        PLACEHOLDER,
    }

    companion object {

        private const val ELEMENT_ID = "element_id"

        /**
         * Builds the intent that carries the element id this activity requires. Callers should use
         * it rather than building the intent by hand.
         */
        fun createIntent(context: Context, elementId: String) =
            Intent(context, CorrectionDetailActivity::class.java).apply {
                putExtra(ELEMENT_ID, elementId)
            }
    }
}
