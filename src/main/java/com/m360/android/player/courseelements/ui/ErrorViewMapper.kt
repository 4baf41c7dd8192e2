/*
 * Turns an error string resource into UI models for a dismissible popup or an inline placeholder,
 * both using the no-connection icon and the generic error title. The popup resolves its
 * description text at once through ResourcesRepository. The placeholder instead passes the raw
 * resource id and format args on for the view to resolve, and takes its button label from the
 * error level.
 */
package com.m360.android.player.courseelements.ui

import android.view.View

import androidx.annotation.StringRes

import com.m360.android.core.resources.data.ResourcesRepository
import com.m360.android.design.PopupUiModel
import com.m360.android.design.list.PlaceholderViewUiModel
import com.m360.android.player.R
import com.m360.android.player.courseelements.core.entity.ErrorLevel

import javax.inject.Inject

class ErrorViewMapper @Inject constructor(
    private val resourcesRepository: ResourcesRepository
) {
    /**
     * formatArgs is spread into the getString varargs, so the default empty list formats the
     * string with no arguments.
     */
    fun mapPopup(errorStringRes: Int, formatArgs: List<Any> = emptyList()) = PopupUiModel(
        icon = R.drawable.ic_placeholder_no_connection,
        title = resourcesRepository.getString(R.string.error_occurred),
        description = resourcesRepository.getString(errorStringRes, *formatArgs.toTypedArray()),
        confirmButton = R.string.ok,
        isCancelable = true
    )

    /**
     * The action lambda calls the listener with a null view, so listeners passed here must not use
     * their View parameter.
     */
    fun mapPlaceholder(
        errorStringRes: Int?,
        errorLevel: ErrorLevel,
        actionClickListener: View.OnClickListener,
        formatArgs: List<Any> = emptyList()
    ) = PlaceholderViewUiModel(
        icon = R.drawable.ic_placeholder_no_connection,
        title = R.string.error_occurred,
        description = errorStringRes,
        actionButtonText = errorLevel.toActionNameId(),
        onActionButtonClick = { actionClickListener.onClick(null) },
        formatArgs = formatArgs
    )

    @StringRes
    private fun ErrorLevel.toActionNameId() =
        when (this) {
            // Only CRITICAL and MAJOR get their own labels, Close and Retry; every other level
            // gets OK.
            ErrorLevel.CRITICAL -> R.string.close
            ErrorLevel.MAJOR -> R.string.retry
            else -> R.string.ok
        }
}
