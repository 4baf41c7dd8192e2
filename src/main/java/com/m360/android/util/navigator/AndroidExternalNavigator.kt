/*
 * Turns each ExternalNavigation request into an Android action: view intents for web URLs and app
 * deep links, and DownloadManager requests for downloads. The context supplier is called on every
 * navigation rather than stored, so a fragment-backed instance reads its activity only at that
 * moment. On Android 10 and lower, a download first checks the write-storage permission. If it is
 * missing, the permission is requested and that download is dropped.
 */
package com.m360.android.util.navigator

import android.Manifest
import android.app.Activity
import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Environment

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.m360.mobile.util.navigation.ExternalNavigation

/**
 * Each call to contextProvider resolves the context again, so the navigator holds no context of
 * its own.
 */
class AndroidExternalNavigator private constructor(private val contextProvider: () -> Context) {

    constructor(activity: Activity) : this({ activity })
    /**
     * requireActivity throws if the fragment is not attached when a navigation runs.
     */
    constructor(fragment: Fragment) : this({ fragment.requireActivity() })

    fun navigate(navigation: ExternalNavigation) {
        when (navigation) {
            is ExternalNavigation.DeepLink -> navigateToDeepLink(navigation.path)
            is ExternalNavigation.Download -> navigateToDownload(navigation.downloadUrl, navigation.fileName)
            is ExternalNavigation.Url -> navigateToUrl(navigation.url)
        }
    }

    private fun navigateToUrl(url: String) {
        val uri = Uri.parse(url)
        val intent = Intent(Intent.ACTION_VIEW, uri)
        contextProvider().startActivity(intent)
    }

    private fun navigateToDownload(downloadUrl: String, name: String?) {
        // True means a permission prompt was just shown, so nothing is enqueued and the download
        // is not retried here.
        if (requestWriteExternalPermissionIfNeeded()) {
            return
        }

        val uri = Uri.parse(downloadUrl)
        val fileName = name ?: uri.lastPathSegment ?: "downloaded-file"
        val request = DownloadManager.Request(uri)
            .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName)
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
        // If the system service is unavailable, the request is dropped without an error.
        ContextCompat.getSystemService(contextProvider(), DownloadManager::class.java)?.enqueue(request)
    }

    private fun requestWriteExternalPermissionIfNeeded(): Boolean {
        // A context that is not an Activity cannot show a permission prompt, so the download goes
        // ahead unchecked.
        val context = contextProvider() as? Activity ?: return false
        if (Build.VERSION.SDK_INT > 29) return false // No storage permission required >Q
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            == PackageManager.PERMISSION_GRANTED
        ) return false

        // The request uses code 0, and the result is not handled in this class.
        ActivityCompat.requestPermissions(
            context,
            arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
            0,
        )
        return true
    }

    private fun navigateToDeepLink(path: String) {
        // The path is appended unescaped after the app's fixed scheme prefix, so "course/42"
        // becomes that prefix followed by "course/42".
        val uri = Uri.parse("com.360learning://$path")
        val intent = Intent(Intent.ACTION_VIEW, uri)
        contextProvider().startActivity(intent)
    }
}
