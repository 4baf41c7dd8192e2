/*
 * Shared composable lambda that draws the ic_edit drawable tinted white, with "Edit profile" as
 * its content description for screen readers.
 */
package com.m360.android.profile.myprofile

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.m360.android.profile.R

object ComposableSingletonsMyProfileFragment {
    val lambda1: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.ic_edit),
            contentDescription = "Edit profile",
            tint = Color.White
        )
    }
}
