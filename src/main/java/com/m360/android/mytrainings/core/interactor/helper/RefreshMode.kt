/*
 * Each mode pairs the freshness given to the reads with the offline flag. Force uses
 * Freshness.NOW, while Cache and Offline both use Freshness.DEFAULT and differ only by isOffline.
 */
package com.m360.android.mytrainings.core.interactor.helper

import com.m360.android.core.utils.Freshness
import org.joda.time.Duration

/**
 * How the trainings are read: from the server, forcing a refresh or accepting recent cached data,
 * or offline from what is stored on the device.
 */
sealed class RefreshMode(val freshness: Duration, val isOffline: Boolean) {
    object Force : RefreshMode(Freshness.NOW, isOffline = false)
    object Cache : RefreshMode(Freshness.DEFAULT, isOffline = false)
    object Offline : RefreshMode(Freshness.DEFAULT, isOffline = true)
}
