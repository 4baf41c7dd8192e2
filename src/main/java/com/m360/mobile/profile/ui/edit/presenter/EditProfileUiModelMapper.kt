/*
 * Builds the edit-profile screen state from an account user and a user. Missing profile text
 * becomes empty strings, and images come from the image factory. Failures are wrapped into an
 * error state by the shared error mapper.
 */
package com.m360.mobile.profile.ui.edit.presenter

import com.m360.mobile.account.core.entity.AccountUser
import com.m360.mobile.design.ErrorUiModelMapper
import com.m360.mobile.profile.ui.edit.model.EditProfileUiModel
import com.m360.mobile.user.core.entity.User
import com.m360.mobile.user.ui.image.UserImageFactory
import com.m360.mobile.util.error.M360Error

internal class EditProfileUiModelMapper(
    private val errorMapper: ErrorUiModelMapper,
    private val userImageFactory: UserImageFactory
) {

    /**
     * With useFreshImages true, the banner and portrait come from the factory's fresh variants,
     * otherwise from the regular ones. The change-password option shows only for accounts not from
     * SSO. Saving starts with an empty string and both flags false, no errors and the quit prompt
     * hidden.
     */
    fun map(accountUser: AccountUser, user: User, useFreshImages: Boolean = false) =
        EditProfileUiModel.Content(
            banner = if (useFreshImages) userImageFactory.getFreshBanner(user.id) else userImageFactory.getBanner(
                user.id
            ),
            profilePic = if (useFreshImages) userImageFactory.getFreshPortrait(user.id) else userImageFactory.getPortrait(
                user.id
            ),
            email = user.mail,
            firstName = user.firstName.orEmpty(),
            lastName = user.lastName.orEmpty(),
            biography = user.biography.orEmpty(),
            organization = user.organisationName.orEmpty(),
            job = user.job.orEmpty(),
            phone = user.phone.orEmpty(),
            twitter = user.twitterLink.orEmpty(),
            linkedIn = user.linkedInLink.orEmpty(),
            isChangePasswordVisible = !accountUser.isFromSso,
            savingModel = EditProfileUiModel.Content.SavingUiModel("", false, false),
            isQuitValidationVisible = false,
            errorMessages = emptyList()
        )

    /**
     * Returns the Error variant, whose only content is the mapped error UI model.
     */
    fun mapError(error: M360Error): EditProfileUiModel = EditProfileUiModel.Error(
        errorUiModel = errorMapper.mapError(error)
    )
}
