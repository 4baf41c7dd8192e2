package com.m360.android.player.courseelements.ui

import android.view.View

import androidx.annotation.StringRes

import com.m360.android.core.resources.data.ResourcesRepository
import com.m360.android.design.PopupUiModel
import com.m360.android.design.list.PlaceholderViewUiModel
import com.m360.android.player.R
import com.m360.android.player.courseelements.core.entity.ErrorLevel

import javax.inject.Inject

/**
 * Builds popup and placeholder models for errors; both always use the no-connection icon and the
 * generic title whatever the cause.
 */
class ErrorViewMapper @Inject constructor(
    private val resourcesRepository: ResourcesRepository
) {
    /**
     * formatArgs are spread into the string lookup, so their count must match the placeholders in
     * errorStringRes.
     */
    fun mapPopup(errorStringRes: Int, formatArgs: List<Any> = emptyList()) = PopupUiModel(
        iconDrawableId = R.drawable.ic_placeholder_no_connection,
        title = resourcesRepository.getString(R.string.error_occurred),
        message = resourcesRepository.getString(errorStringRes, *formatArgs.toTypedArray()),
        buttonTextId = R.string.ok,
        showCloseButton = true
    )

    /**
     * A null errorStringRes is passed on as the description unchanged; the action label depends
     * only on errorLevel.
     */
    fun mapPlaceholder(
        errorStringRes: Int?,
        errorLevel: ErrorLevel,
        actionClickListener: View.OnClickListener,
        formatArgs: List<Any> = emptyList()
    ) = PlaceholderViewUiModel(
        imgRes = R.drawable.ic_placeholder_no_connection,
        titleRes = R.string.error_occurred,
        description = errorStringRes,
        actionNameRes = errorLevel.toActionNameId(),
        actionClickListener = actionClickListener,
        formatArgs = formatArgs
    )

    @StringRes
    private fun ErrorLevel.toActionNameId() =
        when (this) {
            ErrorLevel.CRITICAL -> R.string.close
            ErrorLevel.MAJOR -> R.string.retry
            else -> R.string.ok
        }
}
