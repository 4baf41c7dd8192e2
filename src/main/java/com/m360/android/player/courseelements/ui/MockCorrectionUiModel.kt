package com.m360.android.player.courseelements.ui

import com.m360.android.player.correction.CorrectionContract

/** The body of a correction that the app can't show (an unknown question or answer type). */
class MockCorrectionUiModel : CorrectionContract.BodyUiModel
