/*
 * Shows the change-password form and hands the three typed passwords and the consent checkbox
 * state to the presenter. It then renders whatever ChangePasswordUiModel the presenter sends back.
 * The presenter is resolved lazily through Koin with this fragment, its activity and
 * lifecycleScope. It is first touched in onViewCreated, after the views are bound, because
 * setUiModel writes into lateinit views. Field errors appear under each input and focus moves to
 * the first failing field. Consent errors and general errors appear as dialogs.
 */
package com.m360.android.login.ui.login.changepassword.view

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope

import com.m360.android.login.R
import com.m360.android.login.core.model.ChangePasswordUserInput
import com.m360.android.login.ui.login.changepassword.ChangePasswordContract
import com.m360.android.login.ui.login.changepassword.model.ChangePasswordUiModel
import com.m360.android.login.ui.view.RevealPasswordClickListener

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf

class ChangePasswordFragment : Fragment(), ChangePasswordContract.View, KoinComponent {
    companion object Factory {
        fun newInstance(): ChangePasswordFragment {
            return ChangePasswordFragment()
        }
    }

    /**
     * requireActivity throws if the fragment is not attached, so the first access must come after
     * attachment; here that happens in onViewCreated.
     */
    private val presenter by inject<ChangePasswordContract.Presenter> { parametersOf(this, requireActivity(), lifecycleScope) }

    /**
     * All view fields are assigned in findViews. Reading any of them before onViewCreated runs
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var oldPasswordView: EditText
    private lateinit var oldPasswordErrorView: TextView
    private lateinit var newPasswordView: EditText
    private lateinit var newPasswordErrorView: TextView
    private lateinit var repeatNewPasswordView: EditText
    private lateinit var repeatNewPasswordErrorView: TextView
    private lateinit var confirmButton: Button
    private lateinit var legalConsentButton: CompoundButton
    private lateinit var cookiePolicyView: View

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_change_password, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The order matters. setupView uses the bound views, and presenter.start may call
        // setUiModel, which writes to them.
        findViews(view)
        setupView(view)
        presenter.start()
    }

    private fun findViews(view: View) {
        oldPasswordView = view.findViewById(R.id.oldPassword)
        oldPasswordErrorView = view.findViewById(R.id.oldPasswordError)
        newPasswordView = view.findViewById(R.id.newPassword1)
        newPasswordErrorView = view.findViewById(R.id.newPassword1Error)
        repeatNewPasswordView = view.findViewById(R.id.newPassword2)
        repeatNewPasswordErrorView = view.findViewById(R.id.newPassword2Error)
        confirmButton = view.findViewById(R.id.confirm)
        legalConsentButton = view.findViewById(R.id.legalConsentButton)
        cookiePolicyView = view.findViewById(R.id.cookiePolicy)
    }

    private fun setupView(view: View) {
        bindShowPassword(view, R.id.showOldPassword, oldPasswordView)
        bindShowPassword(view, R.id.showNewPassword1, newPasswordView)
        bindShowPassword(view, R.id.showNewPassword2, repeatNewPasswordView)

        // The cookie policy URI comes from a string resource, is parsed with no flags and is
        // launched as an activity.
        cookiePolicyView.setOnClickListener { startActivity(Intent.parseUri(getString(R.string.account_creation_cookie_policy_ios_link), 0)) }
        confirmButton.setOnClickListener { onConfirmButtonClick() }
        // Without LinkMovementMethod, the links in the HTML consent label would not respond to
        // taps.
        legalConsentButton.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun bindShowPassword(view: View, showButtonId: Int, passwordView: EditText) {
        // The listener is attached for touch events, not clicks, and is given the field it
        // controls.
        view.findViewById<View>(showButtonId).setOnTouchListener(RevealPasswordClickListener(passwordView))
    }

    /**
     * Raw text and the checkbox state are read at tap time with no checks here; validation happens
     * behind the presenter.
     */
    private fun onConfirmButtonClick() {
        val oldPassword = oldPasswordView.text.toString()
        val newPassword = newPasswordView.text.toString()
        val repeatNewPassword = repeatNewPasswordView.text.toString()
        val legalConsentButtonChecked = legalConsentButton.isChecked

        presenter.onPasswordsValidated(ChangePasswordUserInput(oldPassword, newPassword, repeatNewPassword, legalConsentButtonChecked))
    }

    override fun setUiModel(uiModel: ChangePasswordUiModel) {
        legalConsentButton.text = uiModel.consentMessage
        // Disabling confirm while loading blocks a second submission during a pending request.
        confirmButton.isEnabled = !uiModel.isLoading

        setErrorText(oldPasswordErrorView, uiModel.oldPasswordError)
        setErrorText(newPasswordErrorView, uiModel.newPasswordError)
        setErrorText(repeatNewPasswordErrorView, uiModel.repeatNewPasswordError)

        // Only the first non-null error gets focus, checked in the order old, new, repeat. For
        // example, with both new and repeat errors set, the new-password field is focused. With no
        // errors, focus stays where it is.
        when {
            uiModel.oldPasswordError != null -> oldPasswordView.requestFocus()
            uiModel.newPasswordError != null -> newPasswordView.requestFocus()
            uiModel.repeatNewPasswordError != null -> repeatNewPasswordView.requestFocus()
        }
    }

    private fun setErrorText(errorView: TextView, errorText: String?) {
        errorView.text = errorText
        // INVISIBLE rather than GONE keeps the error row's space, so the form does not shift when
        // errors appear or clear.
        errorView.visibility = if (errorText == null) View.INVISIBLE else View.VISIBLE
    }

    /**
     * Dismissing this dialog, whether through OK or otherwise, calls presenter.start() again.
     */
    override fun showExplicitConsentError(error: String) {
        AlertDialog.Builder(requireContext())
            .setMessage(error)
            .setPositiveButton(android.R.string.ok) { _, _ -> }
            .setOnDismissListener { presenter.start() }
            .show()
    }

    /**
     * Dismissing this dialog triggers nothing further; the form stays as it was.
     */
    override fun showError(error: String) {
        AlertDialog.Builder(requireContext())
            .setMessage(error)
            .setPositiveButton(android.R.string.ok) { _, _ -> }
            .show()
    }
}
