/*
 * Drives the profile editing screen from EditProfilePresenter, created through Koin with the scope
 * handed over by presenterInViewModel; the presenter's UI model and navigation flows feed
 * setUiModel and navigate. Each text field reports every edit to the presenter, and incoming
 * models overwrite a field only when its text differs. Picked images are first copied into the
 * cache directory, and the banner's pixel size is read before its path is passed on. A Compose
 * banner mirrors the latest content model.
 */
package com.m360.android.profile.edit.view

import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.widget.EditText
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.mutableStateOf
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import com.m360.android.design.compose.AnimatedBanner
import com.m360.android.design.compose.Banner
import com.m360.android.design.compose.theme.M360Theme
import com.m360.android.profile.R
import com.m360.android.profile.databinding.ActivityEditProfileBinding
import com.m360.android.profile.edit.view.EditProfileActivityResultContract.setResult
import com.m360.android.util.presenterInViewModel
import com.m360.mobile.profile.navigation.EditProfileNavigation
import com.m360.mobile.profile.ui.edit.model.EditProfileUiModel
import com.m360.mobile.profile.ui.edit.presenter.EditProfilePresenter
import com.m360.mobile.util.ui.setImage
import java.io.File
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.parameter.parametersOf

/**
 * Edits the user's own profile: names, job, links, portrait and banner, and changing the password.
 * Leaving with unsaved changes asks first; the caller learns whether the profile changed.
 */
class EditProfileActivity : AppCompatActivity(), KoinComponent, ChangePasswordDialog.Listener {

    /**
     * Lazy, so inflation happens at first use, which is setContentView in onCreate.
     */
    private val binding by lazy { ActivityEditProfileBinding.inflate(layoutInflater) }

    /**
     * The lambdas run with the presenter as receiver: start calls presenter.start, and the
     * collectors route its uiModel and navigation flows to setUiModel and navigate.
     */
    private val presenter: EditProfilePresenter by presenterInViewModel(
        createPresenter = { scope -> get<EditProfilePresenter> { parametersOf(scope) } },
        startPresenter = { start() },
        bindUiModel = { uiModel.collect(::setUiModel) },
        bindNavigation = { navigation.collect(::navigate) },
    )

    /** What the banner at the bottom shows: the pending changes with the save action, or an error. */
    private val banner = mutableStateOf<EditProfileUiModel.Content?>(null)

