package com.m360.mobile.design

import com.m360.mobile.util.ui.Image

/**
 * subText says how many people the group holds; learnerImages shows a few of them.
 */
data class GroupUiModel(
    val id: String,
    val image: Image,
    val name: String,
    val subText: String,
    val learnerImages: List<Image>,
)
