/*
 * Tells the API version interceptor whether the installed build is too old by comparing the
 * server's minimum version code with the package's version code. When an update is needed, it
 * opens the update screen, but only if the process is in the foreground.
 */
package com.m360.android.util

import android.content.Context
import android.os.Build
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import com.m360.android.core.network.interceptor.ApiVersionInterceptor
import com.m360.android.navigation.appupdate.AppUpdateActivity
import javax.inject.Inject

class ApiVersionInterceptorDelegate @Inject constructor(
    private val context: Context,
) : ApiVersionInterceptor.Delegate {

    override fun isApplicationUpdateNeeded(minVersion: Int): Boolean {
        // Compared against the version code of the installed build
        val isUpdateNeeded = minVersion > installedVersionCode()
        if (isUpdateNeeded) showAppUpdateAlert()
        return isUpdateNeeded
    }

    private fun installedVersionCode(): Long {
        val info = context.packageManager.getPackageInfo(context.packageName, 0)
        // longVersionCode exists from API 28 onward. Older devices use the int versionCode,
        // widened to Long for the comparison.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) info.longVersionCode
        else @Suppress("DEPRECATION") info.versionCode.toLong()
    }

    private fun showAppUpdateAlert() {
        if (ProcessLifecycleOwner.get().lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            // Launch activity only if we are in foreground
            context.startActivity(AppUpdateActivity.createIntent(context))
        }
    }
}
