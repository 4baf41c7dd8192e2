/*
 * Keeps each rating property in its own SharedPreferences entry, reading on every get and writing
 * on every set.
 */
package com.m360.android.player.rating

import android.content.SharedPreferences
import androidx.core.content.edit
import javax.inject.Inject

class SharedPreferencesRatingRepository @Inject constructor(
    private val sharedPreferences: SharedPreferences,
) : RatingRepository {

    override var eventCount: Int
        get() = sharedPreferences.getInt(KEY_EVENT_COUNT, 0)
        set(value) = sharedPreferences.edit { putInt(KEY_EVENT_COUNT, value) }

    override var didSeeResult: Boolean
        get() = sharedPreferences.getBoolean(KEY_DID_SEE_RESULT, false)
        set(value) = sharedPreferences.edit { putBoolean(KEY_DID_SEE_RESULT, value) }

    private companion object {
        const val KEY_EVENT_COUNT = "event_count"
        const val KEY_DID_SEE_RESULT = "did_see_result"
    }
}
