/*
 * Describes the edit-profile screen as exactly one of three states: loading, an error wrapping an
 * ErrorUiModel, or the form content. Content holds the profile field values, optional banner and
 * profile images, visibility flags and a nested saving state.
 */
package com.m360.mobile.profile.ui.edit.model

import com.m360.mobile.design.ErrorUiModel
import com.m360.mobile.util.ui.Image

sealed class EditProfileUiModel {

    /**
     * A singleton, since the loading state carries no data.
     */
    object Loading : EditProfileUiModel()
    data class Error(val errorUiModel: ErrorUiModel) : EditProfileUiModel()

    data class Content(
        val banner: Image?,
        val profilePic: Image?,
        val email: String,
        val firstName: String,
        val lastName: String,
        val biography: String,
        val job: String,
        val organization: String,
        val phone: String,
        val twitter: String,
        val linkedIn: String,
        val isChangePasswordVisible: Boolean,
        val savingModel: SavingUiModel,
        val isQuitValidationVisible: Boolean,
        val errorMessages: List<String>
    ) : EditProfileUiModel() {

        data class SavingUiModel(
            val modificationCountMessage: String,
            val isSaveVisible: Boolean,
            val isSaving: Boolean,
        )
    }
}
