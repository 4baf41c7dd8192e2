/*
 * Runs the settings screen: it inflates the layout, wires each row to a SettingsContract
 * presenter, then starts that presenter. User actions are forwarded to the presenter: toggling
 * shared mode, uploading offline stats, clearing blocked items and confirming logout. The
 * presenter pushes state back through showSettings, showSharedModeEnabledMessage and
 * redirectToLanding. The upload row is kept in step with the shared mode toggle and is visible
 * only while shared mode is on. Short feedback appears in a Snackbar, and confirmations or
 * information appear in an AlertDialog.
 */
package com.m360.android.navigation.settings.view

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.StringRes
import com.google.android.material.snackbar.Snackbar
import com.m360.android.R
import com.m360.android.core.amplitude.FeatureAnalytics
import com.m360.android.core.amplitude.model.ChangeAppHashApp
import com.m360.android.databinding.ActivitySettingsBinding
import com.m360.android.navigation.debug.view.DebugActivity
import com.m360.android.navigation.landing.view.LandingActivity
import com.m360.android.navigation.settings.SettingsContract
import com.m360.android.navigation.settings.model.SettingsUiModel
import com.m360.mobile.util.log.Logger
import com.m360.mobile.util.network.NetworkChecker
import dagger.android.support.DaggerAppCompatActivity
import javax.inject.Inject

class SettingsActivity : DaggerAppCompatActivity(), SettingsContract.View {

    private lateinit var binding : ActivitySettingsBinding

    @Inject
    lateinit var presenter: SettingsContract.Presenter

    @Inject
    lateinit var networkChecker: NetworkChecker
    @Inject
    lateinit var analytics: FeatureAnalytics

    companion object {
        @JvmStatic
        fun newIntent(context: Context): Intent = Intent(context, SettingsActivity::class.java)
    }

    /**
     * The binding must be inflated and set as content before initView reads its views. Listeners
     * are also attached before presenter.start, so any model the presenter sends back during start
     * lands on a fully wired screen.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySettingsBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)
        initView()
        presenter.start()
        analytics.onChangeApp(ChangeAppHashApp.SETTINGS)
    }

    private fun initView() {
        binding.back.setOnClickListener { finish() }
        val pushNotifications = binding.pushNotifications
        // Push notification settings are only shown from Oreo on
        pushNotifications.visibility = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) View.VISIBLE else View.GONE
        pushNotifications.setOnClickListener { startNotificationSettingsActivity() }

        // This listener is replaced by setSharedModeModel each time a model arrives, and the
        // replacement does the same two things.
        binding.sharedMode.setOnToggleListener { _, isChecked ->
            presenter.onSharedModeEnabled(isChecked)
            setSharedModeOptionVisibility(isChecked)
        }

        // The snackbar reflects connectivity at the moment of the tap only. The presenter is asked
        // to upload in both cases.
        binding.uploadOfflineStats.setOnClickListener {
            if (networkChecker.isNetworkAvailable()) {
                showMessage(resources.getString(R.string.upload_stats_started))
            } else {
                showMessage(resources.getString(R.string.stats_cant_be_uploaded))
            }
            presenter.onUploadOfflineStats()
        }

        binding.clearBlocked.setOnClickListener {
            presenter.onClearBlocked()
            val message = resources.getString(R.string.blocked_items_cleared)
            showMessage(message)
        }

        initDebugSettings()

        binding.disconnect.setOnClickListener { showDisconnectDialog() }

        initVersionText()
    }

    private fun initDebugSettings() {
        val debug = binding.debug
        debug.visibility = View.GONE
        debug.setOnClickListener {
            startActivity(DebugActivity.createIntent(this))
        }
    }

    private fun initVersionText() {
        val versionText = binding.versionText

        val versionString = try {
            val versionName = versionText.context.packageManager.getPackageInfo(versionText.context.packageName, 0).versionName
            versionText.context.getString(R.string.settings_app_version, versionName)
        } catch (ex: PackageManager.NameNotFoundException) {
            // Name not found: don't show anything
            null
        }

        versionText.run {
            text = versionString
            visibility = versionString?.let { View.VISIBLE } ?: View.GONE
        }
    }

    /**
     * The Settings.ACTION_APP_NOTIFICATION_SETTINGS action and EXTRA_APP_PACKAGE exist only from
     * API 26. The InlinedApi suppression therefore depends on initView hiding this row below Oreo,
     * which is the only way this method is reached.
     */
    private fun startNotificationSettingsActivity() {
        @SuppressLint("InlinedApi")
        val notificationSettingsIntent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
        startActivity(notificationSettingsIntent)
    }

    /**
     * Only the OK button reaches the presenter. Cancel or dismissing the dialog leaves the session
     * as it was.
     */
    private fun showDisconnectDialog() {
        AlertDialog.Builder(this)
                .setTitle(R.string.log_out_dialog_title)
                .setMessage(R.string.log_out_dialog_message)
                .setPositiveButton(R.string.ok, { _, _ ->
                    presenter.onDisconnect()
                })
                .setNegativeButton(R.string.cancel, { dialog, _ -> dialog.dismiss() })
                .show()
    }

    /**
     * A link row is hidden when its URL is null. The !! in each click handler relies on that,
     * since a hidden row cannot be tapped.
     */
    override fun showSettings(uiModel: SettingsUiModel) {
        setSharedModeModel(uiModel)
        binding.privacyPolicy.visibility = if (uiModel.privacyPolicyUrl != null) View.VISIBLE else View.GONE
        binding.privacyPolicy.setOnClickListener { showUrl(uiModel.privacyPolicyUrl!!) }
        binding.termsOfUse.visibility = if (uiModel.termsOfUseUrl != null) View.VISIBLE else View.GONE
        binding.termsOfUse.setOnClickListener { showUrl(uiModel.termsOfUseUrl!!) }
    }

    private fun setSharedModeModel(model: SettingsUiModel) {

        val listItemView = binding.sharedMode
        // The listener is detached before setChecked, so restoring the model's state cannot call
        // onSharedModeEnabled back into the presenter if setChecked notifies listeners. It is then
        // reattached for real user changes.
        listItemView.setOnToggleListener(null)
        listItemView.setChecked(model.isSharedModeEnabled)
        listItemView.setOnToggleListener { _, isChecked ->
            presenter.onSharedModeEnabled(isChecked)
            setSharedModeOptionVisibility(isChecked)
        }

        // Called directly here because no listener was attached while the checked state was set,
        // so the upload row would not otherwise follow the model.
        setSharedModeOptionVisibility(model.isSharedModeEnabled)
    }

    private fun setSharedModeOptionVisibility(isSharedModeEnabled: Boolean) {
        binding.uploadOfflineStats.visibility = if (isSharedModeEnabled) View.VISIBLE else View.GONE;
    }

    private fun showMessage(message: String) {
        Snackbar.make(binding.root, message, Snackbar.LENGTH_SHORT).show()
    }

    private fun showUrl(url: String) {
        try {
            // The URL is opened as a plain view link; one with no handler is logged instead of
            // crashing.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: ActivityNotFoundException) {
            Logger.w("Unable to start activity for " + url)
        }
    }

    /**
     * This is a purely informational dialog: OK has a null listener and only closes it.
     */
    override fun showSharedModeEnabledMessage(@StringRes messageId: Int) {
        AlertDialog.Builder(this)
                .setTitle(R.string.info)
                .setMessage(messageId)
                .setPositiveButton(R.string.ok, null)
                .show()
    }

    /**
     * Starts the landing screen; this activity is not finished here.
     */
    override fun redirectToLanding() {
        startActivity(LandingActivity.newIntent(this))
    }

}
