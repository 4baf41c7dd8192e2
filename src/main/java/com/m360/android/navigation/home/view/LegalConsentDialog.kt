/*
 * Shows a consent dialog whose confirm button works only while its checkbox is ticked, and reports
 * the outcome through a callback: true on confirm, false on cancel. The dialog is shown before its
 * views are configured because AlertDialog creates its buttons and inflates the custom layout only
 * once shown.
 */
package com.m360.android.navigation.home.view

import android.content.Context
import android.content.DialogInterface
import android.text.method.LinkMovementMethod
import android.widget.CheckBox

import androidx.appcompat.app.AlertDialog
import androidx.core.text.HtmlCompat

import com.m360.android.R

class LegalConsentDialog(private val context: Context) {

    fun show(privacyPolicyUrl: String?, termsOfUseUrl: String, callback: (Boolean) -> Unit) {
        val dialog = showDialog(callback)
        configureDialogViews(dialog, privacyPolicyUrl, termsOfUseUrl)
    }

    private fun showDialog(callback: (Boolean) -> Unit) = AlertDialog.Builder(context)
        .setTitle(R.string.privacy_policy_consent_dialog_title)
        .setView(R.layout.dialog_privacy_policy_consent)
        .setPositiveButton(R.string.action_confirm) { _, _ -> callback(true) }
        .setOnCancelListener { callback(false) }
        .show()

    private fun configureDialogViews(dialog: AlertDialog, privacyPolicyUrl: String?, termsOfUseUrl: String) {
        // Starts disabled so confirming is impossible until the checkbox is ticked; unticking
        // disables it again through the listener below.
        val button = dialog.getButton(DialogInterface.BUTTON_POSITIVE).apply {
            isEnabled = false
        }

        dialog.findViewById<CheckBox>(R.id.checkBox)?.apply {
            text = HtmlCompat.fromHtml(
                buildConsentMessage(dialog, privacyPolicyUrl, termsOfUseUrl),
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )
            // Without LinkMovementMethod the HTML anchors would be styled but not tappable.
            movementMethod = LinkMovementMethod.getInstance()

            setOnCheckedChangeListener { _, isChecked -> button.isEnabled = isChecked }
        }
    }

    /**
     * A null privacy-policy URL selects the terms-only string; otherwise both URLs fill the
     * combined message, privacy policy first.
     */
    private fun buildConsentMessage(dialog: AlertDialog, privacyPolicyUrl: String?, termsOfUseUrl: String) = if (privacyPolicyUrl == null) {
        dialog.context.getString(R.string.terms_of_use_message_formatted, termsOfUseUrl)
    } else {
        dialog.context.getString(R.string.privacy_policy_and_terms_of_user_message_formatted, privacyPolicyUrl, termsOfUseUrl)
    }
}
