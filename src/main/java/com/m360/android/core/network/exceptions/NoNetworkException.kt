package com.m360.android.core.network.exceptions

import java.io.IOException

/** Thrown before a request is sent when the device has no network. */
class NoNetworkException : IOException("No network available")
