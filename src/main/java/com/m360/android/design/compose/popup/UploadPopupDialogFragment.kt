/*
 * Shows an upload progress popup, drawn with Compose, inside a dialog fragment that back presses
 * and outside taps cannot dismiss. The fragment owns the title and progress as observable state.
 * Callers write to these after creating the fragment, and the composable rereads them and redraws.
 * The single cancel button calls the handler the fragment holds when the content composes.
 */
package com.m360.android.design.compose.popup

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.fragment.app.DialogFragment
import com.m360.android.design.R
import com.m360.android.design.compose.M360ButtonStyle
import com.m360.android.design.compose.theme.M360Theme

/**
 * Reads each state's value here, so writing to any of the three states redraws the popup. A null
 * handler leaves the button doing nothing.
 */
@Composable
fun UploadPopup(
    text: MutableState<String>,
    progressState: MutableState<Float>,
    buttonText: MutableState<String>,
    popupHandler: UploadPopupDialogFragment.PopupHandler?
) {
    Popup(
        text.value,
        buttonList = listOf(
            PopupButton(text = buttonText.value,
                onClick = { popupHandler?.onCancel() },
                M360ButtonStyle.Tertiary
            )
        ),
        body = {
            ProgressBody(progress = progressState.value)
        }
    )
}

typealias BodyLambda = @Composable (contentClickable: Modifier) -> Unit

@Preview(device = Devices.PIXEL_3A_XL, backgroundColor = 0xFFFFFF, showBackground = true)
@Composable
private fun previewUploadPopup() {
    M360Theme(false) {
        Popup(
            title = "Download in progress \nPlease leave the screen open or come back later.",
            header = {},
            buttonList = listOf(
                PopupButton("OK", {}, M360ButtonStyle.Secondary),
            ),
            body = {
                InputBody(onInput = {}, placeholder = "Enter Filename")
            }
        )
    }
}

class UploadPopupDialogFragment : DialogFragment() {
    interface PopupHandler {
        fun onCancel()
    }

    open class SimplePopupHandler : PopupHandler {
        override fun onCancel() {}
    }

    /**
     * Is a plain property, not observable state, so set it before the dialog is shown.
     */
    var popupHandler: PopupHandler? = null

    val text: MutableState<String> =  mutableStateOf("")

    /**
     * Update its value rather than replacing the object, since the composed content keeps the
     * instance it first read.
     */
    var progress: MutableState<Float> =  mutableStateOf(0f)


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).also {
            it.setContent {
                M360Theme(false) {
                    // Builds the cancel label from the view's resources and wraps it in new state
                    // each time this lambda runs.
                    UploadPopup(text = text, progressState = progress, buttonText = mutableStateOf(it.resources.getString(R.string.cancel)), popupHandler = popupHandler)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The dialog already exists once the view is created, so setup can safely run here.
        initDialog()
    }

    private fun initDialog() {
        dialog?.run {
            // Turning cancelable off stops back presses and outside taps from closing the dialog.
            // The transparent window lets the popup's own shape show.
            isCancelable = false
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    companion object {
        fun newInstance() = UploadPopupDialogFragment()
    }
}
