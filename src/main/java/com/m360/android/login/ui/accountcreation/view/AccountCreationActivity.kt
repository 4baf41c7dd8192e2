/*
 * Collects a first name, last name and password, sends them to an injected presenter when the
 * confirm button is tapped, and draws back whatever UI model or alert the presenter pushes. The
 * presenter gets this activity both as its view and as its flow controller, plus lifecycleScope,
 * so its work is tied to this screen's lifecycle. onCreate binds the views, wires the listeners,
 * then starts the presenter with the params from the launching intent. The presenter later calls
 * back to open the main screen or send the user to the SSO login.
 */
package com.m360.android.login.ui.accountcreation.view

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.m360.android.login.R
import com.m360.android.login.ui.LoginFlowController
import com.m360.android.login.ui.accountcreation.AccountCreationContract
import com.m360.android.login.ui.accountcreation.model.AccountCreationInput
import com.m360.android.login.ui.accountcreation.model.AccountCreationParams
import com.m360.android.login.ui.accountcreation.model.AccountCreationUiModel
import com.m360.android.login.ui.login.LoginActivity
import com.m360.android.login.ui.view.RevealPasswordClickListener
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf

class AccountCreationActivity : AppCompatActivity(),
    AccountCreationContract.View,
    AccountCreationContract.FlowController,
    KoinComponent {

    companion object Factory {
        private const val PARAM_INTENT = "param_intent"

        /**
         * This is the only place that puts the params extra that onCreate requires.
         */
        fun newIntent(context: Context, accountCreationParams: AccountCreationParams): Intent {
            return Intent(context, AccountCreationActivity::class.java)
                .putExtra(PARAM_INTENT, accountCreationParams)
        }
    }

    /**
     * Resolved lazily on first use, which is presenter.start in onCreate. The activity is passed
     * twice, once per role, with lifecycleScope between them, and this order must match how the
     * presenter's definition reads its parameters.
     */
    private val presenter by inject<AccountCreationContract.Presenter> {
        parametersOf(
            this,
            lifecycleScope,
            this
        )
    }
    private val flowController by inject<LoginFlowController>()

    private lateinit var firstNameView: EditText
    private lateinit var firstNameErrorView: TextView
    private lateinit var lastNameView: EditText
    private lateinit var lastNameErrorView: TextView
    private lateinit var passwordView: EditText
    private lateinit var passwordErrorView: TextView
    private lateinit var confirmButton: Button
    private lateinit var showPasswordView: View
    private lateinit var cookiePolicyView: View

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_account_creation)

        // findViews must run first: setupView reads the lateinit fields, which would throw if they
        // were still unassigned.
        findViews()
        setupView()

        // The unchecked cast throws if the intent was not built by newIntent, because a missing
        // extra is null.
        val params = intent.getSerializableExtra(PARAM_INTENT) as AccountCreationParams

        presenter.start(params)
    }

    private fun findViews() {
        firstNameView = findViewById(R.id.firstName)
        firstNameErrorView = findViewById(R.id.firstNameError)
        lastNameView = findViewById(R.id.lastName)
        lastNameErrorView = findViewById(R.id.lastNameError)
        passwordView = findViewById(R.id.password)
        passwordErrorView = findViewById(R.id.passwordError)
        confirmButton = findViewById(R.id.confirm)
        showPasswordView = findViewById(R.id.showPassword)
        cookiePolicyView = findViewById(R.id.cookiePolicy);
    }

    private fun setupView() {
        showPasswordView.setOnTouchListener(RevealPasswordClickListener(passwordView))

        // The text is read when the button is tapped, so the input holds the fields' values at
        // that moment.
        confirmButton.setOnClickListener {
            presenter.onConfirm(
                AccountCreationInput(
                    firstName = firstNameView.text(),
                    lastName = lastNameView.text(),
                    password = passwordView.text()
                )
            )
        }
        cookiePolicyView.setOnClickListener{
            // The link string resource is parsed as a URI with no flags and opened in whatever
            // activity handles it.
            startActivity(Intent.parseUri(getString(R.string.account_creation_cookie_policy_ios_link), 0))
        }
    }

    /**
     * Turns the editable contents into a plain String for the input model.
     */
    private fun EditText.text(): String = text.toString()

    override fun setUiModel(uiModel: AccountCreationUiModel) {
        // While loading, all inputs and the button are disabled so the user cannot submit twice.
        firstNameView.isEnabled = !uiModel.isLoading
        lastNameView.isEnabled = !uiModel.isLoading
        passwordView.isEnabled = !uiModel.isLoading
        confirmButton.isEnabled = !uiModel.isLoading

        setError(firstNameErrorView, uiModel.firstNameError)
        setError(lastNameErrorView, uiModel.lastNameError)
        setError(passwordErrorView, uiModel.passwordError)
    }

    private fun setError(errorTextView: TextView, error: String?) {
        errorTextView.text = error
        // INVISIBLE keeps the error row's space, so the fields do not shift when an error appears
        // or clears.
        errorTextView.visibility = if (error == null) View.INVISIBLE else View.VISIBLE
    }

    override fun showError(error: String) {
        AlertDialog.Builder(this)
            .setTitle(error)
            .setMessage(R.string.alert_error)
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }


    /**
     * The dismiss listener fires however the alert is closed, including by OK or back, so the
     * presenter always hears about it.
     */
    override fun showSsoRedirectionAlert() {
        AlertDialog.Builder(this)
            .setTitle(R.string.account_creation_forced_sso)
            .setMessage(R.string.alert_error)
            .setPositiveButton(android.R.string.ok, null)
            .setOnDismissListener { presenter.onSsoRedirectionConfirmed() }
            .show()
    }

    override fun routeToMain() {
        flowController.routeToMain(this)
        // finish removes this screen so back does not return to the creation form.
        finish()
    }

    override fun routeToSSo(url: String) {
        startActivity(LoginActivity.newIntent(this, url).apply {
            // CLEAR_TASK together with NEW_TASK wipes the current task, this activity included, so
            // login becomes the new root.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        })
    }

}
