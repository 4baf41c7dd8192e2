/*
 * Opens SettingsActivity, built through its newIntent factory, from the held context when settings
 * are requested.
 */
package com.m360.android.flowcontroller

import android.content.Context
import com.m360.android.navigation.SettingsNavigator
import com.m360.android.navigation.settings.view.SettingsActivity

class ContextSettingsNavigator(private val context: Context) : SettingsNavigator {

    override fun navigateToSettings() {
        context.startActivity(SettingsActivity.newIntent(context))
    }

}
