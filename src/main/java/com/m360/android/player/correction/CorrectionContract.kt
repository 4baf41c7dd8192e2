/*
 * Defines the view–presenter contract of a question's correction screen. The presenter is started
 * with a course element id and pushes UiModel states to the view, which renders a loading state,
 * an error placeholder or the verdict content.
 */
package com.m360.android.player.correction

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.m360.android.design.list.PlaceholderViewUiModel
import com.m360.android.richtext.RichText

interface CorrectionContract {

    /** What a question type's correction shows under the verdict. */
    interface BodyUiModel

    sealed class UiModel {
        /**
         * A single stateless instance, shown while the correction is being fetched.
         */
        object Loading : UiModel()
        data class Error(val error: PlaceholderViewUiModel) : UiModel()

        /** messageRes and scoreColorRes give the verdict, backgroundRes its banner. */
        data class Content(
            @StringRes val messageRes: Int,
            val explanation: RichText,
            @ColorRes val scoreColorRes: Int,
            @DrawableRes val backgroundRes: Int,
            val body: BodyUiModel,
        ) : UiModel()
    }

    interface View {
        fun setUiModel(uiModel: UiModel)
    }

    interface Presenter {
        fun start(courseElementId: String)
        fun onNext()
    }
}
