/*
 * Lets the user set a new password after a forgotten-password reset, using a reset token passed in
 * the launching intent. The activity gets its presenter from Koin, holds it in a ViewModel, and
 * gives that ViewModel's factory a callback that starts the presenter with the token. It ties the
 * presenter's UI model and three navigation flows to its lifecycle. Field edits and button taps go
 * to the presenter, and each UI model it emits sets the error text, button state, loading and
 * error panes, and the keyboard.
 */
package com.m360.android.login.ui.login.changeforgottenpassword

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.core.widget.addTextChangedListener
import androidx.lifecycle.ViewModelProvider
import com.m360.android.login.databinding.ChangeForgottenPasswordActivityBinding
import com.m360.android.login.ui.view.RevealPasswordClickListener
import com.m360.android.util.PresenterViewModel
import com.m360.android.util.extensions.extra
import com.m360.android.util.extensions.hideKeyboard
import com.m360.android.util.extensions.showKeyboard
import com.m360.android.util.startBinding
import com.m360.mobile.home.navigation.HomeNavigator
import com.m360.mobile.login.navigation.LoginNavigator
import com.m360.mobile.login.navigation.ResetPasswordNavigator
import com.m360.mobile.login.ui.changeforgottenpassword.ChangeForgottenPasswordPresenter
import com.m360.mobile.login.ui.changeforgottenpassword.ChangeForgottenPasswordUiModel
import kotlinx.coroutines.CoroutineScope
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf

class ChangeForgottenPasswordActivity : AppCompatActivity(), KoinComponent {
    private lateinit var binding: ChangeForgottenPasswordActivityBinding

    private val homeNavigator: HomeNavigator by inject { parametersOf(this) }
    private val resetPasswordNavigator: ResetPasswordNavigator by inject { parametersOf(this) }
    private val loginNavigator: LoginNavigator by inject { parametersOf(this) }

    companion object {
        private const val EXTRA_RESET_TOKEN = "resetToken"

        /**
         * Puts the token under the same key that resetToken reads back, so callers should launch
         * the screen through this method.
         */
        fun createIntent(context: Context, resetToken: String): Intent = Intent(
            context,
            ChangeForgottenPasswordActivity::class.java,
        ).putExtra(EXTRA_RESET_TOKEN, resetToken)
    }

    /**
     * Read lazily from the intent extras on first use, which happens inside startPresenter.
     */
    private val resetToken: String by extra<String>(EXTRA_RESET_TOKEN)
    /**
     * Koin builds the presenter with the coroutine scope that the ViewModel factory supplies as
     * its parameter.
     */
    private val createPresenter: (CoroutineScope) -> ChangeForgottenPasswordPresenter = { scope ->
        get { parametersOf(scope) }
    }
    private val startPresenter: (ChangeForgottenPasswordPresenter) -> Unit = { presenter ->
        presenter.start(resetToken)
    }

    // The presenter lives in a view model keyed by the presenter class name
    private val presenterDelegate = lazy(LazyThreadSafetyMode.NONE) {
        // ViewModelProvider keeps the ViewModel across configuration changes, so a recreated
        // activity reuses the existing presenter instead of building and starting another.
        ViewModelProvider(
            this,
            PresenterViewModel.Factory(
                createPresenter = createPresenter,
                startPresenter = startPresenter,
            ),
        )[ChangeForgottenPasswordPresenter::class.java.name, PresenterViewModel::class.java].presenter
            as ChangeForgottenPasswordPresenter
    }
    private val presenter: ChangeForgottenPasswordPresenter by presenterDelegate

    init {
        // Passing the Lazy instead of the presenter means the ViewModel lookup is not run in the
        // constructor. The first block feeds UI models to setUiModel, and each listed block
        // forwards one navigation flow to its navigator.
        presenterDelegate.startBinding(
            lifecycleOwner = this,
            { uiModel.collect { setUiModel(it) } },
            null,
            listOf(
                { homeNavigation.collect(homeNavigator::navigate) },
                { resetPasswordNavigation.collect(resetPasswordNavigator::navigate) },
                { loginNavigation.collect(loginNavigator::navigate) },
            ),
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding is lateinit and must be assigned here, before initViews or any setUiModel call
        // reads it.
        binding = ChangeForgottenPasswordActivityBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)
        initViews()
    }

    private fun initViews() {
        // The first field starts focused, and setUiModel relies on that focus to pick which field
        // gets the keyboard.
        binding.newPassword1.requestFocus()
        binding.newPassword1.addTextChangedListener(
            afterTextChanged = {
                presenter.onPasswordChanged(it?.toString() ?: "")
            }
        )
        // Each reveal control is bound to its own password field.
        binding.showNewPassword1.setOnTouchListener(RevealPasswordClickListener(binding.newPassword1))

        binding.newPassword2.addTextChangedListener(
            afterTextChanged = {
                presenter.onConfirmedPasswordChanged(it?.toString() ?: "")
            }
        )
        binding.showNewPassword2.setOnTouchListener(RevealPasswordClickListener(binding.newPassword2))

        with(binding.confirm) {
            setOnClickListener {
                presenter.onConfirmation()
            }
        }

        binding.errorView.setOnActionButtonClickListener { presenter.onErrorAction() }
        binding.closeErrorButton.setOnClickListener { presenter.onClosingError() }
    }

    private fun setUiModel(uiModel: ChangeForgottenPasswordUiModel) = with(uiModel) {
        binding.passwordError.text = passwordError
        // isInvisible keeps the view's space in the layout, so the form does not shift when the
        // error appears or clears.
        binding.passwordError.isInvisible = passwordError == null
        binding.confirm.isEnabled = isConfirmButtonEnabled
        binding.loading.isVisible = isLoading
        binding.errorContainer.isVisible = error != null
        // The error view is bound only when an error exists. When there is none, the container is
        // hidden but keeps its last content.
        error?.let(binding.errorView::bind)
        // For example, isLoading true hides the keyboard. With no loading and no error, the
        // keyboard opens on newPassword1 if it has focus, otherwise on newPassword2.
        if (isLoading || error != null) {
            hideKeyboard(binding.newPassword1.windowToken)
        } else {
            showKeyboard(if (binding.newPassword1.hasFocus()) binding.newPassword1 else binding.newPassword2)
        }
    }
}
