/*
 * Display data for a discover-more block: user images, a title and a description.
 */
package com.m360.mobile.design

import com.m360.mobile.util.ui.Image

data class DiscoverMoreUiModel(
    val userImages: List<Image>,
    val title: String,
    val description: String,
)
