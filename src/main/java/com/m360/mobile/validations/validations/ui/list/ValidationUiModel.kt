/*
 * One list row: the user, a title and an optional result icon with its color.
 */
package com.m360.mobile.validations.validations.ui.list

import com.m360.mobile.util.ui.Image

data class ValidationUiModel(
    val id: String,
    val userName: String,
    val userImage: Image,
    val title: String,
    val resultIcon: Int?,
    val resultIconColor: Color?,
)
