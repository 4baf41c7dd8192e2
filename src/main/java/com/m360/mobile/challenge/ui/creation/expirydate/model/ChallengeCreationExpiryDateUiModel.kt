/*
 * Holds the expiry date screen state: chosen timestamp, its formatted text, optional error and
 * picker visibility.
 */
package com.m360.mobile.challenge.ui.creation.expirydate.model

import com.m360.mobile.util.Timestamp

internal data class ChallengeCreationExpiryDateUiModel(
    val selectedDate: Timestamp,
    val selectedDateText: String,
    val error: String?,
    val isDatePickerVisible: Boolean,
)
