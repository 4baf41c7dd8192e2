/*
 * Email-screen debug delegate that reports debug settings as unavailable yet can still build the
 * DebugActivity intent. It fetches a Context from the held Koin scope only when asked.
 */
package com.m360.android.di

import android.content.Context
import android.content.Intent
import com.m360.android.login.ui.login.email.view.EmailFragmentDebugDelegate
import com.m360.android.navigation.debug.view.DebugActivity
import org.koin.core.scope.Scope

internal class EmailFragmentDebugDelegateImpl(
    private val factoryScope: Scope,
) : EmailFragmentDebugDelegate {
    override fun isDebugSettingsAvailable() = false

    override fun getDebugSettingsIntent(): Intent {
        val context = factoryScope.get<Context>()
        return DebugActivity.createIntent(context)
    }
}
