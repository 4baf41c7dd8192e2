/*
 * Immutable snapshot of the password screen; the presenter replaces it through copy and pushes
 * each new instance to the view.
 */
package com.m360.android.login.ui.login.password.model

import com.m360.mobile.account.core.entity.Sso

data class PasswordUiModel(val isOffline: Boolean,
                           val mail: String,
                           val passwordError: String?,
                           val ssos: List<Sso>,
                           val isLoading: Boolean)
