/*
 * Shows one video pitch question and forwards the user's actions to an injected presenter.
 * Arguments come from newInstance and are read lazily when startPresenter first touches them,
 * which happens only after onCreateView has set the binding. The presenter drives the screen
 * through setUiModel, which fills one section and flips the ViewFlipper to it. It also calls
 * showAttachmentError and showPermissionDenied. Activity results and attachment remove or retry
 * clicks go back to the presenter.
 */
package com.m360.android.player.courseelements.ui.videopitch.question.view

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import com.m360.android.design.AttachmentUiModel
import com.m360.android.design.AttachmentView
import com.m360.android.design.Popup
import com.m360.android.design.PopupUiModel
import com.m360.android.design.list.PlaceholderViewUiModel
import com.m360.android.player.R
import com.m360.android.player.analytics.VideoPitchAnalytics
import com.m360.android.player.courseelements.ui.CourseElementFragmentArgs
import com.m360.android.player.courseelements.ui.decription.model.QuestionDescriptionAndMedia
import com.m360.android.player.courseelements.ui.decription.view.QuestionDescriptionDialog
import com.m360.android.player.courseelements.ui.videopitch.question.VideoPitchQuestionContract
import com.m360.android.player.courseelements.ui.videopitch.question.VideoPitchQuestionContract.UiModel
import com.m360.android.player.databinding.FragmentVideoPitchQuestionBinding
import com.m360.android.util.extensions.flipView
import dagger.android.support.DaggerFragment
import javax.inject.Inject
import com.m360.android.design.R as DesignR

class VideoPitchQuestionFragment : DaggerFragment(), VideoPitchQuestionContract.View, AttachmentView.Listener {

    /**
     * Resolved on first access; a fragment not built through newInstance throws
     * IllegalStateException here.
     */
    private val args: CourseElementFragmentArgs by argument(ARGS)

    @Inject
    lateinit var presenter: VideoPitchQuestionContract.Presenter

    @Inject
    lateinit var analytics: VideoPitchAnalytics

    /**
     * Set in onCreateView; any presenter callback that arrives before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentVideoPitchQuestionBinding

    companion object {

        private const val ARGS = "args"
        /**
         * Only dims the record and attach buttons; whether they react to taps is set separately by
         * setAnswerEditEnabled.
         */
        private const val DISABLED_BUTTONS_ALPHA = 0.2f

