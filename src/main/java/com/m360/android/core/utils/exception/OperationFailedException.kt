/*
 * Exception for a failed operation; the message may be null.
 */
package com.m360.android.core.utils.exception

class OperationFailedException(message: String? = null) : Exception(message)
