/*
 * The starter modules bind this to an activity or a fragment, so callers need not know which one
 * hosts them.
 */
package com.m360.android.util

import android.content.Context
import android.content.Intent

/**
 * Starts an activity whose result comes back, under the given request code, to the screen that
 * started it.
 */
interface ActivityForResultStarter {
    fun requireContext(): Context
    fun startActivityForResult(intent: Intent, requestCode: Int)
}
