package com.m360.mobile.profile.ui.edit.presenter

import com.m360.mobile.profile.ui.edit.model.EditProfileUiModel

/**
 * Builds the editable field set from the screen state, leaving out email and images so only these
 * eight fields are compared.
 */
private fun EditProfileUiModel.Content.toProfile() = Profile(
    firstName = firstName,
    lastName = lastName,
    biography = biography,
    organization = organization,
    job = job,
    phone = phone,
    linkedIn = linkedIn,
    twitter = twitter
)

/**
 * Counts fields that differ; two identical profiles give 0, and all eight changed gives 8.
 */
private fun Profile.countDifferenceWith(profile: Profile) = listOf(
    firstName != profile.firstName,
    lastName != profile.lastName,
    biography != profile.biography,
    organization != profile.organization,
    job != profile.job,
    phone != profile.phone,
    linkedIn != profile.linkedIn,
    twitter != profile.twitter
).count { it }
