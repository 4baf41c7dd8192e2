/*
 * Shows a popup dialog drawn with Compose, configured entirely from its arguments Bundle. The two
 * factory functions pack title, message, buttons, input flag, icon, optional header colors,
 * placeholder and cancellability into arguments. Lazy properties read each value back on first use
 * and throw when a required key is absent. onCreateView configures the dialog window and renders
 * PopulatedPopup. Every button, input and close callback forwards to popupHandler, which must be
 * assigned by the caller because it is not stored in arguments, and then dismisses the dialog.
 */
package com.m360.android.design.compose.popup

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.m360.android.design.R
import com.m360.android.design.compose.M360ButtonStyle
import com.m360.android.design.compose.theme.M360Theme

class PopupDialogFragment : DialogFragment() {

    /**
     * Throws IllegalStateException when the key is missing, and the !! throws if the title was
     * stored as null; both factories always store the title they are given.
     */
    private val title: String by lazy(LazyThreadSafetyMode.NONE) {
        if (arguments?.containsKey(TITLE_ARG) != true) {
            error("Extra $TITLE_ARG is required")
        }
        requireArguments().getString(TITLE_ARG)!!
    }

    private val message: String? by lazy(LazyThreadSafetyMode.NONE) {
        if (arguments?.containsKey(MESSAGE_ARG) == true) {
            requireArguments().getString(MESSAGE_ARG)
        } else {
            null
        }
    }

    /**
     * Stored by the factories as an Array produced with toTypedArray; the cast is unchecked, so a
     * wrongly typed element fails only later, when it is destructured in PopulatedPopup.
     */
    private val buttons: Array<Pair<String, M360ButtonStyle>> by lazy(LazyThreadSafetyMode.NONE) {
        if (arguments?.containsKey(BUTTONS_ARG) != true) {
            error("Extra $BUTTONS_ARG is required")
        }
        @Suppress("UNCHECKED_CAST")
        requireArguments().getSerializable(BUTTONS_ARG) as Array<Pair<String, M360ButtonStyle>>
    }

    private val showsInput: Boolean by lazy(LazyThreadSafetyMode.NONE) {
        if (arguments?.containsKey(SHOWS_INPUT_ARG) != true) {
            error("Extra $SHOWS_INPUT_ARG is required")
        }
        requireArguments().getBoolean(SHOWS_INPUT_ARG, false)
    }

    /**
     * Checks get() rather than containsKey because bundleOf always writes the icon key, with a
     * null value when icon = null; in that case icon stays null and the popup has no header.
     */
    private val icon: Int? by lazy(LazyThreadSafetyMode.NONE) {
        if (arguments?.get(ICON_ARG) != null) {
            requireArguments().getInt(ICON_ARG, Int.MIN_VALUE)
        } else {
            null
        }
    }

    /**
     * Only newWhiteHeaderInstance writes the start and end color keys, so both colors are null for
     * dialogs built with newInstance.
     */
    private val startColor: Int? by lazy(LazyThreadSafetyMode.NONE) {
        if (arguments?.containsKey(HEADER_START_COLOR_ARG) == true) {
            requireArguments().getInt(HEADER_START_COLOR_ARG, Int.MIN_VALUE)
        } else {
            null
        }
    }

    private val endColor: Int? by lazy(LazyThreadSafetyMode.NONE) {
        if (arguments?.containsKey(HEADER_END_COLOR_ARG) == true) {
            requireArguments().getInt(HEADER_END_COLOR_ARG, Int.MIN_VALUE)
        } else {
            null
        }
    }

    private val placeholder: String? by lazy(LazyThreadSafetyMode.NONE) {
        if (arguments?.containsKey(PLACEHOLDER_ARG) == true) {
            requireArguments().getString(PLACEHOLDER_ARG)
        } else {
            null
        }
    }

    private val isCancellable: Boolean by lazy(LazyThreadSafetyMode.NONE) {
        if (arguments?.containsKey(IS_CANCELLABLE_ARG) != true) {
            error("Extra $IS_CANCELLABLE_ARG is required")
        }
        requireArguments().getBoolean(IS_CANCELLABLE_ARG, false)
    }

    /**
     * Plain field: when it is null, every callback below only dismisses the dialog.
     */
    var popupHandler: PopupHandler? = null

    // Latest text typed in the input field, passed along with button clicks
    internal var popupInput : String = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Relies on the dialog already existing; when the fragment is not shown as a dialog,
        // dialog is null and this configuration is skipped.
        initDialog()

