package com.m360.android.search.ui.main.view

/**
 * The last row of the results while more pages remain to load.
 */
internal object HasMoreUiModel
