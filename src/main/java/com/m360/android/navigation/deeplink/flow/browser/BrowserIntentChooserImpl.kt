/*
 * Finds an installed browser for a URL and returns an explicit view intent for it, or null when
 * none qualifies. getIntent builds a probe ACTION_VIEW intent with a fixed https address and the
 * browsable category. It asks the package manager for every activity that answers that intent,
 * drops packages in the injected exclusion list and favours a known browser package. The chosen
 * activity's package and class are then set on that same probe intent, and its data is swapped for
 * the requested URL.
 */
package com.m360.android.navigation.deeplink.flow.browser

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Build
import com.m360.mobile.util.log.Logger
import com.m360.mobile.util.log.logcat
import javax.inject.Inject

class BrowserIntentChooserImpl @Inject constructor(
    private val packageManager: PackageManager,
    private val packagesToExclude: List<@JvmSuppressWildcards String>,
) : BrowserIntentChooser {

    override fun getIntent(url: String): Intent? {
        val browserIntent = getBrowserIntent()
        val resolvedInfo = getSuitableActivityInfo(browserIntent)
        logcat(Logger.Level.DEBUG) {
            if (resolvedInfo != null) {
                "Found browser (${resolvedInfo.packageName}, ${resolvedInfo.name})"
            } else {
                "Could not find suitable activity for : $browserIntent"
            }
        }
        // A null result means no activity survived the filter, so callers get null rather than an
        // implicit intent.
        return resolvedInfo?.let {
            browserIntent.setClassName(it.packageName, it.name)
                .setData(Uri.parse(url))
        }
    }

    private fun getBrowserIntent(): Intent {
        return Intent()
            .setAction(Intent.ACTION_VIEW)
            .setData(Uri.parse(GENERIC_BROWSER_URL))
            .addCategory(Intent.CATEGORY_BROWSABLE)
    }

    private fun getSuitableActivityInfo(intent: Intent): ActivityInfo? {
        val infoList = queryIntentActivities(intent)
            .map { it.activityInfo }
            .filter { !packagesToExclude.contains(it.packageName) }

        return if (infoList.isEmpty()) {
            null
        } else {
            // Known browsers score 1 and others 0, and maxBy keeps the first highest score: with
            // [com.example.reader, org.mozilla.firefox] Firefox wins, and with no known browser
            // the first queried activity is used.
            infoList.maxBy {
                return@maxBy if (PREFERRED_PACKAGES.contains(it.packageName)) 1 else 0
            }
        }
    }

    private fun queryIntentActivities(intent: Intent): List<ResolveInfo> {
        // From API 33 the flags go through ResolveInfoFlags, which takes a Long.
        val infoList = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val flags = PackageManager.ResolveInfoFlags.of(PackageManager.MATCH_ALL.toLong())
            packageManager.queryIntentActivities(intent, flags)
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            packageManager.queryIntentActivities(intent, PackageManager.MATCH_ALL)
        } else {
            @Suppress("DEPRECATION")
            packageManager.queryIntentActivities(intent, MATCH_ALL)
        }
        return infoList
    }

    companion object {
        private const val GENERIC_BROWSER_URL = "https://www.google.com"

        // PackageManager.MATCH_ALL only exists from API 23, so its value is kept here for older devices
        private const val MATCH_ALL = PackageManager.MATCH_ALL

        // Browsers favoured over other apps able to open the link
        private val PREFERRED_PACKAGES = listOf(
            "com.android.chrome",
            "org.mozilla.firefox",
            "com.sec.android.app.sbrowser",
            "com.brave.browser",
            "com.google.android.browser",
            "com.android.browser",
        )
    }
}
