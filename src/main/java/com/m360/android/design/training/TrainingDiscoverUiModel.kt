package com.m360.android.design.training

import androidx.annotation.StringRes
import com.m360.mobile.util.ui.Image

/**
 * The tile after a list of trainings inviting to discover more: pictures of a few authors, a title
 * and a description.
 */
data class TrainingDiscoverUiModel(
    val userImages: List<Image>,
    @StringRes val title: Int,
    @StringRes val description: Int,
)
