package com.m360.android.player.courseelements.ui

import android.content.Context
import com.m360.android.player.correction.view.ListCorrectionView

/** Shows no body for a correction the app can't show, only the button that goes on. */
class MockCorrectionView(context: Context) : ListCorrectionView(context)
