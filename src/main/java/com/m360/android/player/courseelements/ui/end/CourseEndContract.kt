/*
 * Describes the course end screen: the presenter starts a load and passes on close and retry, and
 * the view only gets a UiModel that is Loading, Error or Content.
 */
package com.m360.android.player.courseelements.ui.end

import androidx.annotation.DrawableRes
import com.m360.mobile.design.ErrorUiModel

interface CourseEndContract {

    interface Presenter {

        fun start()

        fun onClose()

        fun onRetry()
    }

    interface View {

        fun setUiModel(uiModel: UiModel)
    }

    sealed class UiModel {

        object Loading : UiModel()

        data class Error(val error: ErrorUiModel) : UiModel()

        /**
         * Content holds a ready drawable id and ready strings, so the view has nothing left to
         * map.
         */
        data class Content(
            @DrawableRes val iconResId: Int,
            val title: String,
            val subtitle: String,
            val isRetryEnabled: Boolean,
            val isReactionsEnabled: Boolean,
        ) : UiModel()
    }
}
