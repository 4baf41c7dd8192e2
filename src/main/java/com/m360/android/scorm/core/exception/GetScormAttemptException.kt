package com.m360.android.scorm.core.exception

/** The SCORM attempt (or its template) could not be read. */
class GetScormAttemptException(cause: Throwable? = null) : Exception(cause)