        fun newInstance(args: CourseElementFragmentArgs): VideoPitchQuestionFragment {
            return VideoPitchQuestionFragment().apply {
                // bundleOf throws IllegalArgumentException if args is a type a Bundle cannot hold.
                arguments = bundleOf(
                        ARGS to args
                )
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentVideoPitchQuestionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        // Listeners are wired before the presenter starts, so taps on the first content it shows
        // already reach it.
        startPresenter()
    }

    private fun startPresenter() {
        presenter.start(
                elementId = args.elementId,
                elementType = args.elementType,
                courseId = args.courseId,
                mode = args.mode
        )
    }

    private fun initViews() {
        binding.videoCameraImageButton.setOnClickListener {
            presenter.onRecordVideo()
        }
        binding.paperClipImageButton.setOnClickListener {
            presenter.onAttachVideo()
        }
        binding.attachmentView.listener = this
        binding.sendButton.setOnClickListener {
            presenter.onSendAnswer()
        }
    }

    override fun setUiModel(uiModel: VideoPitchQuestionContract.UiModel) {
        // Each state fills its own child view and then shows it, e.g. Content runs setContent and
        // flips to questionContent.
        val view = when (uiModel) {
            UiModel.Loading -> {
                binding.loader.loader
            }
            is UiModel.Content -> {
                setContent(uiModel)
                binding.questionContent
            }
            is UiModel.Unavailable -> {
                setUnavailable(uiModel)
                binding.questionUnavailable
            }
            is UiModel.Error -> {
                setError(uiModel)
                binding.errorPlaceholder
            }
        }
        // Loading changes no other view, so the send button keeps the visibility set by the
        // previous state.
        binding.viewFlipper.flipView(view)
    }

    private fun setContent(uiModel: UiModel.Content) {
        binding.questionView.setText(uiModel.question)
        // The button is shown only when descriptionAndMedia is non-null, so the !! in its click
        // handler is reached only from a visible button.
        binding.descriptionMediaButton.isVisible = uiModel.descriptionAndMedia != null
        binding.descriptionMediaButton.setOnClickListener {
            showDescriptionAndMediaDialog(uiModel.descriptionAndMedia!!)
        }
        binding.sendButton.isVisible = uiModel.isSendAnswerAvailable
        // With isRecordButtonsAvailable false both buttons are drawn at alpha 0.2, otherwise at
        // 1.0.
        listOf(binding.paperClipImageButton, binding.videoCameraImageButton).forEach {
            it.alpha = if (uiModel.isRecordButtonsAvailable) {
                1.0f
            } else {
                DISABLED_BUTTONS_ALPHA
            }
        }
        // The error view is hidden when recordError is null but still receives that null text.
        binding.attachmentErrorView.isVisible = uiModel.recordError != null
        binding.attachmentErrorView.setText(uiModel.recordError)
        setAttachmentUiModel(uiModel.attachmentUiModel)
        setAnswerEditEnabled(binding, uiModel.canEditAnswer)
    }

    private fun showDescriptionAndMediaDialog(descriptionAndMedia: QuestionDescriptionAndMedia) {
        QuestionDescriptionDialog.newInstance(descriptionAndMedia)
                .show(parentFragmentManager, null)
    }

    private fun setUnavailable(uiModel: UiModel.Unavailable) {
        binding.questionViewUnavailable.setText(uiModel.question)
        binding.descriptionMediaButtonUnavailable.isVisible = uiModel.descriptionAndMedia != null
        binding.descriptionMediaButtonUnavailable.setOnClickListener {
            showDescriptionAndMediaDialog(uiModel.descriptionAndMedia!!)
        }
        binding.sendButton.isVisible = true
    }

    private fun setAttachmentUiModel(uiModel: AttachmentUiModel?) {
        // A null model only hides the view and leaves the last model it was given in place.
        if (uiModel != null) {
            binding.attachmentView.setUiModel(uiModel)
        }
        binding.attachmentView.isVisible = uiModel != null
    }

    private fun setAnswerEditEnabled(binding: FragmentVideoPitchQuestionBinding, enable: Boolean) {
        // Controls only the enabled state; the alpha from setContent is applied independently, so
        // a button can be dimmed yet enabled.
        arrayOf(
                binding.paperClipImageButton,
                binding.videoCameraImageButton,
                binding.attachmentView
        ).forEach {
            it.isEnabled = enable
        }
    }

    private fun setError(uiModel: UiModel.Error) {
        binding.errorPlaceholder.setContent(uiModel.placeholderContent)
        binding.sendButton.isVisible = false
    }

    override fun showAttachmentError() {
        Popup.safeShow(
                fragment = this,
                uiModel = PopupUiModel(
                        icon = DesignR.drawable.ic_popup_error,
                        title = getString(R.string.video_pitch_attachment_error_title),
                        description = getString(R.string.video_pitch_attachment_error_message),
                )
        )
    }

    /**
     * With shouldShowSettingsButton true the button reads Settings and opens the app's system
     * details; otherwise it reads Retry and just restores the record buttons without asking the
     * presenter for anything.
     */
    override fun showPermissionDenied(shouldShowSettingsButton: Boolean) {
        val placeholderUiModel = PlaceholderViewUiModel(
                icon = R.drawable.ic_video_pitch_permission_error,
                title = R.string.video_pitch_permission_error_title,
                description = R.string.video_pitch_permission_error_description,
                actionButtonText = when (shouldShowSettingsButton) {
                    true -> R.string.action_settings
                    else -> R.string.retry
                },
                onActionButtonClick = getPermissionErrorAction(shouldShowSettingsButton)
        )
        // The placeholder is made visible directly rather than through the ViewFlipper, while the
        // other Error state flips to it.
        binding.errorPlaceholder.setContent(placeholderUiModel)
        binding.errorPlaceholder.isVisible = true
        binding.videoCameraImageButton.isVisible = false
        binding.paperClipImageButton.isVisible = false
    }

    private fun getPermissionErrorAction(shouldShowSettingsButton: Boolean): () -> Unit {
        return when (shouldShowSettingsButton) {
            true -> ::showSettings
            else -> ::hidePermissionDenied
        }
    }

    private fun hidePermissionDenied() {
        binding.errorPlaceholder.isVisible = false
        binding.videoCameraImageButton.isVisible = true
        binding.paperClipImageButton.isVisible = true
    }

    private fun showSettings() {
        // Builds a package:<this app's package name> URI, which the app details settings screen
        // uses to know which app to show.
        val applicationPackageUri = Uri.fromParts(
                "package",
                requireContext().packageName,
                null
        )
        val settingIntent = Intent(
                Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                applicationPackageUri
        ).apply {
            // Starts the settings screen in a new task.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        startActivity(settingIntent)
    }

    /**
     * Every result is handed on unfiltered; the presenter receives the request code and can ignore
     * results it did not start.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        presenter.onAttachmentPickResult(
                attachmentRequestCode = requestCode,
                attachmentResultCode = resultCode,
                attachmentIntent = data
        )
    }

    /**
     * The clicked model is not passed on; the presenter handles the only attachment it tracks.
     */
    override fun onRemoveClick(uiModel: AttachmentUiModel) {
        presenter.onAttachmentRemoved()
    }

    override fun onRetryClick(uiModel: AttachmentUiModel) {
        presenter.onAttachmentRetry()
    }
}
