package com.m360.mobile.profile.ui.changepassword

/**
 * Emitted once the password is changed, to close the screen.
 */
object QuitChangePassword
