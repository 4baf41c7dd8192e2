/*
 * Entry point for reporting M360Error values.
 */
package com.m360.mobile.util.error

import com.m360.mobile.util.log.Logger

/** Sends the error to the crash reporter the logger prints to (none when Koin holds no printer). */
fun report(error: M360Error) {
    Logger.printer?.report(error)
}
