/*
 * Both properties are writable, so callers update stored state by assignment.
 */
package com.m360.android.player.rating

/** What the rating prompt remembers between screens: how often it was triggered, and whether the user answered it. */
interface RatingRepository {
    var eventCount: Int
    var didSeeResult: Boolean
}
