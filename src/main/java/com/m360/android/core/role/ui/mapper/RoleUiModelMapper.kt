/*
 * Turns a Role into the localized title of its section. It picks a string resource id for the role
 * and reads it through ResourcesRepository.
 */
package com.m360.android.core.role.ui.mapper

import com.m360.android.core.R
import com.m360.android.core.resources.data.ResourcesRepository
import com.m360.android.core.role.core.entity.Role
import javax.inject.Inject

/** The title of a role's section in the member lists. */
class RoleUiModelMapper @Inject constructor(
    private val resourcesRepository: ResourcesRepository,
) {

    fun map(role: Role): String = resourcesRepository.getString(
        when (role) {
            Role.ADMIN -> R.string.role_admins
            Role.AUTHOR -> R.string.role_authors
            Role.TUTOR -> R.string.role_tutors
            Role.LEARNER -> R.string.role_learners
        }
    )
}
