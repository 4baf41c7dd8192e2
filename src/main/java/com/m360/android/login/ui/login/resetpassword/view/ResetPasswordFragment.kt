/*
 * Shows a reset-password screen that takes an email, passes it to a presenter and draws the state
 * the presenter sends back. The presenter is injected with this fragment, its lifecycle scope and
 * the host activity. User input goes through validateMail to the presenter, which answers through
 * setUiModel, showResetPasswordSuccess or showError. An error banner can be shown at startup in
 * place of the initial focus request, depending on a creation argument.
 */
package com.m360.android.login.ui.login.resetpassword.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.m360.android.design.compose.BannerStyle
import com.m360.android.design.compose.ExtendedBanner
import com.m360.android.login.R
import com.m360.android.login.ui.login.resetpassword.ResetPasswordContract
import com.m360.android.login.ui.login.resetpassword.model.ResetPasswordUiModel
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf

class ResetPasswordFragment : Fragment(), ResetPasswordContract.View, KoinComponent {

    private lateinit var loadingView: View
    private lateinit var mailEditText: EditText
    private lateinit var mailErrorView: TextView
    /**
     * Read lazily from the arguments; throws IllegalStateException if the fragment was built
     * without the flag, so instances must come from newInstance.
     */
    private val showResetLinkError: Boolean by lazy(LazyThreadSafetyMode.NONE) {
        check(arguments?.containsKey(ARG_SHOW_RESET_LINK_ERROR) == true) {
            "Extra $ARG_SHOW_RESET_LINK_ERROR is required"
        }
        requireArguments().getBoolean(ARG_SHOW_RESET_LINK_ERROR, false)
    }

    /**
     * Resolved on first use, which happens in onViewCreated or later, so requireActivity has an
     * attached activity.
     */
    private val presenter: ResetPasswordContract.Presenter by inject {
        parametersOf(this, lifecycleScope, requireActivity())
    }

    companion object Factory {

        private const val ARG_SHOW_RESET_LINK_ERROR = "showResetLinkError"

        /**
         * The flag goes into the arguments bundle, so it survives when the framework recreates the
         * fragment.
         */
        fun newInstance(showResetLinkError: Boolean): ResetPasswordFragment {
            val fragment = ResetPasswordFragment()

            fragment.arguments = bundleOf(
                ARG_SHOW_RESET_LINK_ERROR to showResetLinkError
            )

            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = inflater.inflate(R.layout.fragment_reset_password, container, false)

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<View>(R.id.back).setOnClickListener { presenter.onBackButtonClick() }

        mailEditText = view.findViewById(R.id.edit)

        // Every editor action submits, whatever its action id; returning true marks the event as
        // consumed.
        mailEditText.setOnEditorActionListener { _, _, _ ->
            validateMail()
            true
        }

        mailErrorView = view.findViewById(R.id.mailError)

        view.findViewById<View>(R.id.okButton).setOnClickListener { validateMail() }

        loadingView = view.findViewById(R.id.loading)

        if (showResetLinkError) {
            showResetLinkErrorBanner(view)
        } else {
            mailEditText.requestFocus()
        }

        // Called only after every lateinit view is bound, because setUiModel writes to them.
        presenter.start()
    }

    private fun validateMail() {
        presenter.onMailValidated(mailEditText.text.toString())
    }

    override fun setUiModel(uiModel: ResetPasswordUiModel) {
        // Fills the field only when it is blank, so later presenter updates never overwrite text
        // the user typed.
        if (mailEditText.text.toString().isBlank()) {
            mailEditText.setText(uiModel.mail)
        }

        uiModel.mailErrorRes?.also { resId ->
            mailErrorView.text = getString(resId)
        }

        // INVISIBLE rather than GONE keeps the error's space, so the layout does not jump.
        mailErrorView.visibility = if (uiModel.mailErrorRes == null) {
            View.INVISIBLE
        } else {
            View.VISIBLE
        }

        loadingView.visibility = if (!uiModel.isLoading) View.GONE else View.VISIBLE

        // Focus leaves the field while loading and returns once loading ends.
        if (uiModel.isLoading) {
            mailEditText.clearFocus()
        } else {
            mailEditText.requestFocus()
        }
    }

    override fun showResetPasswordSuccess() {
        AlertDialog.Builder(requireContext())
            .setMessage(R.string.pwd_reset_success)
            .setPositiveButton(android.R.string.ok) { _, _ -> }
            .setOnDismissListener { presenter.onSuccessConfirmationValidated() }
            .show()
    }

    override fun showError() {
        // Only informs the user; the presenter gets no callback when it closes.
        android.app.AlertDialog.Builder(context)
            .setMessage(R.string.error_occurred)
            .setPositiveButton(android.R.string.ok) { _, _ -> }
            .show()
    }

    private fun showResetLinkErrorBanner(view: View) {
        val banner = view.findViewById<ComposeView>(R.id.banner)
        banner.setContent {
            ExtendedBanner(
                titleText = getString(R.string.error_occurred),
                messageText = getString(R.string.pwd_reset_link_expired),
                onClose = { banner.visibility = View.GONE },
                style = BannerStyle.error()
            )
        }
    }
}
