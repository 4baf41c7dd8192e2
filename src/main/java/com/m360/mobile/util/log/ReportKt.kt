/*
 * Same reporting entry point, for any Throwable, in the log package.
 */
package com.m360.mobile.util.log

/** Sends the throwable to the crash reporter the logger prints to (none when Koin holds no printer). */
fun report(throwable: Throwable) {
    Logger.printer?.report(throwable)
}
