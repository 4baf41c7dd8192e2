/*
 * Koin definition that wraps the resolving scope in a new EmailFragmentDebugDelegateImpl. The
 * delegate later uses that scope to fetch a Context when an intent is requested.
 */
package com.m360.android.di

import com.m360.android.login.ui.login.email.view.EmailFragmentDebugDelegate
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object EmailFragmentDebugDelegateFactory : Function2<Scope, ParametersHolder, EmailFragmentDebugDelegate> {
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder
    ): EmailFragmentDebugDelegate {
        return EmailFragmentDebugDelegateImpl(scope)
    }
}
