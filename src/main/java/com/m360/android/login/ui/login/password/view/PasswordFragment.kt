/*
 * Runs the password step of sign-in. It shows the account email, a password field, one button per
 * SSO group, and offline, loading and error states, and it forwards every user action to an
 * injected presenter. The presenter draws the screen by pushing a whole PasswordUiModel through
 * setUiModel, and sends messages through showError. onViewCreated binds the views and wires the
 * listeners before calling presenter.start, because drawing touches the lateinit view fields.
 */
package com.m360.android.login.ui.login.password.view

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.m360.android.login.R
import com.m360.android.login.ui.login.password.PasswordContract
import com.m360.android.login.ui.login.password.model.PasswordUiModel
import com.m360.android.login.ui.view.RevealPasswordClickListener
import com.m360.mobile.account.core.entity.Sso
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf

internal class PasswordFragment :
    Fragment(),
    PasswordContract.View,
    KoinComponent {

    companion object {
        fun newInstance() = PasswordFragment()
    }

    /**
     * Resolved lazily by Koin on first access with this view, the host activity and the lifecycle
     * scope. requireActivity throws when the fragment is detached, so the first access must happen
     * while it is attached, as it does from onViewCreated.
     */
    private val presenter: PasswordContract.Presenter by inject {
        parametersOf(this, requireActivity(), lifecycleScope)
    }

    /**
     * These are assigned only in findViews; reading any of them before onViewCreated throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var titleView: TextView
    private lateinit var offlineDescriptionView: View
    private lateinit var mailView: TextView
    private lateinit var backButton: View
    private lateinit var passwordView: EditText
    private lateinit var showPasswordView: View
    private lateinit var passwordErrorView: TextView
    private lateinit var signInButton: Button
    private lateinit var ssoButtonsContainer: ViewGroup
    private lateinit var passwordForgottenView: View
    private lateinit var loadingView: View

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = inflater.inflate(R.layout.fragment_password, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        findViews(view)
        initViews()
        presenter.start()
    }

    private fun findViews(view: View) {
        titleView = view.findViewById(R.id.title)
        offlineDescriptionView = view.findViewById(R.id.offlineDescription)
        mailView = view.findViewById(R.id.email)
        backButton = view.findViewById(R.id.back)
        passwordView = view.findViewById(R.id.password)
        showPasswordView = view.findViewById(R.id.showPassword)
        passwordErrorView = view.findViewById(R.id.passwordError)
        signInButton = view.findViewById(R.id.logButton)
        ssoButtonsContainer = view.findViewById(R.id.ssoButtonsContainer)
        passwordForgottenView = view.findViewById(R.id.passwordForgotten)
        loadingView = view.findViewById(R.id.loading)
    }

    private fun initViews() {
        backButton.setOnClickListener {
            presenter.onBackButtonClick()
        }
        showPasswordView.setOnTouchListener(RevealPasswordClickListener(passwordView))
        signInButton.setOnClickListener { validatePassword() }
        passwordForgottenView.setOnClickListener {
            presenter.onForgottenPasswordButtonClick()
        }
        // Returning true consumes the keyboard action, so the IME action key submits the password
        // exactly like the sign-in button.
        passwordView.setOnEditorActionListener { _, _, _ ->
            validatePassword()
            true
        }
        passwordView.requestFocus()
    }

    private fun validatePassword() {
        presenter.onPasswordValidated(passwordView.text.toString())
    }

    /**
     * Every field is reapplied on each call, so the model fully replaces the previous screen state
     * rather than patching it.
     */
    override fun setUiModel(uiModel: PasswordUiModel) {
        setOffLineLook(uiModel.isOffline)
        mailView.text = uiModel.mail

        passwordErrorView.text = uiModel.passwordError
        // INVISIBLE rather than GONE keeps the error's space reserved, so the layout does not jump
        // when an error appears; the loading view below uses GONE instead.
        passwordErrorView.visibility =
            if (uiModel.passwordError == null) View.INVISIBLE else View.VISIBLE

        setSsos(uiModel.ssos)

        loadingView.visibility = if (uiModel.isLoading) View.VISIBLE else View.GONE
    }

    private fun setOffLineLook(offLineLook: Boolean) {
        if (offLineLook) {
            titleView.setText(R.string.title_activity_login_offline)
            offlineDescriptionView.visibility = View.VISIBLE
            signInButton.setText(R.string.log_in_offline)
        } else {
            titleView.setText(R.string.title_activity_login)
            offlineDescriptionView.visibility = View.INVISIBLE
            signInButton.setText(R.string.log_in)
        }
    }

    private fun setSsos(ssos: List<Sso>) {

        // When the fragment has no context (detached), it returns early and leaves the existing
        // SSO buttons untouched.
        val inflater = context?.let { LayoutInflater.from(it) } ?: return

        // Clearing first keeps repeated setUiModel calls from stacking buttons: rendering a
        // two-group list twice still yields two buttons, and an empty list leaves none.
        ssoButtonsContainer.removeAllViews()

        ssos.forEach { sso ->
            val button =
                inflater.inflate(R.layout.view_sso_button, ssoButtonsContainer, false) as TextView
            button.text = getString(R.string.log_in_sso, sso.groupName)
            // Each listener captures its own sso, so a click reports the group that button was
            // built for.
            button.setOnClickListener { presenter.onSsoSelected(sso) }
            ssoButtonsContainer.addView(button)
        }
    }

    override fun showError(error: String) {
        // Each call opens a new dialog, and its OK button only dismisses it.
        AlertDialog.Builder(context)
            .setMessage(error)
            .setPositiveButton(android.R.string.ok) { _: DialogInterface?, _: Int -> }
            .show()
    }
}