    /**
     * A cancelled pick gives a null uri and a failed copy gives null, so in either case the
     * presenter hears nothing.
     */
    private val pickPortrait = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        uri?.let(::copyToCache)?.let { presenter.onNewProfilePicChosen(it.path) }
    }

    private val pickBanner = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        uri?.let(::copyToCache)?.let { file ->
            val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            BitmapFactory.decodeFile(file.path, bounds)
            presenter.onNewBannerChosen(file.path, bounds.outHeight, bounds.outWidth)
        }
    }

    /**
     * Non-null while the unsaved-change dialog is showing, so repeated models asking for it do not
     * open a second one.
     */
    private var unsavedChangeDialog: UnsavedChangeDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.back.setOnClickListener { presenter.onQuitWithConfirmation() }
        // Enabled for good, so system back never closes the screen directly; like the back button
        // it goes through the presenter, and finishing happens only in navigate.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() = presenter.onQuitWithConfirmation()
        })
        binding.changePortrait.setOnClickListener { pickPortrait.launch(IMAGE_TYPE) }
        binding.changeBanner.setOnClickListener { pickBanner.launch(IMAGE_TYPE) }
        binding.changePassword.setOnClickListener { presenter.onChangePassword() }
        // The error placeholder's action restarts the presenter to retry loading.
        binding.placeholder.setOnActionButtonClickListener { presenter.start() }
        // doAfterTextChanged also fires for programmatic setText, so each model update that
        // changes a field is echoed back to the presenter.
        binding.firstName.onChange(presenter::onFirstNameChanged)
        binding.lastName.onChange(presenter::onLastNameChanged)
        binding.biography.onChange(presenter::onBiographyChanged)
        binding.job.onChange(presenter::onJobChanged)
        binding.organization.onChange(presenter::onOrganizationChanged)
        binding.contactPhone.onChange(presenter::onPhoneChanged)
        binding.contactLinkedin.onChange(presenter::onLinkedInChanged)
        binding.contactTwitter.onChange(presenter::onTwitterChanged)
        binding.composeViewForBanner.setContent {
            M360Theme {
                val content = banner.value
                // Only the first error is shown; its OK action returns that same message to the
                // presenter.
                val error = content?.errorMessages?.firstOrNull()
                // Hidden when there is no content, as during loading, or when the content has
                // neither an error nor a visible save.
                AnimatedBanner(isVisible = error != null || content?.savingModel?.isSaveVisible == true) {
                    when {
                        error != null -> Banner(
                            messageText = error,
                            actionText = getString(android.R.string.ok),
                            onAction = { presenter.onErrorDisplayed(error) },
                        )
                        content != null -> Banner(
                            messageText = content.savingModel.modificationCountMessage,
                            actionText = getString(if (content.savingModel.isSaving) R.string.edit_profile_saving else R.string.action_save),
                            onAction = { if (!content.savingModel.isSaving) presenter.onSave() },
                        )
                    }
                }
            }
        }
    }

    /**
     * A null Editable becomes an empty string, so handlers always receive text.
     */
    private fun EditText.onChange(onChange: (String) -> Unit) = doAfterTextChanged { onChange(it?.toString().orEmpty()) }

    private fun setUiModel(uiModel: EditProfileUiModel) {
        // Loading matches neither check, so both the content and the placeholder are hidden.
        binding.content.isVisible = uiModel is EditProfileUiModel.Content
        binding.placeholder.isVisible = uiModel is EditProfileUiModel.Error
        when (uiModel) {
            // Clearing the banner state hides any save action or error left from earlier content.
            EditProfileUiModel.Loading -> banner.value = null
            is EditProfileUiModel.Error -> binding.placeholder.bind(uiModel.errorUiModel)
            is EditProfileUiModel.Content -> setContent(uiModel)
        }
    }

    private fun setContent(content: EditProfileUiModel.Content) {
        banner.value = content
        binding.banner.setImage(content.banner)
        binding.portrait.setImage(content.profilePic)
        binding.email.setTextIfChanged(content.email)
        binding.firstName.setTextIfChanged(content.firstName)
        binding.lastName.setTextIfChanged(content.lastName)
        binding.biography.setTextIfChanged(content.biography)
        binding.job.setTextIfChanged(content.job)
        binding.organization.setTextIfChanged(content.organization)
        binding.contactPhone.setTextIfChanged(content.phone)
        binding.contactTwitter.setTextIfChanged(content.twitter)
        binding.contactLinkedin.setTextIfChanged(content.linkedIn)
        binding.changePassword.isVisible = content.isChangePasswordVisible
        // Opens the dialog only when the model asks for it and none is already showing.
        if (content.isQuitValidationVisible && unsavedChangeDialog == null) {
            unsavedChangeDialog = UnsavedChangeDialog(this)
                .setOnDeleteClickListener { presenter.onConfirmQuit() }
                .setOnCancelClickListener { presenter.onCancelQuit() }
                .apply {
                    // Clearing the field on dismiss lets a later model show the dialog again.
                    setOnDismissListener { unsavedChangeDialog = null }
                    show()
                }
        }
    }

    /** The text typed is the model's source, so it is only replaced when the model says otherwise. */
    private fun EditText.setTextIfChanged(text: String) {
        // Skipping equal text keeps setText from resetting the cursor while the user types and
        // from echoing the value back through onChange.
        if (this.text.toString() != text) setText(text)
    }

    private fun navigate(navigation: EditProfileNavigation) = when (navigation) {
        is EditProfileNavigation.Quit -> {
            // The result is set before finish so the caller receives whether the profile was
            // updated.
            setResult(navigation.isProfileUpdated)
            finish()
        }
        EditProfileNavigation.ChangePassword -> ChangePasswordDialog().show(supportFragmentManager, CHANGE_PASSWORD_TAG)
    }

    override fun onPasswordChanged() {
        android.widget.Toast.makeText(this, R.string.edit_profile_password_changed, android.widget.Toast.LENGTH_SHORT).show()
    }

    /** A picked image, copied where the upload can read it as a file. */
    private fun copyToCache(uri: Uri): File? = runCatching {
        // The millisecond timestamp gives each pick its own file name in the cache directory.
        val file = File(cacheDir, "profile_${System.currentTimeMillis()}")
        // A null stream from openInputStream throws at !!, and runCatching turns that or any I/O
        // failure into a null result; use closes both streams either way.
        contentResolver.openInputStream(uri)!!.use { input -> file.outputStream().use { input.copyTo(it) } }
        file
    }.getOrNull()

    companion object {
        private const val IMAGE_TYPE = "image/*"
        private const val CHANGE_PASSWORD_TAG = "changePassword"

        fun createIntent(context: Context): Intent = Intent(context, EditProfileActivity::class.java)
    }
}
