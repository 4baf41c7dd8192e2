/*
 * Reads a required string extra from the activity's current intent when invoked, and throws
 * IllegalStateException naming the key if it is absent.
 */
package com.m360.android.path.ui.description.view

import android.app.Activity

internal class IntentStringExtra(
    private val activity: Activity,
    private val key: String,
) : () -> String {
    override fun invoke(): String {
        check(activity.intent.hasExtra(key)) { "Extra $key is required" }
        return activity.intent.getStringExtra(key) as String
    }
}
