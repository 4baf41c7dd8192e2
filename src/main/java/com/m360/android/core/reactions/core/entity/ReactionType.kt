/*
 * Lists reaction kinds; each converts to its lowercase name using English locale rules, whatever
 * the device locale.
 */
package com.m360.android.core.reactions.core.entity

import java.util.Locale

enum class ReactionType {
  LIKE,
  LEARNED,
  OUTDATED,
  CONFUSED;

  fun toAmplitudeJsonString(): String {
    return name.lowercase(Locale.ENGLISH)
  }
}
