package com.m360.android.design

import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize

/**
 * What a Popup shows: an icon header, a title, a description and its buttons. The confirm button
 * answers Popup.RESULT_CONFIRM, the cancel button Popup.RESULT_CANCEL; with neither, one OK button
 * answers Popup.RESULT_CANCEL. A cancelable popup can also be closed (Popup.RESULT_CLOSED). Tall
 * content scrolls within the screen.
 */
@Parcelize
data class PopupUiModel(
    @DrawableRes val icon: Int? = null,
    val title: String? = null,
    val description: String? = null,
    @StringRes val confirmButton: Int? = null,
    @StringRes val cancelButton: Int? = null,
    val isTallContent: Boolean = false,
    val isCancelable: Boolean = true,
) : Parcelable
