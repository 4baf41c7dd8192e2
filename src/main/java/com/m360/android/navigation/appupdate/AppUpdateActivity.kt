/*
 * Shows a non-cancelable alert with the API-version message. Its OK button opens the app's store
 * listing instead of closing the dialog, and any dismissal finishes the activity. The dialog is
 * built in onCreate, and the positive button's click is replaced once the dialog is shown.
 * routeToStore tries a market URI first and falls back to a web URL.
 */
package com.m360.android.navigation.appupdate

import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.m360.android.R

class AppUpdateActivity : AppCompatActivity() {

    companion object {
        fun createIntent(context: Context): Intent {
            // NEW_TASK lets callers start this activity from a non-activity context such as an
            // application context.
            return Intent(context, AppUpdateActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val alertBuilder = AlertDialog.Builder(this)
            .setMessage(R.string.alert_api_version)
            .setPositiveButton(android.R.string.ok, null)
            .setOnDismissListener { finish() }
            .setCancelable(false)
            .create()
            .setButtonActionWithoutDismiss()
        alertBuilder.show()
    }

    // Replaces the positive button's default click so the dialog stays open while routing to the store
    private fun AlertDialog.setButtonActionWithoutDismiss(): AlertDialog {
        // The dialog creates its buttons only when shown, so the button must be looked up here;
        // getButton before show would not return it.
        setOnShowListener {
            getButton(DialogInterface.BUTTON_POSITIVE)
                .setOnClickListener {
                    routeToStore()
                }
        }
        return this
    }

    private fun routeToStore() {
        try {
            startUrlIntent("market://details?id=" + "com.m360.android.belmond")
        } catch (activityNotFound: ActivityNotFoundException) {
            startUrlIntent("https://play.google.com/store/apps/details?id=" + "com.m360.android.belmond")
        }
    }

    private fun startUrlIntent(url: String) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }
}
