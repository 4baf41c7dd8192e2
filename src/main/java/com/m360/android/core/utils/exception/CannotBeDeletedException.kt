package com.m360.android.core.utils.exception

/** Offline content that can't be removed, such as a program another user still holds. */
class CannotBeDeletedException(message: String? = null) : Exception(message)
