/*
 * Holds an expiry timestamp as a challenge creation navigation payload.
 */
package com.m360.mobile.challenge.ui.creation

import com.m360.mobile.util.Timestamp

data class ChallengeCreationExpiryDateNavigation(val expiryDate: Timestamp)
