/*
 * Shows one open-ended question and lets the learner type an answer and attach files, photos or
 * videos, drawing whatever the injected presenter reports. User actions go straight to the
 * presenter, which pushes state back through setUiModel as one of four UiModel cases. Each case
 * has a show method that sets the visibility of the content, the unavailable notice, the loader
 * and the error placeholder. The error placeholder is also reused for permission-denied messages.
 * The view is built in onCreateView, listeners are wired in initViews, and only then is the
 * presenter started with the ids taken from the fragment arguments.
 */
package com.m360.android.player.courseelements.ui.open.question.view

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.provider.Settings
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import com.m360.android.design.AttachmentUiModel
import com.m360.android.design.attachments.AttachmentsAdapter
import com.m360.android.design.attachments.AttachmentsAdapter.Listener
import com.m360.android.design.list.PlaceholderViewUiModel
import com.m360.android.player.R
import com.m360.android.player.courseelements.ui.CourseElementFragmentArgs
import com.m360.android.player.courseelements.ui.decription.model.QuestionDescriptionAndMedia
import com.m360.android.player.courseelements.ui.decription.view.QuestionDescriptionDialog
import com.m360.android.player.courseelements.ui.open.question.OpenQuestionContract
import com.m360.android.player.courseelements.ui.open.question.OpenQuestionContract.Presenter
import com.m360.android.player.courseelements.ui.open.question.OpenQuestionContract.UiModel
import com.m360.android.player.databinding.FragmentOpenQuestionBinding
import com.m360.android.util.extensions.animateVisibilityFromBottom
import com.m360.android.util.extensions.hideKeyboard
import dagger.android.support.DaggerFragment
import java.io.Serializable
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode

class OpenQuestionFragment : DaggerFragment(), OpenQuestionContract.View, Listener {

    @Inject
    lateinit var presenter: Presenter

    private lateinit var binding: FragmentOpenQuestionBinding

    /**
     * Read back from the bundle that newInstance filled. It throws IllegalStateException if the
     * key is missing. NONE means there is no locking, so it must only be read from the main
     * thread.
     */
    private val args: CourseElementFragmentArgs by lazy(LazyThreadSafetyMode.NONE) {
        check(arguments?.containsKey(ARGS) == true) { "Extra $ARGS is required" }
        val bundle = arguments ?: return@lazy null as CourseElementFragmentArgs
        // Parcelable is checked first, so a class implementing both interfaces is read with
        // getParcelable. A class implementing neither fails with IllegalArgumentException.
        when {
            Parcelable::class.java.isAssignableFrom(CourseElementFragmentArgs::class.java) ->
                @Suppress("DEPRECATION")
                bundle.getParcelable<Parcelable>(ARGS) as CourseElementFragmentArgs
            Serializable::class.java.isAssignableFrom(CourseElementFragmentArgs::class.java) ->
                @Suppress("DEPRECATION")
                bundle.getSerializable(ARGS) as CourseElementFragmentArgs
            else -> throw IllegalArgumentException(
                "Extra $ARGS of class ${CourseElementFragmentArgs::class} is not supported"
            )
        }
    }

