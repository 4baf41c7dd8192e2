/*
 * Opens the media viewer on a media, found either by id or by URL.
 */
package com.m360.android.richtext

import android.content.Context

interface MediaViewerLauncher {
    fun launchMediaViewerById(context: Context, id: String)
    fun launchMediaViewerByUrl(context: Context, url: String)
}
