/*
 * Thrown by PlayerAttempt when a requested element or the end is unreachable.
 */
package com.m360.android.player.courseplayer.core.entity

class CantGetNextContentException : Throwable("There is no next content in this PlayerAttempt")