        return ComposeView(requireContext()).apply {
            setContent {
                M360Theme {
                    PopulatedPopup()
                }
            }
        }
    }

    @Composable
    internal fun PopulatedPopup() {
        // Each button's click passes its position in the array, so the handler receives the same
        // index the caller used in the buttons list.
        Popup(
            title = title,
            modifier = Modifier
                .width(600.dp)
                .verticalScroll(rememberScrollState()),
            buttonList = buttons.mapIndexed { i, (text, style) ->
                PopupButton(text, { onPopupButtonClick(i) }, style)
            },
            onCloseClick = ::onCloseClick,
            header = icon?.let { iconPopupHeader(it, startColor, endColor) },
            body = {
                message?.let { message ->
                    TextBody(message)
                }
                if (showsInput) {
                    // The second lambda keeps popupInput current, so a later button click reports
                    // the text typed so far.
                    InputBody(::onInput, { popupInput = it }, placeholder ?: "")
                }
            },
        )
    }

    /**
     * The handler runs before dismiss, so it sees popupInput before the dialog closes.
     */
    private fun onPopupButtonClick(buttonIndex: Int) {
        popupHandler?.onButton(buttonIndex, popupInput)
        dialog?.dismiss()
    }

    /**
     * Notifies the handler with the given value and then closes the dialog.
     */
    internal fun onInput(input: String) {
        popupHandler?.onInput(input)
        dialog?.dismiss()
    }

    /**
     * Close goes through the handler's onClose, not onButton, so it has no index.
     */
    internal fun onCloseClick() {
        popupHandler?.onClose()
        dialog?.dismiss()
    }

    // Header colors fall back to the header's defaults unless both are given
    @Composable
    private fun iconPopupHeader(
        icon: Int,
        startColor: Int?,
        endColor: Int?,
    ): @Composable (BoxScope.() -> Unit) = {
        if (startColor != null && endColor != null) {
            // The ints are resolved as color resource IDs; for example, newWhiteHeaderInstance
            // passes R.color.white for both colors.
            IconPopupHeader(
                icon = icon,
                startColor = colorResource(startColor),
                endColor = colorResource(endColor),
            )
        } else {
            IconPopupHeader(
                icon = icon,
            )
        }
    }

    /**
     * Applies the isCancellable argument both to back-press cancellation on the fragment and to
     * touches outside the dialog.
     */
    private fun initDialog() {
        dialog?.apply {
            this@PopupDialogFragment.isCancelable = isCancellable
            setCanceledOnTouchOutside(isCancellable)
            // A transparent window background leaves only the composed popup's own background
            // visible.
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    companion object {
        const val TITLE_ARG = "title"
        const val MESSAGE_ARG = "message"
        const val BUTTONS_ARG = "buttons"
        const val SHOWS_INPUT_ARG = "showsInput"
        const val ICON_ARG = "icon"
        const val HEADER_START_COLOR_ARG = "startColor"
        const val HEADER_END_COLOR_ARG = "endColor"
        const val PLACEHOLDER_ARG = "placeholder"
        const val IS_CANCELLABLE_ARG = "isCancellable"

        /**
         * Writes no header color keys, so the icon header uses its default colors; the icon
         * defaults to R.drawable.ic_star.
         */
        fun newInstance(
            title: String,
            message: String? = null,
            buttons: List<Pair<String, M360ButtonStyle>> = emptyList(),
            showsInput: Boolean = false,
            icon: Int? = R.drawable.ic_star,
            placeholder: String? = null,
            isCancellable: Boolean = true,
        ): PopupDialogFragment = PopupDialogFragment().apply {
            arguments = bundleOf(
                TITLE_ARG to title,
                MESSAGE_ARG to message,
                BUTTONS_ARG to buttons.toTypedArray(),
                SHOWS_INPUT_ARG to showsInput,
                ICON_ARG to icon,
                PLACEHOLDER_ARG to placeholder,
                IS_CANCELLABLE_ARG to isCancellable,
            )
        }

        /**
         * Same arguments as newInstance, plus both header color keys set to R.color.white.
         */
        fun newWhiteHeaderInstance(
            title: String,
            message: String? = null,
            buttons: List<Pair<String, M360ButtonStyle>> = emptyList(),
            showsInput: Boolean = false,
            icon: Int? = R.drawable.ic_star,
            placeholder: String? = null,
            isCancellable: Boolean = true,
        ): PopupDialogFragment = PopupDialogFragment().apply {
            arguments = bundleOf(
                TITLE_ARG to title,
                MESSAGE_ARG to message,
                BUTTONS_ARG to buttons.toTypedArray(),
                SHOWS_INPUT_ARG to showsInput,
                ICON_ARG to icon,
                HEADER_START_COLOR_ARG to R.color.white,
                HEADER_END_COLOR_ARG to R.color.white,
                PLACEHOLDER_ARG to placeholder,
                IS_CANCELLABLE_ARG to isCancellable,
            )
        }
    }

    /**
     * Every method is a no-op and the class is open, so a subclass overrides only the callbacks it
     * needs.
     */
    open class SimplePopupHandler : PopupHandler {
        override fun onButton(index: Int, currentValue: String) = Unit
        override fun onInput(value: String) = Unit
        override fun onClose() = Unit
    }

    /**
     * index is the button's position in the list passed to the factory, and currentValue is the
     * text in the input field at click time.
     */
    interface PopupHandler {
        fun onButton(index: Int, currentValue: String)
        fun onInput(value: String)
        fun onClose()
    }
}
