/*
 * LoginActivity gets this from Koin and calls it only when started without a caller waiting for a
 * result, then finishes.
 */
package com.m360.android.login.ui

import android.app.Activity

/**
 * Where the login screens go once the user is signed in.
 */
interface LoginFlowController {
    fun routeToMain(activity: Activity)
}
