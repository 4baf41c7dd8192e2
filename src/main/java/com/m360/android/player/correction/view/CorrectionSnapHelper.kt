package com.m360.android.player.correction.view

import androidx.recyclerview.widget.PagerSnapHelper

/** Keeps the correction's list on one of its two pages once a scroll ends. */
internal class CorrectionSnapHelper : PagerSnapHelper()
