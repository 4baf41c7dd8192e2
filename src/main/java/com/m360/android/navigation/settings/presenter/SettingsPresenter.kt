/*
 * Drives the settings screen: start reads the shared-mode flag and the legal URLs on a
 * main-dispatcher scope and pushes one model to the view, while the toggle, sync, blocked-list and
 * logout handlers each forward to a single interactor or launcher. Only start and onClearBlocked
 * run as coroutines; the other handlers call straight through on the caller's thread.
 */
package com.m360.android.navigation.settings.presenter

import com.m360.android.R
import com.m360.android.core.account.core.interactor.GetSharedModeEnabledInteractor
import com.m360.android.core.offline.core.boundary.OfflineServiceLauncher
import com.m360.android.login.core.interactor.LogoutInteractor
import com.m360.android.navigation.settings.SettingsContract
import com.m360.android.navigation.settings.model.SettingsUiModel
import com.m360.android.offline.sync.core.interactor.SetSharedModeEnabledInteractor
import com.m360.mobile.account.core.interactor.GetLegalUrlsInteractor
import com.m360.mobile.feed.core.interactor.BlockedIdsInteractor
import com.m360.mobile.util.coroutines.Dispatchers

import javax.inject.Inject

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class SettingsPresenter @Inject constructor(
    private val view: SettingsContract.View,
    private val getSharedModeEnabledInteractor: GetSharedModeEnabledInteractor,
    private val setSharedModeEnabledInteractor: SetSharedModeEnabledInteractor,
    private val getLegalUrlsInteractor: GetLegalUrlsInteractor,
    private val offlineServiceLauncher: OfflineServiceLauncher,
    private val logoutInteractor: LogoutInteractor,
    private val blockedIdsInteractor: BlockedIdsInteractor
) : SettingsContract.Presenter {

    /**
     * SupervisorJob keeps one failed launch from cancelling its sibling coroutines in uiScope.
     */
    private val presenterJob: CompletableJob = SupervisorJob()
    private val uiScope = CoroutineScope(Dispatchers.main + presenterJob)

    override fun start() {
        uiScope.launch {
            val model = buildUiModel()
            view.showSettings(model)
        }
    }

    /**
     * Shared mode is read first whatever the outcome; a Failure from the legal URL lookup still
     * yields a model with both URLs null, so the screen still renders.
     */
    private suspend fun buildUiModel(): SettingsUiModel {
        val sharedModeEnabled = getSharedModeEnabledInteractor.get().isEnabled
        return when (val legalUrlsResponse = getLegalUrlsInteractor.execute()) {
            is GetLegalUrlsInteractor.Response.Success -> {
                SettingsUiModel(
                    isSharedModeEnabled = sharedModeEnabled,
                    privacyPolicyUrl = legalUrlsResponse.privacyPolicyUrl,
                    termsOfUseUrl = legalUrlsResponse.termsOfUseUrl
                )
            }
            is GetLegalUrlsInteractor.Response.Failure -> {
                SettingsUiModel(
                    isSharedModeEnabled = sharedModeEnabled,
                    privacyPolicyUrl = null,
                    termsOfUseUrl = null
                )
            }
        }
    }

    override fun onSharedModeEnabled(enabled: Boolean) {
        val request = SetSharedModeEnabledInteractor.Request(enabled)
        setSharedModeEnabledInteractor.setEnabled(request)
        // The alert appears only when turning shared mode on; turning it off sets the flag
        // silently.
        if (enabled) {
            view.showSharedModeEnabledMessage(R.string.offline_mode_alert)
        }
    }

    override fun onUploadOfflineStats() {
        offlineServiceLauncher.syncAttempts()
    }

    override fun onClearBlocked() {
        // Clearing runs in uiScope and reports nothing back to the view.
        uiScope.launch {
            blockedIdsInteractor.execute(BlockedIdsInteractor.Request.Clear)
        }
    }

    override fun onDisconnect() {
        // Logout is requested before the redirect, so the view leaves settings only after it has
        // been called.
        logoutInteractor.logout()
        view.redirectToLanding()
    }
}
