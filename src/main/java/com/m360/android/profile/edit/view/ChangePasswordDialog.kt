/*
 * Shows a form for the current password and a new one entered twice, and leaves the change itself
 * to a presenter. OK sends the raw field text to the presenter. Each UI model the presenter emits
 * sets the progress view and then marks one field, shows a toast, or clears the field errors. Any
 * navigation emission dismisses the dialog and notifies the host activity. setUiModel reads the
 * lateinit views, so it depends on onViewCreated having run first.
 */
package com.m360.android.profile.edit.view

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.Toast
import androidx.appcompat.app.AppCompatDialogFragment
import com.m360.android.profile.R
import com.m360.android.util.presenterInViewModel
import com.m360.mobile.profile.ui.changepassword.ChangePasswordPresenter
import com.m360.mobile.profile.ui.changepassword.ChangePasswordUiModel
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.parameter.parametersOf

class ChangePasswordDialog : AppCompatDialogFragment(), KoinComponent {

    private lateinit var oldPwd: EditText
    private lateinit var newPwd1: EditText
    private lateinit var newPwd2: EditText
    private lateinit var progress: View

    /**
     * The first lambda resolves the presenter from Koin with the given scope. The last two collect
     * uiModel into setUiModel and send every navigation emission, whatever its value, to the
     * success path.
     */
    private val presenter: ChangePasswordPresenter by presenterInViewModel(
        { scope -> get { parametersOf(scope) } },
        {},
        { uiModel.collect(::setUiModel) },
        { navigation.collect { showPasswordChangeSucceed() } },
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run in onCreate, before the dialog is built, for the theme to take effect.
        setStyle(STYLE_NORMAL, R.style.Base_ThemeOverlay_AppCompat_Dialog_Alert)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.dialog_change_password, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        oldPwd = view.findViewById(R.id.old_pwd)
        newPwd1 = view.findViewById(R.id.new_pwd_1)
        newPwd2 = view.findViewById(R.id.new_pwd_2)
        progress = view.findViewById(R.id.progress)
        view.findViewById<View>(R.id.btn_cancel).setOnClickListener {
            dismiss()
        }
        view.findViewById<View>(R.id.btn_ok).setOnClickListener {
            tryChangePassword()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Let the window take focus so the soft keyboard is shown
        (context as? Activity)?.window?.run {
            clearFlags(
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM
            )
            setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
        }
    }

    private fun tryChangePassword() {
        // No check happens here, not even whether the two new passwords match. Problems come back
        // only as an error in the UI model.
        presenter.attemptChangePassword(oldPwd.text.toString(), newPwd1.text.toString(), newPwd2.text.toString())
    }

    private fun setUiModel(uiModel: ChangePasswordUiModel) {
        // For example, a model with isLoading false and a NewPasswordError hides the progress
        // view, puts the message on the first new-password field and focuses that field.
        progress.visibility = if (uiModel.isLoading) View.VISIBLE else View.GONE
        showError(uiModel.error)
    }

    internal fun showPasswordChangeSucceed() {
        // Only a host activity that implements Listener is told of the change; any other host sees
        // only the dismissal.
        dismiss()
        (requireActivity() as? Listener)?.onPasswordChanged()
    }

    private fun showError(error: ChangePasswordUiModel.Error?) = when (error) {
        is ChangePasswordUiModel.Error.CurrentPasswordError -> showEditTextError(oldPwd, error.message)
        is ChangePasswordUiModel.Error.NewPasswordError -> showEditTextError(newPwd1, error.message)
        is ChangePasswordUiModel.Error.ConfirmPasswordError -> showEditTextError(newPwd2, error.message)
        is ChangePasswordUiModel.Error.OtherError -> showToast(error.message)
        // A null error clears all three field errors. An OtherError only shows a toast, so earlier
        // field errors stay in place.
        null -> resetErrors()
    }

    private fun showToast(message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    private fun showEditTextError(editText: EditText, message: String) {
        editText.error = message
        // Focusing the field makes its error popup visible.
        editText.requestFocus()
    }

    private fun resetErrors() {
        oldPwd.error = null
        newPwd1.error = null
        newPwd2.error = null
    }

    /**
     * The host activity implements this to hear of success; it is found by a safe cast rather than
     * registered.
     */
    interface Listener {

        fun onPasswordChanged()
    }
}
