/*
 * Profile-editing navigation events: quit, flagging whether the profile changed, or open password
 * change.
 */
package com.m360.mobile.profile.navigation

sealed class EditProfileNavigation {
    data class Quit(val isProfileUpdated: Boolean) : EditProfileNavigation()
    object ChangePassword : EditProfileNavigation()
}
