/*
 * Pairs the settings screen's display callbacks with the user actions its presenter handles; the
 * presenter pushes a built model and messages back to the view.
 */
package com.m360.android.navigation.settings

import com.m360.android.navigation.settings.model.SettingsUiModel

interface SettingsContract {

    interface View {

        fun showSettings(uiModel: SettingsUiModel)

        fun showSharedModeEnabledMessage(messageId: Int)

        fun redirectToLanding()
    }

    interface Presenter {

        fun start()

        fun onSharedModeEnabled(enabled: Boolean)

        fun onUploadOfflineStats()

        fun onClearBlocked()

        fun onDisconnect()
    }
}
