/*
 * Pairs a list of user images, any of which may be null, with a caption.
 */
package com.m360.mobile.feed.ui.model.component

import com.m360.mobile.util.ui.Image

data class UsersUiModel(
    val authorImages: List<Image?>,
    val text: String,
)
