/*
 * Entry screen for incoming deep links. On creation it records a push-open analytics event when
 * the intent carries a batch push bundle, and logs the URI at debug level. It then passes the URI,
 * which may be null, to the presenter, which drives the rest. The presenter calls displayError
 * back to show a no-access dialog, and dismissing that dialog reports back to the presenter.
 * newIntent writes the channel extra that trackPushOpening later reads.
 */
package com.m360.android.navigation.deeplink.view

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.m360.android.R
import com.m360.android.core.amplitude.FeatureAnalytics
import com.m360.android.core.amplitude.model.PushTarget
import com.m360.android.navigation.deeplink.DeepLinkContract
import com.m360.mobile.util.log.Logger
import dagger.android.support.DaggerAppCompatActivity
import java.net.URI
import javax.inject.Inject

class DeepLinkActivity : DaggerAppCompatActivity(), DeepLinkContract.View {

    @Inject
    lateinit var analytics: FeatureAnalytics

    @Inject
    lateinit var deepLinkPresenter: DeepLinkContract.Presenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_deep_link)
        // Analytics are sent only when the "batchPushPayload" bundle extra is present; the channel
        // extra alone does not trigger them.
        if (intent?.getBundleExtra("batchPushPayload") != null) {
            trackPushOpening()
        }
        val level = Logger.Level.DEBUG
        val printer = Logger.printer
        // The message is built and logged only when a printer is set and accepts DEBUG.
        if (printer != null && printer.isLoggable(level)) {
            printer.log(
                level,
                with(Logger) { this@DeepLinkActivity.outerClassSimpleNameInternalOnlyDoNotUseKThxBye() },
                null,
                "Opening deep link : ${getUri()}"
            )
        }

        deepLinkPresenter.onDeepLinkReceived(getUri())
    }

    private fun trackPushOpening() {
        // A null channel, from newIntent's default, or any unknown id maps to MARKETING.
        val target = mapChannelId(intent?.getStringExtra("from_push_channel"))
        analytics.onPushOpened(target)
    }

    private fun mapChannelId(channelId: String?): PushTarget {
        return when (channelId) {
            "social_channel" -> PushTarget.SOCIAL
            "programs_channel" -> PushTarget.PROGRAM
            else -> PushTarget.MARKETING
        }
    }

    private fun getUri(): URI? {
        var uriString = intent?.data?.toString()
        if (uriString != null && uriString.endsWith("://")) {
            uriString += "redirect"
        }
        // Returns null when the intent has no data. URI.create throws IllegalArgumentException on
        // a malformed string.
        return uriString?.let(URI::create)
    }

    override fun displayError(error: DeepLinkContract.DeepLinkError) {
        // The dialog always shows the same no-access message.
        AlertDialog.Builder(this, R.style.Theme_AppCompat_Light_Dialog)
            .setTitle(R.string.error)
            .setMessage(R.string.deep_link_no_access)
            .setPositiveButton(R.string.ok) { dialogInterface, _ ->
                deepLinkPresenter.onErrorDismissed()
                // The presenter is notified before the dialog is dismissed.
                dialogInterface.dismiss()
            }
            .show()
    }

    companion object {

        fun newIntent(context: Context, url: String, channelId: String? = null): Intent {
            return Intent(context, DeepLinkActivity::class.java).apply {
                data = Uri.parse(url)
                // The channel id is stored even when null.
                putExtra("from_push_channel", channelId)
            }
        }

    }

}