    /**
     * Built when the fragment is constructed, with this fragment as the listener for remove and
     * retry clicks on each attachment.
     */
    private val attachmentsAdapter = AttachmentsAdapter(this)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentOpenQuestionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Listeners and the adapter are set up before the presenter starts, so any model it pushes
        // finds them already in place.
        initViews()
        startPresenter()
    }

    private fun initViews() {
        binding.addFile.setOnClickListener { presenter.onAttachFile() }
        binding.addPicture.setOnClickListener { presenter.onTakePhoto() }
        binding.addVideo.setOnClickListener { presenter.onRecordVideo() }
        binding.sendButton.setOnClickListener { presenter.onSendAnswer() }

        binding.messageView.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Only the after-change callback forwards the text, and it sends the whole current
                // text on every edit, not the delta.
                presenter.onAnswerTextChanged(s.toString())
            }

            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        // Gaining focus scrolls the container down to the bottom edge of the input so it stays
        // visible above the keyboard. Losing focus hides the keyboard.
        binding.messageView.setOnFocusChangeListener { view, hasFocus ->
            if (hasFocus) binding.contentView.smoothScrollTo(0, binding.messageView.bottom)
            else context?.hideKeyboard(view.windowToken)
        }

        binding.attachments.adapter = attachmentsAdapter
        // With no item animator, RecyclerView draws list updates from setAttachments without
        // change animations.
        binding.attachments.itemAnimator = null
    }

    private fun startPresenter() {
        presenter.start(
            args.elementId,
            args.elementType,
            args.courseId,
            args.mode
        )
    }

    override fun setUiModel(model: UiModel) {
        // Exhaustive over the four states. Each show method sets every state view's visibility
        // itself, so the order of calls does not matter.
        when (model) {
            is UiModel.Content -> showContent(model)
            is UiModel.Unavailable -> showUnavailable(model)
            is UiModel.Error -> showError(model)
            UiModel.Loading -> showLoading()
        }
    }

    private fun showContent(model: UiModel.Content) {
        binding.contentView.isVisible = true
        binding.questionUnavailableText.isVisible = false
        binding.loader.loader.isVisible = false
        binding.errorPlaceholder.isVisible = false

        showQuestion(binding, model.question, model.descriptionAndMedia)
        showAnswerText(binding, model)
        showAnswerAttachments(binding, model)

        setAnswerEditEnabled(binding, model.canEditAnswer)

        binding.sendButton.animateVisibilityFromBottom(model.isSendAnswerEnabled)

        // The divider appears only when both sections are shown. For example, text enabled and
        // upload disabled hides it.
        binding.divider.isVisible = model.isTextInputEnabled && model.isFileUploadEnabled
    }

    private fun showQuestion(
        binding: FragmentOpenQuestionBinding,
        question: String,
        descriptionAndMedia: QuestionDescriptionAndMedia?
    ) {
        binding.questionView.setText(question)
        binding.descriptionMediaButton.isVisible = descriptionAndMedia != null
        // The click listener is set even when descriptionAndMedia is null. The !! relies on the
        // button being hidden in that case, so it cannot be clicked.
        binding.descriptionMediaButton.setOnClickListener {
            showDescriptionAndMediaDialog(descriptionAndMedia!!)
        }
    }

    private fun showDescriptionAndMediaDialog(descriptionAndMedia: QuestionDescriptionAndMedia) {
        QuestionDescriptionDialog
            .newInstance(descriptionAndMedia)
            .show(parentFragmentManager, null)
    }

    /**
     * A null answerText leaves whatever is already typed untouched.
     */
    private fun showAnswerText(binding: FragmentOpenQuestionBinding, model: UiModel.Content) {
        binding.textInputGroup.isVisible = model.isTextInputEnabled
        if (model.isTextInputEnabled) {
            model.answerText?.let {
                // setText would fire the TextWatcher and move the caret. Skipping equal text stops
                // a model that echoes the user's own typing from resetting the cursor.
                if (it == binding.messageView.editableText?.toString()) return@let
                binding.messageView.setText(it)
                // Puts the caret at the end. For "hello" that is index 5.
                binding.messageView.setSelection(it.length)
            }

            model.authorImage?.showInto(binding.userImage)
        }
    }

    private fun showAnswerAttachments(binding: FragmentOpenQuestionBinding, model: UiModel.Content) {
        binding.attachmentGroup.isVisible = model.isFileUploadEnabled
        if (model.isFileUploadEnabled) {
            // Only refreshed while uploads are enabled. Otherwise the group is hidden and the
            // adapter keeps its last list.
            attachmentsAdapter.setAttachments(model.answerAttachments)
        }
    }

    /**
     * The send button is not touched here. Its visibility comes only from isSendAnswerEnabled in
     * showContent.
     */
    private fun setAnswerEditEnabled(binding: FragmentOpenQuestionBinding, enable: Boolean) {
        binding.messageView.isEnabled = enable
        listOf(binding.addPicture, binding.addVideo, binding.addFile).forEach {
            it.isClickable = enable
        }
    }

    /**
     * The send button is shown and the question is drawn, but the answer text and attachment
     * groups keep whatever state the last Content model left.
     */
    private fun showUnavailable(model: UiModel.Unavailable) {
        binding.contentView.isVisible = true
        binding.sendButton.isVisible = true
        binding.questionUnavailableText.isVisible = true
        binding.loader.loader.isVisible = false
        binding.errorPlaceholder.isVisible = false

        showQuestion(binding, model.question, model.descriptionAndMedia)
    }

    private fun showError(model: UiModel.Error) {
        binding.contentView.isVisible = false
        binding.sendButton.isVisible = false
        binding.questionUnavailableText.isVisible = false
        binding.loader.loader.isVisible = false
        binding.errorPlaceholder.isVisible = true
        binding.errorPlaceholder.setContent(model.placeholderContent)
    }

    private fun showLoading() {
        binding.contentView.isVisible = false
        binding.sendButton.isVisible = false
        binding.questionUnavailableText.isVisible = false
        binding.loader.loader.isVisible = true
        binding.errorPlaceholder.isVisible = false
    }

    /**
     * Every result is forwarded whatever its request code, so matching codes is left to the
     * presenter.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        presenter.onAttachmentPickResult(requestCode, resultCode, data)
    }

    /**
     * The placeholder is shown on top of the current state without changing the other views'
     * visibility.
     */
    override fun showPermissionDenied(isPermissionPermanentlyDenied: Boolean) {
        binding.errorPlaceholder.isVisible = true
        if (isPermissionPermanentlyDenied) {
            showPermissionPermanentlyDeniedError()
        } else {
            showPermissionDeniedError()
        }
    }

    /**
     * The action button hides the placeholder and opens the system settings screen, where the
     * permission can be granted by hand.
     */
    private fun showPermissionPermanentlyDeniedError() {
        binding.errorPlaceholder.run {
            setContent(
                PlaceholderViewUiModel(
                    icon = R.drawable.ic_placeholder_permission_error,
                    title = R.string.attachment_permission_error_title,
                    description = R.string.attachment_permission_error_description,
                    actionButtonText = R.string.action_settings,
                    onActionButtonClick = {
                        binding.errorPlaceholder.isVisible = false
                        routeToSettings()
                    }
                )
            )
        }
    }

    /**
     * There is no description, and "retry" only dismisses the placeholder. The user then taps the
     * attach button again.
     */
    private fun showPermissionDeniedError() {
        binding.errorPlaceholder.run {
            setContent(
                PlaceholderViewUiModel(
                    icon = R.drawable.ic_placeholder_permission_error,
                    title = R.string.attachment_permission_error_title,
                    description = null,
                    actionButtonText = R.string.retry,
                    onActionButtonClick = {
                        binding.errorPlaceholder.isVisible = false
                    }
                )
            )
        }
    }

    /**
     * Opens this app's own details page, identified by a package: URI built from the context's
     * package name. requireContext throws if the fragment is detached.
     */
    private fun routeToSettings() {
        startActivity(
            Intent(
                Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", requireContext().packageName, null)
            ).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
        )
    }

    override fun onRemoveClick(uiModel: AttachmentUiModel) {
        // The !! throws if the clicked attachment has no id.
        presenter.onAttachmentRemove(uiModel.id!!)
    }

    override fun onRetryClick(uiModel: AttachmentUiModel) {
        presenter.onAttachmentUploadRetry(uiModel.id!!)
    }

    companion object {
        private const val ARGS = "args"

        /**
         * The only supported way to create the fragment, since the args property requires the ARGS
         * entry to be in the arguments bundle.
         */
        fun newInstance(args: CourseElementFragmentArgs) = OpenQuestionFragment().apply {
            arguments = bundleOf(ARGS to args)
        }
    }
}
