/*
 * Lets the email screen ask whether debug settings exist and get their intent.
 */
package com.m360.android.login.ui.login.email.view

import android.content.Intent

interface EmailFragmentDebugDelegate {
    fun isDebugSettingsAvailable(): Boolean
    fun getDebugSettingsIntent(): Intent
}
