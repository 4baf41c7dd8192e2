/*
 * Drives the email step of login: it sends the typed email to the presenter and draws the
 * `EmailUiModel` the presenter sends back through `setUiModel`. Each keystroke goes to
 * `onEmailChanged`, and the button, the keyboard action or a chosen suggestion sends the trimmed
 * text to `onEmailValidated`. `onViewCreated` must find the views, then wire them, then start the
 * presenter, because `setUiModel` writes to `lateinit` views. The no-account popup shares a
 * request code with `onPopupResult`, which opens the device's email app when that popup returns
 * result 0.
 */
package com.m360.android.login.ui.login.email.view

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.m360.android.core.amplitude.FeatureAnalytics
import com.m360.android.core.amplitude.model.ChangeAppHashApp
import com.m360.android.design.Popup
import com.m360.android.design.PopupUiModel
import com.m360.android.login.R
import com.m360.android.login.ui.login.email.EmailContract
import com.m360.android.login.ui.login.email.model.EmailUiModel
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf

class EmailFragment : Fragment(), EmailContract.View, Popup.Listener, KoinComponent {

    companion object {
        private const val POPUP_REQUEST_CLICK_INVITATION = 1

        fun newInstance() = EmailFragment()
    }

    /**
     * Resolved lazily with this fragment, its activity and its lifecycle scope, so the first
     * access must happen while the fragment is attached.
     */
    private val presenter: EmailContract.Presenter by inject { parametersOf(this, requireActivity(), lifecycleScope) }
    private val analytics: FeatureAnalytics by inject()
    private val debugDelegate by inject<EmailFragmentDebugDelegate> { parametersOf(requireContext()) }

    private lateinit var emailSignInButton: Button
    private lateinit var emailEditText: AutoCompleteTextView
    private lateinit var emailErrorView: TextView
    private lateinit var noAccountTextView: TextView
    private lateinit var loadingView: View
    private lateinit var debugView: View
    private lateinit var emailAdapter: ArrayAdapter<String>

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(
            R.layout.fragment_email,
            container,
            false,
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Views must be found and wired before `presenter.start()`, or an early `setUiModel` call
        // would throw on uninitialized `lateinit` fields.
        findViews(view)
        initViews()
        presenter.start()

        analytics.onChangeApp(
            hashApp = ChangeAppHashApp.LOGIN,
        )
    }

    private fun findViews(root: View) = root.run {
        emailSignInButton = findViewById(R.id.checkEmail)
        emailEditText = findViewById(R.id.email)
        emailErrorView = findViewById(R.id.emailError)
        noAccountTextView = findViewById(R.id.self_registration)
        loadingView = findViewById(R.id.loading)
        debugView = findViewById(R.id.debug)
    }

    private fun initViews() {
        emailSignInButton.setOnClickListener { validateEmail() }
        noAccountTextView.setOnClickListener { showNoAccountAlert() }

        // The adapter starts empty, and each `setUiModel` call fills it with `knownMails`.
        emailAdapter = ArrayAdapter(
            emailEditText.context,
            android.R.layout.simple_dropdown_item_1line,
            mutableListOf(),
        )

        emailEditText.run {
            requestFocus()
            setAdapter(emailAdapter)
            // Picking a suggestion submits it at once.
            onItemClickListener = AdapterView.OnItemClickListener { _, _, _, _ -> validateEmail() }
            // Any editor action submits the email, and returning true consumes the event.
            setOnEditorActionListener { _, _, _ ->
                validateEmail()
                true
            }
            addTextChangedListener(object : TextWatcher {
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Every edit sends the full current text, or an empty string when it is null.
                    presenter.onEmailChanged(s?.toString().orEmpty())
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
                override fun afterTextChanged(editable: Editable?) = Unit
            })
        }

        // The debug entry stays hidden unless the delegate reports that it is available.
        debugView.visibility = if (debugDelegate.isDebugSettingsAvailable()) View.VISIBLE else View.GONE
        debugView.setOnClickListener {
            startActivity(debugDelegate.getDebugSettingsIntent())
        }
    }

    private fun validateEmail() {
        presenter.onEmailValidated(emailEditText.text.trim().toString())
    }

    override fun setUiModel(uiModel: EmailUiModel) {
        // Text is set only when it differs, because `setText` fires the TextWatcher, which calls
        // `onEmailChanged` again and moves the cursor.
        if (emailEditText.text.toString() != uiModel.email) {
            emailEditText.setText(uiModel.email)
        }
        // Suggestions are replaced as a whole, not merged.
        emailAdapter.apply {
            clear()
            addAll(uiModel.knownMails)
        }
        emailErrorView.setText(uiModel.error)
        // INVISIBLE rather than GONE keeps the error's space, so the layout doesn't shift when an
        // error appears.
        emailErrorView.visibility = if (uiModel.error == null) View.INVISIBLE else View.VISIBLE

        loadingView.visibility = if (uiModel.isLoading) View.VISIBLE else View.GONE

        if (uiModel.isLoading) {
            emailEditText.clearFocus()
        } else {
            emailEditText.requestFocus()
        }
    }

    override fun showError(error: String) {
        val uiModel = PopupUiModel(
            icon = R.drawable.ic_popup_error,
            description = error,
        )
        Popup.safeShow(
            this,
            uiModel,
        )
    }

    override fun showNoAccountAlert() {
        val text = getString(R.string.account_creation_check_email)
        val uiModel = PopupUiModel(
            icon = R.drawable.ic_popup_error,
            description = text,
        )
        // This request code lets `onPopupResult` tell this popup apart; `showError` passes none.
        Popup.safeShow(
            this,
            uiModel,
            POPUP_REQUEST_CLICK_INVITATION,
        )
    }

    override fun onPopupResult(requestCode: Int, resultCode: Int) {
        // Only result 0 from the invitation popup opens the mail app; any other code or request is
        // ignored.
        if (requestCode == POPUP_REQUEST_CLICK_INVITATION && resultCode == 0) {
            routeToMailApp()
        }
    }

    private fun routeToMailApp() {
        try {
            Intent(Intent.ACTION_MAIN).run {
                // MAIN with the APP_EMAIL category opens the email app, and NEW_TASK starts it in
                // its own task.
                addCategory(Intent.CATEGORY_APP_EMAIL)
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(this)
            }
        } catch (ex: ActivityNotFoundException) {
            showError(getString(R.string.error_no_mail_app_installed))
        }
    }
}
