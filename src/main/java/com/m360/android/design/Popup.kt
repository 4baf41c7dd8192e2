/*
 * Shows a PopupUiModel as a Compose card inside a DialogFragment and reports one result code per
 * showing to the parent fragment, or otherwise the host activity, if it implements Popup.Listener.
 * The model and request code travel in the fragment arguments, which the fragment framework
 * restores when the fragment is recreated. The companion builds instances and picks the fragment
 * manager: the activity's for an activity, the child manager for a fragment. Buttons, the close
 * icon, and a cancel by back press or outside tap all reach deliver, which the isAnswered flag
 * limits to one call.
 */
package com.m360.android.design

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.m360.android.design.compose.M360ButtonStyle
import com.m360.android.design.compose.popup.IconPopupHeader
import com.m360.android.design.compose.popup.Popup as PopupCard
import com.m360.android.design.compose.popup.PopupButton
import com.m360.android.design.compose.popup.TextBody
import com.m360.android.design.compose.theme.M360Theme

/**
 * A dialog showing a PopupUiModel. Its answer goes to the Popup.Listener that showed it (the
 * fragment, else the activity) with the request code it was shown with.
 */
class Popup : DialogFragment() {

    interface Listener {
        fun onPopupResult(requestCode: Int, resultCode: Int)
    }

    /**
     * Read from the arguments on every access. newInstance always stores it, so the non-null
     * assertion holds for instances built by the companion.
     */
    private val uiModel: PopupUiModel
        get() = requireArguments().getParcelable(UI_MODEL_ARG)!!

    private val requestCode: Int
        get() = requireArguments().getInt(REQUEST_CODE_ARG)

    /**
     * Set by the first delivery; any later answer is dropped.
     */
    private var isAnswered = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val uiModel = uiModel
        // isCancelable covers back presses; cancelling by an outside touch is set on the dialog
        // separately.
        isCancelable = uiModel.isCancelable
        dialog?.setCanceledOnTouchOutside(uiModel.isCancelable)
        // The window's own background is cleared so that only the Compose card's shape shows.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Confirm comes before cancel. With neither, an OK button that reports RESULT_CANCEL is
        // added, so even a popup that cannot be cancelled always has a way to close.
        val buttons = buildList {
            uiModel.confirmButton?.let { add(PopupButton(getString(it), { answer(RESULT_CONFIRM) }, M360ButtonStyle.Primary)) }
            uiModel.cancelButton?.let { add(PopupButton(getString(it), { answer(RESULT_CANCEL) }, M360ButtonStyle.Secondary)) }
            if (isEmpty()) add(PopupButton(getString(android.R.string.ok), { answer(RESULT_CANCEL) }, M360ButtonStyle.Primary))
        }
        return ComposeView(requireContext()).apply {
            setContent {
                M360Theme {
                    // The card is 600 dp wide. Tall content is capped at 600 dp high and scrolls
                    // inside the card.
                    val modifier = Modifier.width(600.dp)
                    // The close icon appears only on cancelable popups. The header and body slots
                    // stay null when the model has no icon or description.
                    PopupCard(
                        title = uiModel.title.orEmpty(),
                        modifier = if (uiModel.isTallContent) modifier.heightIn(max = 600.dp).verticalScroll(rememberScrollState()) else modifier,
                        buttonList = buttons,
                        onCloseClick = if (uiModel.isCancelable) ({ answer(RESULT_CLOSED) }) else null,
                        header = uiModel.icon?.let { icon -> { IconPopupHeader(icon = icon) } },
                        body = uiModel.description?.let { description -> { TextBody(description) } },
                    )
                }
            }
        }
    }

    /**
     * Called for a back press or an outside tap. This is reported as RESULT_CLOSED, and the dialog
     * then dismisses itself.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        deliver(RESULT_CLOSED)
    }

    /**
     * The button path reports the result first, then closes the dialog.
     */
    private fun answer(resultCode: Int) {
        deliver(resultCode)
        dismiss()
    }

    private fun deliver(resultCode: Int) {
        if (isAnswered) return
        isAnswered = true
        // The parent fragment is set when the popup is shown through show(fragment), so it takes
        // precedence. If neither it nor the activity implements Listener, the result is lost, but
        // isAnswered is still set.
        val listener = parentFragment as? Listener ?: activity as? Listener
        listener?.onPopupResult(requestCode, resultCode)
    }

    companion object {
        const val RESULT_CLOSED = -1
        const val RESULT_CANCEL = 0
        const val RESULT_CONFIRM = 1
        const val DEFAULT_REQUEST_CODE = 0

        private const val UI_MODEL_ARG = "uiModel"
        private const val REQUEST_CODE_ARG = "requestCode"
        private const val TAG = "Popup"

        /**
         * Commits immediately. FragmentManager throws if the host's state is already saved; the
         * safeShow variants skip showing in that case.
         */
        fun show(activity: FragmentActivity, uiModel: PopupUiModel, requestCode: Int = DEFAULT_REQUEST_CODE) {
            newInstance(uiModel, requestCode).show(activity.supportFragmentManager, TAG)
        }

        fun show(fragment: Fragment, uiModel: PopupUiModel, requestCode: Int = DEFAULT_REQUEST_CODE) {
            newInstance(uiModel, requestCode).show(fragment.childFragmentManager, TAG)
        }

        /**
         * Shows the popup unless the screen's state is already saved (then nothing is shown).
         */
        fun safeShow(activity: FragmentActivity, uiModel: PopupUiModel, requestCode: Int = DEFAULT_REQUEST_CODE) {
            safeShow(activity.supportFragmentManager, uiModel, requestCode)
        }

        fun safeShow(fragment: Fragment, uiModel: PopupUiModel, requestCode: Int = DEFAULT_REQUEST_CODE) {
            // A fragment that is not added has no usable child fragment manager, so nothing is
            // shown.
            if (fragment.isAdded) safeShow(fragment.childFragmentManager, uiModel, requestCode)
        }

        private fun safeShow(fragmentManager: FragmentManager, uiModel: PopupUiModel, requestCode: Int) {
            if (!fragmentManager.isStateSaved && !fragmentManager.isDestroyed) {
                newInstance(uiModel, requestCode).show(fragmentManager, TAG)
            }
        }

        private fun newInstance(uiModel: PopupUiModel, requestCode: Int) = Popup().apply {
            arguments = bundleOf(UI_MODEL_ARG to uiModel, REQUEST_CODE_ARG to requestCode)
        }
    }
}
