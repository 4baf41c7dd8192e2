package com.m360.android.offline.download.utils

/** The device lacks the free storage that a download needs. */
class NotEnoughSpaceException(message: String) : Exception(message)
