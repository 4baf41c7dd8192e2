package com.m360.android.core.utils.exception

/** Offline content that the shared (device) mode holds, so a user can't remove it. */
class SharedContentException(message: String? = null) : Exception(message)
