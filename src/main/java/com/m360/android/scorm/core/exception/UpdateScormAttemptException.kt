package com.m360.android.scorm.core.exception

/** The SCORM attempt could not be saved. */
class UpdateScormAttemptException(cause: Throwable? = null) : Exception(cause)
