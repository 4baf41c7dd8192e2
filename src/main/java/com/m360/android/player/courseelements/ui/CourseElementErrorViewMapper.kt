/*
 * Builds the placeholder shown when a course element fails, leaving the rest to ErrorViewMapper
 * and choosing only the action click listener.
 */
package com.m360.android.player.courseelements.ui

import android.view.View
import com.m360.android.design.list.PlaceholderViewUiModel
import com.m360.android.player.courseelements.core.entity.ErrorLevel
import javax.inject.Inject

internal class CourseElementErrorViewMapper @Inject constructor(
    private val errorViewMapper: ErrorViewMapper,
) {

    /**
     * A null errorStringRes is passed on unchanged, and ErrorViewMapper decides how it is shown.
     */
    fun mapPlaceholder(
        errorStringRes: Int?,
        errorLevel: ErrorLevel,
        navigator: CourseElementContract.Navigator,
        refreshAction: () -> Unit,
    ): PlaceholderViewUiModel {
        // The listener is chosen from errorLevel when mapping, so navigator and refreshAction are
        // captured then and run only when the action is clicked.
        return errorViewMapper.mapPlaceholder(
            errorStringRes,
            errorLevel,
            actionClickListener = errorLevel.getActionClickListener(
                navigator,
                refreshAction,
            ),
        )
    }

    // Critical errors close the screen, any other level retries
    private fun ErrorLevel.getActionClickListener(
        navigator: CourseElementContract.Navigator,
        refreshAction: () -> Unit,
    ): View.OnClickListener {
        return when (this) {
            ErrorLevel.CRITICAL -> View.OnClickListener { navigator.onClose() }
            else -> View.OnClickListener { refreshAction() }
        }
    }
}
