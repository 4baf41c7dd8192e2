/*
 * Shows one course from the AttemptContext passed in the launching intent. It asks the injected
 * presenter to start on every resume, and the presenter pushes CourseUiModel states back through
 * setUiModel, which switches between a loading view, an error view and a fragment container.
 * Content is drawn by a CourseFragment, whose language choices are passed back to the presenter.
 * When the presenter routes to a session or path, a non-cancelable popup asks for confirmation
 * before the target screen opens and this one finishes.
 */
package com.m360.android.navigation.course.view

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.core.view.isVisible
import com.m360.android.R
import com.m360.android.databinding.CourseActivityBinding
import com.m360.android.design.compose.M360ButtonStyle
import com.m360.android.design.compose.popup.PopupDialogFragment
import com.m360.android.navigation.course.CourseContract
import com.m360.android.navigation.course.model.CourseUiModel
import com.m360.android.navigation.program.modules.view.ProgramModulesActivity
import com.m360.android.path.ui.description.view.PathDescriptionActivity
import com.m360.android.player.courseplayer.ui.view.readAttemptContext
import com.m360.android.player.courseplayer.ui.view.writeAttemptContext
import com.m360.android.util.extensions.addWindowInsetToTopMargin
import com.m360.android.util.extensions.extra
import com.m360.mobile.attempt.core.entity.AttemptContext
import dagger.android.support.DaggerAppCompatActivity
import javax.inject.Inject

class CourseActivity : DaggerAppCompatActivity(), CourseContract.View, CourseFragment.LanguageDelegate {

    @Inject
    lateinit var presenter: CourseContract.Presenter

    private lateinit var binding: CourseActivityBinding
    /**
     * Uses the same key that createIntent writes, so launching this activity without createIntent
     * leaves nothing to read here.
     */
    private val params by extra<Params>(KEY_PARAMS)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initStatusBar()
        binding = CourseActivityBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)
        initView()
    }

    private fun initStatusBar() {
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR and a colored transparent status bar need API 23, so
        // older devices keep the default bar.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return
        }
        window.run {
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            // Infix calls run left to right, so this is (flags xor LIGHT) or FULLSCREEN: the
            // light-status-bar bit is flipped from its current value, and layout-fullscreen is
            // then always set.
            decorView.systemUiVisibility = decorView.systemUiVisibility xor
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            statusBarColor = STATUS_BAR_TRANSPARENT_COLOR
        }
    }

    private fun initView() {
        binding.errorView.setOnActionButtonClickListener {
            // Retry repeats the same start call as onResume, with the same attempt context.
            presenter.start(params.attemptContext)
        }
        binding.backView.setOnClickListener { finish() }
        // Layout-fullscreen lets content draw under the status bar, so the back button is pushed
        // down by the top inset.
        binding.backView.addWindowInsetToTopMargin()
    }

    override fun onResume() {
        super.onResume()
        // Runs on each resume, not only on creation, so the course reloads when the user comes
        // back from another screen.
        presenter.start(params.attemptContext)
    }

    override fun setUiModel(uiModel: CourseUiModel) {
        when (uiModel) {
            CourseUiModel.Loading -> setLoading()
            CourseUiModel.Error -> setError()
            is CourseUiModel.Content -> setContent(uiModel)
        }
    }

    private fun setLoading() {
        binding.loading.root.isVisible = true
        binding.errorView.isVisible = false
        binding.fragmentContainer.isVisible = false
    }

    private fun setError() {
        binding.loading.root.isVisible = false
        binding.errorView.isVisible = true
        binding.fragmentContainer.isVisible = false
    }

    private fun setContent(uiModel: CourseUiModel.Content) {
        binding.loading.root.isVisible = false
        binding.errorView.isVisible = false
        // The fragment gets its course model before it is attached, and the container is shown
        // only once the replace has committed. The commit runs at once and is still allowed after
        // state has been saved.
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragmentContainer, CourseFragment.newInstance().apply { this.uiModel = uiModel.course })
            .runOnCommit { binding.fragmentContainer.isVisible = true }
            .commitNowAllowingStateLoss()
    }

    override fun onLanguageSelected(language: String) {
        presenter.onLanguageSelected(language)
    }

    override fun routeToSession(sessionId: String) {
        val title = resources.getString(R.string.redirection_alert_title)
        val message = resources.getString(R.string.redirection_alert_session_message)
        val action = resources.getString(R.string.redirection_alert_session_action)
        showRedirectionDialog(title, message, action) {
            // Passes the session id together with the raw id of the current course.
            startActivity(ProgramModulesActivity.createIntent(this, sessionId, params.attemptContext.courseId.raw))
            finish()
        }
    }

    override fun routeToPath(pathId: String, remainingAttempts: Int?) {
        // The count both picks the plural form and fills the message, so remainingAttempts = 1
        // uses the singular text with "1".
        val message = if (remainingAttempts != null) {
            resources.getQuantityString(R.plurals.redirection_alert_path_message_with_attempts_limit, remainingAttempts, remainingAttempts)
        } else {
            resources.getString(R.string.redirection_alert_path_message)
        }
        val title = resources.getString(R.string.redirection_alert_title)
        val action = resources.getString(R.string.redirection_alert_path_action)
        showRedirectionDialog(title, message, action) {
            startActivity(PathDescriptionActivity.createIntent(this, pathId))
            finish()
        }
    }

    private fun showRedirectionDialog(title: String, message: String, action: String, onAccept: () -> Unit) {
        PopupDialogFragment.newWhiteHeaderInstance(
            title = title,
            message = message,
            buttons = listOf(action to M360ButtonStyle.Primary, resources.getString(R.string.cancel) to M360ButtonStyle.Tertiary),
            icon = R.drawable.ic_popup_info_new
        ).apply {
            // The accept callback fires only for the first button; any other index just closes the
            // popup.
            popupHandler = makeRedirectionPopupHandler(onAccept)
            // Not cancelable, so the popup closes only through one of its two buttons.
            isCancelable = false
        }.also { it.show(supportFragmentManager, "") }
    }

    private fun makeRedirectionPopupHandler(onAccept: () -> Unit) = object : PopupDialogFragment.SimplePopupHandler() {
        override fun onButton(index: Int, currentValue: String) {
            // The first button is the redirection action, the second one cancels
            if (index == 0) onAccept()
        }
    }

    data class Params(val attemptContext: AttemptContext) : Parcelable {

        /**
         * Reads back exactly what writeToParcel writes, so both must handle the same fields in the
         * same order.
         */
        constructor(parcel: Parcel) : this(parcel.readAttemptContext())

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeAttemptContext(attemptContext)
        }

        /**
         * Returns 0 because the parcel holds no file descriptors.
         */
        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<Params> {
            override fun createFromParcel(parcel: Parcel): Params = Params(parcel)

            override fun newArray(size: Int): Array<Params?> = arrayOfNulls(size)
        }
    }

    companion object {
        private const val KEY_PARAMS = "key_params"
        /**
         * ARGB black with alpha 0x61 out of 0xFF, so content behind the status bar stays partly
         * visible.
         */
        const val STATUS_BAR_TRANSPARENT_COLOR = 0x61000000

        /**
         * Stores the Params parcelable under KEY_PARAMS, which is the only key the activity reads
         * its params from.
         */
        fun createIntent(context: Context, params: Params): Intent {
            return Intent(context, CourseActivity::class.java).apply {
                putExtra(KEY_PARAMS, params)
            }
        }
    }

}
