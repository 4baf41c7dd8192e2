/*
 * Holds the HTTP 400 status code that the forgotten-password interactor matches.
 */
package com.m360.mobile.login.core.interactor

internal const val CODE_BAD_REQUEST = 400
