/*
 * Tells whether the device has an active network that reports internet capability.
 */
package com.m360.mobile.util.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

open class NetworkChecker(private val context: Context) {

    open fun isNetworkAvailable(): Boolean {
        // Without the connectivity service, the answer is false.
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
        // No active network, or no capabilities for it, also gives false.
        val capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork) ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }
}
