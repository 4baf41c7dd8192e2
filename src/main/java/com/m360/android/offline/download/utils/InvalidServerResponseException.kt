package com.m360.android.offline.download.utils

import java.io.IOException

/** The server's answer could not be used for a download (missing or failed content). */
class InvalidServerResponseException(message: String) : IOException(message)
